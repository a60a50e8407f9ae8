/*
 * Bridges table invalidations into an Rx Flowable. On each subscription it adds a tracker observer
 * that emits the NULL_VALUE marker whenever one of the tables changes. It ties that observer's
 * removal to the emitter's disposal, then emits one marker at once so downstream runs its query at
 * least once before any change.
 */
package app.livedata;

import java.util.Set;

import rx.FlowableEmitter;
import rx.FlowableOnSubscribe;
import rxdisposables.ActionDisposable;
import rxdisposables.Disposable;
import rxdisposables.ReferenceDisposable;
import rxflowable.FlowableCreate;
import rxfunctions.Action;
import rxhelpers.DisposableHelper;

public final class InvalidationOnSubscribe implements FlowableOnSubscribe<Object> {
    public final String[] tables;
    public final RoomDatabase database;

    public InvalidationOnSubscribe(String[] tableNames, RoomDatabase roomDatabase) {
        tables = tableNames;
        database = roomDatabase;
    }

    @Override
    public void subscribe(FlowableEmitter<Object> flowableEmitter) {
        // The emitted item carries no data and only signals that the tables changed.
        InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tables) {
            @Override
            public void onInvalidated(Set<String> set) {
                ((FlowableCreate.BaseEmitter) flowableEmitter).onNext(RxRoom.NULL_VALUE);
            }
        };
        database.getInvalidationTracker().addObserver(observer);
        Action action = new Action() {
            @Override
            public void run() {
                database.getInvalidationTracker().removeObserver(observer);
            }
        };
        ReferenceDisposable<Action> actionDisposable = new ActionDisposable(action);
        FlowableCreate.BaseEmitter baseEmitter = (FlowableCreate.BaseEmitter) flowableEmitter;
        // Install the disposable unless the emitter was already disposed
        while (true) {
            Disposable disposable = (Disposable) baseEmitter.get();
            Disposable disposed = DisposableHelper.DISPOSED;
            // If the emitter was already disposed, disposing the new action at once removes the
            // observer that was just added.
            if (disposable == disposed) {
                actionDisposable.dispose();
                break;
            } else if (baseEmitter.compareAndSet(disposable, actionDisposable)) {
                if (disposable != null) {
                    disposable.dispose();
                }
                break;
            }
        }
        Object obj = RxRoom.NULL_VALUE;
        // The initial marker is skipped when the subscriber has already cancelled.
        if (!baseEmitter.isCancelled()) {
            baseEmitter.serial.onNext(obj);
        }
    }
}
