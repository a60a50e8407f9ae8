/*
 * A database-backed LiveData that uses three atomic flags to coordinate its work. invalid marks
 * stale data, computing lets only one thread run the computation at a time, and observerRegistered
 * makes sure the table observer is added once. When the LiveData becomes active, it schedules a
 * refresh on the database's transaction or query executor. A table invalidation sets the invalid
 * flag and schedules the same refresh, but only if there are active observers. While active, the
 * instance is also kept in the container's shared set.
 */
package app.livedata;

import android.annotation.SuppressLint;

import androidx.appcompat.widget.LiveDataContainer;
import androidx.lifecycle.LiveData;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A LiveData that recomputes its value on the database's executor while it is active and
 * recomputes it again whenever one of the observed tables is invalidated.
 *
 * @param <T> The type of the live data.
 */
public class ComputableLiveData<T> extends LiveData<T> {
    /**
     * The flag starts as true, so the first activation always computes a value.
     */
    public final AtomicBoolean invalid = new AtomicBoolean(true);
    public final AtomicBoolean computing = new AtomicBoolean(false);
    public final AtomicBoolean observerRegistered = new AtomicBoolean(false);
    public final RoomDatabase database;
    public final boolean inTransaction;
    public final LiveDataContainer observers;
    public final Callable<T> computation;
    public final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            if (ComputableLiveData.this.observerRegistered.compareAndSet(false, true)) {
                InvalidationTracker invalidationTracker = ComputableLiveData.this.database.getInvalidationTracker();
                InvalidationTracker.Observer observer = ComputableLiveData.this.tableObserver;
                Objects.requireNonNull(invalidationTracker);
                invalidationTracker.addObserver(new InvalidationTracker.WeakObserver(invalidationTracker, observer));
            }
            boolean computed;
            // The outer loop covers an invalidation that lands just after the computing flag is
            // released. A refresh scheduled in that window finds the flag still held and exits, so
            // this loop picks up the work instead.
            do {
                if (ComputableLiveData.this.computing.compareAndSet(false, true)) {
                    try {
                        T value = null;
                        computed = false;
                        // Each pass clears the invalid flag before computing. If an invalidation
                        // arrives during the computation, the loop runs again, and only the last
                        // value is posted.
                        while (ComputableLiveData.this.invalid.compareAndSet(true, false)) {
                            try {
                                value = (T) ComputableLiveData.this.computation.call();
                                computed = true;
                            } catch (Exception e) {
                                // A failing computation is rethrown unchecked, and the finally
                                // block still releases the computing flag.
                                throw new RuntimeException("Exception while computing database live data.", e);
                            }
                        }
                        if (computed) {
                            ComputableLiveData.this.postValue(value);
                        }
                    } finally {
                        ComputableLiveData.this.computing.set(false);
                    }
                } else {
                    computed = false;
                }
            } while (computed && ComputableLiveData.this.invalid.get());
        }
    };
    public final Runnable invalidationRunnable = new Runnable() {
        @Override
        public void run() {
            boolean active = ComputableLiveData.this.hasActiveObservers();
            // The flag is set even when there are no active observers, so the next onActive finds
            // the data stale and recomputes.
            if (ComputableLiveData.this.invalid.compareAndSet(false, true) && active) {
                ComputableLiveData<T> liveData = ComputableLiveData.this;
                boolean transaction = liveData.inTransaction;
                Executor queryExecutor = transaction ? liveData.database.getTransactionExecutor() : liveData.database.getQueryExecutor();
                queryExecutor.execute(ComputableLiveData.this.refreshRunnable);
            }
        }
    };
    public final InvalidationTracker.Observer tableObserver;

    @SuppressLint("RestrictedApi")
    public ComputableLiveData(RoomDatabase database, LiveDataContainer container, boolean inTransaction, Callable<T> computation, String[] tableNames) {
        this.database = database;
        this.inTransaction = inTransaction;
        this.computation = computation;
        this.observers = container;
        // The observer is built here but is only registered with the tracker on the first refresh
        // run.
        this.tableObserver = new TableObserver(this, tableNames);
    }

    @Override
    public void onActive() {
        ((Set) this.observers.set).add(this);
        Executor queryExecutor = this.inTransaction ? this.database.getTransactionExecutor() : this.database.getQueryExecutor();
        // Every activation schedules a refresh, but it computes only if the invalid flag is set.
        queryExecutor.execute(this.refreshRunnable);
    }

    @Override
    public void onInactive() {
        ((Set) this.observers.set).remove(this);
    }
}
