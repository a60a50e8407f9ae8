/*
 * Routes each value that arrives through a(Object) of be.c_2 to a static handler on one of four
 * presenter types, passing the stored l_2 first. Branches 0 and 1 reach
 * MainPresenter$registerDevice$1, 2 to 4 reach CouponsForActionPresenter, 5 to 15 reach
 * CouponsPresenter, and 16 onward reach CouponsScanPresenter. The constructor fixes the branch, so
 * each instance serves one callback. The caller must choose an index whose handler matches the
 * type of value it will receive.
 */
package com.zalnetia.core.screens.main;

import hf.l_2;

// Passes each value to one of several presenter callbacks, chosen by branch.
public final class PresenterResultConsumer implements be.c_2 {
    /**
     * The branch is unchecked: 29, any larger number and any negative number all fall to the
     * default, CouponsScanPresenter.publishResult.
     */
    public final int branch;

    public final l_2 target;

    @Override
    public final void a(Object value) {
        switch (branch) {
            case 0:
                // Both registerDevice branches pass the value on without a cast.
                MainPresenter$registerDevice$1.handleResult(this.target, value);
                return;
            case 1:
                MainPresenter$registerDevice$1.processResult(this.target, value);
                return;
            case 2:
                CouponsForActionPresenter.handleResult(this.target, value);
                return;
            case 3:
                CouponsForActionPresenter.processResult(this.target, value);
                return;
            case 4:
                // The error branches are 4, 12, 16, 17, 18, 21 and 22. Each casts to Throwable and
                // throws ClassCastException for any other non-null value.
                CouponsForActionPresenter.handleError(this.target, (Throwable) value);
                return;
            case 5:
                CouponsPresenter.handleResult(this.target, value);
                return;
            case 6:
                CouponsPresenter.processResult(this.target, value);
                return;
            case 7:
                CouponsPresenter.forwardResult(this.target, value);
                return;
            case 8:
                CouponsPresenter.deliverResult(this.target, value);
                return;
            case 9:
                CouponsPresenter.passResult(this.target, value);
                return;
            case 10:
                CouponsPresenter.relayResult(this.target, value);
                return;
            case 11:
                CouponsPresenter.dispatchResult(this.target, value);
                return;
            case 12:
                // CouponsPresenter has a single error branch, 12, which sits between result
                // branches 11 and 13.
                CouponsPresenter.handleError(this.target, (Throwable) value);
                return;
            case 13:
                CouponsPresenter.emitResult(this.target, value);
                return;
            case 14:
                CouponsPresenter.routeResult(this.target, value);
                return;
            case 15:
                CouponsPresenter.sendResult(this.target, value);
                return;
            case 16:
                // CouponsScanPresenter mixes error branches (16 to 18, 21 and 22) with result
                // branches (19, 20, and 23 onward).
                CouponsScanPresenter.passError(this.target, (Throwable) value);
                return;
            case 17:
                CouponsScanPresenter.relayError(this.target, (Throwable) value);
                return;
            case 18:
                CouponsScanPresenter.dispatchError(this.target, (Throwable) value);
                return;
            case 19:
                CouponsScanPresenter.relayResult(this.target, value);
                return;
            case 20:
                CouponsScanPresenter.dispatchResult(this.target, value);
                return;
            case 21:
                CouponsScanPresenter.reportError(this.target, (Throwable) value);
                return;
            case 22:
                CouponsScanPresenter.notifyError(this.target, (Throwable) value);
                return;
            case 23:
                CouponsScanPresenter.emitResult(this.target, value);
                return;
            case 24:
                CouponsScanPresenter.routeResult(this.target, value);
                return;
            case 25:
                CouponsScanPresenter.sendResult(this.target, value);
                return;
            case 26:
                CouponsScanPresenter.pushResult(this.target, value);
                return;
            case 27:
                CouponsScanPresenter.propagateResult(this.target, value);
                return;
            case 28:
                CouponsScanPresenter.reportResult(this.target, value);
                return;
            default:
                CouponsScanPresenter.publishResult(this.target, value);
                return;
        }
    }

    /**
     * For example, new PresenterResultConsumer(cb, 7) turns each a(v) into
     * CouponsPresenter.forwardResult(cb, v).
     */
    public PresenterResultConsumer(l_2 callback, int i) {
        this.branch = i;
        this.target = callback;
    }
}
