/*
 * Drives the points screen: refresh() starts two separate subscriptions to the user profile
 * stream, both observed on the Android main thread. For each profile emitted, one subscription
 * asks the points repository to load the points program by month. The other hands the user to
 * UserTierHandler, which fetches the tier status and pushes it to the view state. Errors on either
 * profile subscription go to the presenter's default error handler, and both subscriptions are
 * handed to disposeOnStop.
 */
package com.zalnetia.core.screens.points;

import com.zalnetia.core.db.model.User;
import com.zalnetia.core.model.PeriodType;
import com.zalnetia.core.repository.AuthRepository;
import com.zalnetia.core.repository.PointsRepository;
import com.zalnetia.core.screens.BasePresenter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import moxy.InjectViewState;

@InjectViewState
public final class PointsMainPresenter extends BasePresenter<PointsMainView> {
    /**
     * Both repositories are exposed through getters so UserTierHandler, a separate class, can
     * reach the points repository from its nested request.
     */
    public PointsMainPresenter(PointsRepository pointsRepository, AuthRepository authRepository) {
        this.pointsRepository = pointsRepository;
        this.authRepository = authRepository;
    }

    private void loadPointsProgram() {
        // getUserProfile returns a Flowable, so the handler below runs once per emitted profile,
        // not once per call; observeOn moves each emission to the main thread before the
        // repository is called.
        Flowable profile = authRepository.getUserProfile().observeOn(AndroidSchedulers.mainThread());
        final class LoadPointsProgramHandler extends Lambda<Unit> implements Function1<User, Unit> {
            public LoadPointsProgramHandler() {
                super(1);
            }

            @Override
            public Unit invoke(User user) {
                String userId = user.getUserId();
                // Throws NullPointerException when the profile has no id; because this runs inside
                // onNext, RxJava cancels the subscription and routes the error to the error
                // consumer below, so the repository is never called with null.
                Intrinsics.checkNotNull(userId);
                // The period is fixed to months; loading another period needs a different
                // PeriodType value here.
                pointsRepository.loadPointsProgramByPeriod(userId, PeriodType.Months.getPeriodType());
                return Unit.INSTANCE;
            }
        }
        LoadPointsProgramHandler handler = new LoadPointsProgramHandler();
        PointsCallDispatcher onNext = new PointsCallDispatcher(handler, 4);
        Function1<Throwable, Unit> defaultErrorHandler = getDefaultErrorHandler();
        // EMPTY_ACTION ignores completion and RequestMax requests Long.MAX_VALUE on subscribe, so
        // every profile emission is delivered with no backpressure limit.
        disposeOnStop(profile.subscribe(onNext, new PointsCallDispatcher(defaultErrorHandler, 5), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
    }

    private void loadTierStatus() {
        Flowable profile = authRepository.getUserProfile().observeOn(AndroidSchedulers.mainThread());
        // UserTierHandler gets the presenter itself because it needs both the points repository
        // and the view state.
        UserTierHandler handler = new UserTierHandler(this);
        PointsCallDispatcher onNext = new PointsCallDispatcher(handler, 2);
        Function1<Throwable, Unit> defaultErrorHandler = getDefaultErrorHandler();
        disposeOnStop(profile.subscribe(onNext, new PointsCallDispatcher(defaultErrorHandler, 3), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
    }

    private final AuthRepository authRepository;
    private final PointsRepository pointsRepository;

    public final AuthRepository getAuthRepository() {
        return this.authRepository;
    }

    public final PointsRepository getPointsRepository() {
        return this.pointsRepository;
    }

    /**
     * Each call adds two new profile subscriptions; the points program subscription is made first,
     * but the two results arrive independently of each other.
     */
    public final void refresh() {
        loadPointsProgram();
        loadTierStatus();
    }

    // Entry points used by PointsCallDispatcher for the profile subscriptions.
    static void dispatchTierStatus(Function1 callback, Object value) {
        // The raw Function1 skips compile-time type checks; the handler's bridge invoke casts the
        // value, so a value of the wrong type fails here with ClassCastException.
        callback.invoke(value);
    }

    static void dispatchTierStatusError(Function1 callback, Object value) {
        // The error variants get the Throwable from the subscription and pass it on unchanged to
        // the default error handler.
        callback.invoke(value);
    }

    static void dispatchPointsProgram(Function1 callback, Object value) {
        callback.invoke(value);
    }

    static void dispatchPointsProgramError(Function1 callback, Object value) {
        callback.invoke(value);
    }
}
