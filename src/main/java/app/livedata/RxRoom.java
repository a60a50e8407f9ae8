/*
 * Builds Rx sources over database queries. createFlowable turns table-invalidation markers from
 * InvalidationOnSubscribe into re-runs of the query. It subscribes, unsubscribes and observes on a
 * scheduler backed by the transaction or query executor. createSingle runs a callable once on
 * subscription and delivers its result or error at most once.
 */
package app.livedata;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import rx.RxPublisher;
import rx.Flowable;
import rx.Single;
import rx.Scheduler;
import rx.SingleOnSubscribe;
import rx.SingleEmitter;
import rxcallable.CallableFlowable;
import rxdisposables.Disposable;
import rxexecutors.ExecutorScheduler;
import rxflowable.FlowableCreate;
import rxflowable.FlowableMapFn;
import rxflowable.FlowableUnsubscribeOn;
import rxfunctions.Function;
import rxhelpers.DisposableHelper;
import rxschedulers.Schedulers;
import rxsingle.SingleCreate;

public class RxRoom {
    /**
     * This marker object stands in for an item, since the invalidation stream carries no value.
     */
    public static final Object NULL_VALUE = new Object();

    public static <T> Flowable<T> createFlowable(RoomDatabase roomDatabase, boolean inTransaction, String[] tableNames, Callable<T> callable) {
        // The executor choice matches the one in ComputableLiveData, with the transaction executor
        // used when inTransaction is set.
        Executor executor = inTransaction ? roomDatabase.getTransactionExecutor() : roomDatabase.getQueryExecutor();
        Scheduler scheduler = Schedulers.DEFAULT;
        ExecutorScheduler executorScheduler = new ExecutorScheduler(executor, false);
        RxPublisher callableFlowable = new CallableFlowable<>(callable);
        InvalidationOnSubscribe onSubscribe = new InvalidationOnSubscribe(tableNames, roomDatabase);
        Flowable subscribed = new FlowableCreate<>(onSubscribe).subscribeOn(executorScheduler);
        Flowable observed = new FlowableUnsubscribeOn<>(subscribed, executorScheduler).observeOn(executorScheduler);
        // The function ignores the marker it receives and returns the same callable-backed
        // flowable for every signal.
        Function function = new Function() {
            @Override
            public Object apply(Object obj) {
                return callableFlowable;
            }
        };
        return new FlowableMapFn<>(observed, function, false);
    }

    public static <T> Single<T> createSingle(Callable<T> callable) {
        SingleOnSubscribe onSubscribe = new SingleOnSubscribe<T>() {
            @Override
            public void subscribe(SingleEmitter<T> singleEmitter) throws Exception {
                // The callable runs synchronously on the subscribing thread.
                try {
                    Object call = callable.call();
                    SingleCreate.Emitter emitter = (SingleCreate.Emitter) singleEmitter;
                    Object current = emitter.get();
                    DisposableHelper disposed = DisposableHelper.DISPOSED;
                    if (current != disposed) {
                        // Swapping in DISPOSED atomically means only the first delivery proceeds,
                        // and later attempts see DISPOSED and do nothing.
                        Disposable previous = (Disposable) emitter.getAndSet(disposed);
                        if (previous != disposed) {
                            try {
                                // A null query result is delivered as a NullPointerException error
                                // rather than a success.
                                if (call == null) {
                                    emitter.serial.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                                } else {
                                    emitter.serial.onSuccess(call);
                                }
                            } finally {
                                if (previous != null) {
                                    previous.dispose();
                                }
                            }
                        }
                    }
                } catch (QueryResultException e) {
                    ((SingleCreate.Emitter) singleEmitter).onError(e);
                }
            }
        };
        return new SingleCreate<>(onSubscribe);
    }
}
