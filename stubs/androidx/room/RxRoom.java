/*
 * Stand-in for androidx.room.RxRoom from room-rxjava2, which is not served at a version that
 * matches room-runtime 2.2.5. Only the two factories the DAO code calls.
 */
package androidx.room;

import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Turns a DAO query (a Callable) into an RxJava 2 source.
 */
public class RxRoom {

    /** Emitted once on subscription and once per invalidation: "run the query again". */
    private static final Object RERUN = new Object();

    /**
     * A Flowable that runs the query when subscribed and again each time one of the tables
     * changes. A query that gives null emits nothing for that run. The query runs on the
     * database's query executor (its transaction executor when inTransaction).
     */
    public static <T> Flowable<T> createFlowable(final RoomDatabase database, final boolean inTransaction,
            final String[] tableNames, final Callable<T> callable) {
        Scheduler scheduler = Schedulers.from(
                inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor());
        final Maybe<T> query = Maybe.fromCallable(callable);
        Flowable<Object> reruns = Flowable.create(new FlowableOnSubscribe<Object>() {
            @Override
            public void subscribe(final FlowableEmitter<Object> emitter) {
                final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                    @Override
                    public void onInvalidated(Set<String> tables) {
                        if (!emitter.isCancelled()) {
                            emitter.onNext(RERUN);
                        }
                    }
                };
                if (emitter.isCancelled()) {
                    return;
                }
                database.getInvalidationTracker().addObserver(observer);
                emitter.setDisposable(Disposables.fromAction(new Action() {
                    @Override
                    public void run() {
                        database.getInvalidationTracker().removeObserver(observer);
                    }
                }));
                if (!emitter.isCancelled()) {
                    emitter.onNext(RERUN);
                }
            }
        }, BackpressureStrategy.LATEST);
        return reruns.subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(scheduler)
                .flatMapMaybe(new Function<Object, MaybeSource<T>>() {
                    @Override
                    public MaybeSource<T> apply(Object rerun) {
                        return query;
                    }
                });
    }

    /**
     * A Single that runs the query once per subscription. A query that gives null, or throws,
     * ends the Single with an error (EmptyResultSetException for null).
     */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.create(new SingleOnSubscribe<T>() {
            @Override
            public void subscribe(SingleEmitter<T> emitter) {
                T result;
                try {
                    result = callable.call();
                } catch (Exception e) {
                    emitter.tryOnError(e);
                    return;
                }
                // A null result fails the Single with EmptyResultSetException here; in
                // room-rxjava2 the DAO's callable throws that exception itself, and a null passed
                // on to onSuccess ends the Single with a NullPointerException instead.
                if (result == null) {
                    emitter.tryOnError(new EmptyResultSetException("Query returned empty result set"));
                } else {
                    emitter.onSuccess(result);
                }
            }
        });
    }
}
