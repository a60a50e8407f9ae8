/*
 * Forwards table invalidations to a ComputableLiveData's invalidationRunnable. It runs the
 * runnable directly when already on the main thread and posts it there otherwise, so the
 * active-observer check always happens on the main thread.
 */
package app.livedata;

import java.util.Set;

import arch.ArchTaskExecutor;

public class TableObserver extends InvalidationTracker.Observer {
    public final ComputableLiveData liveData;

    @Override
    public void onInvalidated(Set<String> set) {
        ArchTaskExecutor executor = ArchTaskExecutor.getInstance();
        Runnable runnable = liveData.invalidationRunnable;
        if (executor.isMainThread()) {
            runnable.run();
        } else {
            executor.postToMainThread(runnable);
        }
    }

    public TableObserver(ComputableLiveData computableLiveData, String[] tableNames) {
        super(tableNames);
        liveData = computableLiveData;
    }
}
