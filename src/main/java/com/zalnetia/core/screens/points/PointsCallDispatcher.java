/*
 * Routes values emitted by RxJava subscriptions in the points screens to static handlers on
 * UserTierHandler, PointsMainPresenter and PointsPresenter. The constructor stores a Function1
 * callback and an integer id. Each later accept call switches on that id to pick one of twelve
 * branches and passes that handler the stored callback together with the received value. Neither
 * field changes after construction, so an instance always reaches the same handler.
 */
package com.zalnetia.core.screens.points;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Forwards each received value, together with the stored callback, to the presenter handler selected by id.
public final class PointsCallDispatcher implements Consumer {
    /**
     * Chooses the handler in accept. Ids 0 to 10 have their own cases, and every other value, such
     * as 11 or -1, falls to the default branch, acceptPointsProgram.
     */
    public final int id;
    /**
     * Passed unchanged as the first argument to whichever handler the id selects.
     */
    public final Function1 callback;

    /**
     * Every branch stores the same callback, including default, which is where 0 and out-of-range
     * ids land. The id therefore affects only which handler accept calls, not the stored state.
     */
    public PointsCallDispatcher(Function1 callback, int id) {
        this.id = id;
        switch (id) {
            case 1:
                this.callback = callback;
                return;
            case 2:
                this.callback = callback;
                return;
            case 3:
                this.callback = callback;
                return;
            case 4:
                this.callback = callback;
                return;
            case 5:
                this.callback = callback;
                return;
            case 6:
                this.callback = callback;
                return;
            case 7:
                this.callback = callback;
                return;
            case 8:
                this.callback = callback;
                return;
            case 9:
                this.callback = callback;
                return;
            case 10:
                this.callback = callback;
                return;
            case 11:
                this.callback = callback;
                return;
            default:
                this.callback = callback;
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        // The switch runs on every emission, so the cost per value is a single jump on a final
        // field.
        switch (this.id) {
            case 0:
                UserTierHandler.dispatchUserTierStatus(this.callback, obj);
                return;
            case 1:
                UserTierHandler.dispatchUserTierError(this.callback, obj);
                return;
            case 2:
                PointsMainPresenter.dispatchTierStatus(this.callback, obj);
                return;
            case 3:
                PointsMainPresenter.dispatchTierStatusError(this.callback, obj);
                return;
            case 4:
                PointsMainPresenter.dispatchPointsProgramError(this.callback, obj);
                return;
            case 5:
                PointsMainPresenter.dispatchPointsProgram(this.callback, obj);
                return;
            case 6:
                PointsPresenter.acceptPointsIssuesCallback(this.callback, obj);
                return;
            case 7:
                PointsPresenter.acceptPointsIssues(this.callback, obj);
                return;
            case 8:
                PointsPresenter.acceptSharePoints(this.callback, obj);
                return;
            case 9:
                PointsPresenter.acceptSharePointsCallback(this.callback, obj);
                return;
            case 10:
                PointsPresenter.acceptPointsProgramCallback(this.callback, obj);
                return;
            // Reached for id 11 and for any id outside 0 to 10.
            default:
                PointsPresenter.acceptPointsProgram(this.callback, obj);
                return;
        }
    }
}
