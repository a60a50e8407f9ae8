/*
 * Routes values emitted by a reactive stream to one of ten static delivery helpers on the rating
 * presenters, chosen by an integer kind fixed at construction. The constructor stores the callback
 * and the kind. accept then passes that callback together with the emitted value to the helper for
 * the kind. One class can therefore serve both the success and the error path of several presenter
 * requests.
 */
package com.zalnetia.core.screens.rating;

import reactive.Consumer;

import functions.Function1;

// Forwards each accepted value to the presenter callback selected by kind.
public final class PresenterActionConsumer implements Consumer {

    public final Function1 target;
    public final int kind;

    /**
     * Every branch stores the given callback unchanged, including default, which takes kind 0 and
     * any out-of-range value. Construction therefore never fails on an unknown kind, and only kind
     * affects later routing.
     */
    public PresenterActionConsumer(Function1 target, int kind) {
        switch (kind) {
            case 1:
                this.target = target;
                break;
            case 2:
                this.target = target;
                break;
            case 3:
                this.target = target;
                break;
            case 4:
                this.target = target;
                break;
            case 5:
                this.target = target;
                break;
            case 6:
                this.target = target;
                break;
            case 7:
                this.target = target;
                break;
            case 8:
                this.target = target;
                break;
            case 9:
                this.target = target;
                break;
            default:
                this.target = target;
        }
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        // Kinds 0 to 7 pair up as success then error: categories load, rate submission, and two
        // RatingPresenter pairs. Kind 8 is the store statistics success helper, and any other
        // value, such as 9 or -1, falls to the store statistics error helper. For example, kind 3
        // sends the value to the submitRate error helper.
        switch (kind) {
            case 0:
                RatingPresenter$loadRatingsCategories$1.deliverSuccess(target, value);
                return;
            case 1:
                RatingPresenter$loadRatingsCategories$1.deliverError(target, value);
                return;
            case 2:
                RatingPresenter$submitRate$1.deliverSuccess(target, value);
                return;
            case 3:
                RatingPresenter$submitRate$1.deliverError(target, value);
                return;
            case 4:
                RatingPresenter.deliverSuccess(target, value);
                return;
            case 5:
                RatingPresenter.deliverError(target, value);
                return;
            case 6:
                RatingPresenter.deliverOtherSuccess(target, value);
                return;
            case 7:
                RatingPresenter.deliverOtherError(target, value);
                return;
            case 8:
                StoreStatisticsPresenter.deliverSuccess(target, value);
                return;
            default:
                StoreStatisticsPresenter.deliverError(target, value);
        }
    }

}
