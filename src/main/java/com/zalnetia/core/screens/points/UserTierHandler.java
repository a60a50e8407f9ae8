/*
 * Per-profile step of the tier status load: for each user emitted, it reads the user id and
 * requests that user's tier status from the points repository. The request is observed on the main
 * thread. Success goes to TierStatusRenderer and failure goes to the presenter's default error
 * handler.
 */
package com.zalnetia.core.screens.points;

import com.zalnetia.core.db.model.User;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UserTierHandler extends Lambda<Unit> implements Function1<User, Unit> {
    public final PointsMainPresenter presenter;

    public UserTierHandler(PointsMainPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(User it) {
        PointsMainPresenter pointsMainPresenter = this.presenter;
        String userId = it.getUserId();
        // Throws NullPointerException on a missing id before any request is made; because this
        // runs inside the profile subscriber's onNext, the error reaches that subscription's error
        // handler.
        Intrinsics.checkNotNull(userId);
        Single status = pointsMainPresenter.getPointsRepository()
                .loadTierStatus(userId).observeOn(AndroidSchedulers.mainThread());
        TierStatusRenderer renderer = new TierStatusRenderer(this.presenter);
        PointsCallDispatcher onSuccess = new PointsCallDispatcher(renderer, 0);
        Function1<Throwable, Unit> errorHandler = pointsMainPresenter.getDefaultErrorHandler();
        // A Single signals success or error once, so the renderer runs at most once for each
        // profile emission.
        status.subscribe(onSuccess, new PointsCallDispatcher(errorHandler, 1));
        return Unit.INSTANCE;
    }

    // Entry points used by PointsCallDispatcher for the tier status subscription.
    static void dispatchUserTierStatus(Function1 callback, Object value) {
        callback.invoke(value);
    }

    static void dispatchUserTierError(Function1 callback, Object value) {
        callback.invoke(value);
    }
}
