/*
 * Routes each value that arrives through a(Object) of be.c_2 to a static handler on one of three
 * presenters, passing the stored l_2 as the first argument. Branches 0 to 8 go to
 * CouponsScanPresenter, 9 to 17 go to MainPresenter, and 18 onward go to
 * UnauthorizedUserPresenter. The branch is fixed in the constructor, so one instance always calls
 * the same handler. The caller must pick an index whose handler expects the kind of value that
 * will arrive.
 */
package com.zalnetia.core.screens.main;

import hf.l_2;

// Passes each value to one of several presenter callbacks, chosen by branch.
public final class PresenterEventConsumer implements be.c_2 {
    /**
     * The branch is not range-checked: 25, any larger value and any negative value all reach the
     * default, UnauthorizedUserPresenter.emitResult.
     */
    public final int branch;

    public final l_2 target;

    @Override
    public final void a(Object value) {
        switch (branch) {
            case 0:
                CouponsScanPresenter.handleResult(this.target, value);
                return;
            case 1:
                CouponsScanPresenter.processResult(this.target, value);
                return;
            case 2:
                CouponsScanPresenter.forwardResult(this.target, value);
                return;
            case 3:
                // Branches 3, 4, 7, 8 and 9 cast the value to Throwable, so they serve error
                // callbacks. A non-null value that is not a Throwable throws ClassCastException
                // here.
                CouponsScanPresenter.handleError(this.target, (Throwable) value);
                return;
            case 4:
                CouponsScanPresenter.processError(this.target, (Throwable) value);
                return;
            case 5:
                CouponsScanPresenter.deliverResult(this.target, value);
                return;
            case 6:
                CouponsScanPresenter.passResult(this.target, value);
                return;
            case 7:
                CouponsScanPresenter.forwardError(this.target, (Throwable) value);
                return;
            case 8:
                CouponsScanPresenter.deliverError(this.target, (Throwable) value);
                return;
            case 9:
                // Branch 9 is the only MainPresenter branch that takes an error; branches 10 to 17
                // pass the value on uncast.
                MainPresenter.handleError(this.target, (Throwable) value);
                return;
            case 10:
                MainPresenter.handleResult(this.target, value);
                return;
            case 11:
                MainPresenter.processResult(this.target, value);
                return;
            case 12:
                MainPresenter.forwardResult(this.target, value);
                return;
            case 13:
                MainPresenter.deliverResult(this.target, value);
                return;
            case 14:
                MainPresenter.passResult(this.target, value);
                return;
            case 15:
                MainPresenter.relayResult(this.target, value);
                return;
            case 16:
                MainPresenter.dispatchResult(this.target, value);
                return;
            case 17:
                MainPresenter.emitResult(this.target, value);
                return;
            case 18:
                UnauthorizedUserPresenter.handleResult(this.target, value);
                return;
            case 19:
                UnauthorizedUserPresenter.processResult(this.target, value);
                return;
            case 20:
                UnauthorizedUserPresenter.forwardResult(this.target, value);
                return;
            case 21:
                UnauthorizedUserPresenter.deliverResult(this.target, value);
                return;
            case 22:
                UnauthorizedUserPresenter.passResult(this.target, value);
                return;
            case 23:
                UnauthorizedUserPresenter.relayResult(this.target, value);
                return;
            case 24:
                UnauthorizedUserPresenter.dispatchResult(this.target, value);
                return;
            default:
                UnauthorizedUserPresenter.emitResult(this.target, value);
                return;
        }
    }

    /**
     * The index is stored as given. For example, new PresenterEventConsumer(cb, 12) makes every
     * a(v) call MainPresenter.forwardResult(cb, v).
     */
    public PresenterEventConsumer(l_2 callback, int i) {
        this.branch = i;
        this.target = callback;
    }
}
