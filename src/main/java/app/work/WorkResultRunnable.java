/*
 * Settles a ConstraintTrackingWorker's result once completer is ready: if its constraints are now
 * unmet, it asks for a retry; otherwise it chains the worker's future to completer.
 */
package app.work;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

public class WorkResultRunnable implements Runnable {

    public final ConstraintTrackingWorker worker;
    public final ListenableFuture completer;

    public WorkResultRunnable(ConstraintTrackingWorker worker, ListenableFuture completer) {
        this.worker = worker;
        this.completer = completer;
    }

    @Override
    public void run() {

        // Holding mLock makes the flag check and the settling one step with respect to other code
        // that locks mLock.
        synchronized (worker.mLock) {
            if (worker.mAreConstraintsUnmet) {
                worker.setFutureRetry();
            } else {
                worker.mFuture.setFuture(completer);
            }
        }
    }
}
