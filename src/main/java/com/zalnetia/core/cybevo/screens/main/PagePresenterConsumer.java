/*
 * Forwards one value to a static handler on one of six presenter classes, chosen by an integer
 * kind set when the instance is made. The pair of final fields is the only state, and a(value)
 * passes target and value on and returns, so exactly one handler runs per call. Kinds 0 to 26 map
 * to listed handlers. Every other number ends in ScanPresenter.acceptError, which requires the
 * value to be a Throwable.
 */
package com.zalnetia.core.cybevo.screens.main;

import hf.l_2;

import be.c_2;

/**
 * Implements c_2 through the single method a(Object). One instance can serve any number of values,
 * since nothing changes after construction.
 */
public final class PagePresenterConsumer implements c_2 {
    /**
     * Read only in a(). No range check is made, so an out-of-range kind is not rejected but routed
     * to the default branch.
     */
    public final int kind;
    /**
     * Handed as the first argument to the chosen handler, with no null check in this class.
     */
    public final l_2 target;

    /**
     * The switch assigns the same target in every branch, including default for kind 0, so
     * construction never depends on kind beyond storing it.
     */
    public PagePresenterConsumer(l_2 target, int kind) {
        this.kind = kind;
        switch(kind) {
            case 1: {
                this.target = target;
                break;
            }
            case 2: {
                this.target = target;
                break;
            }
            case 3: {
                this.target = target;
                break;
            }
            case 4: {
                this.target = target;
                break;
            }
            case 5: {
                this.target = target;
                break;
            }
            case 6: {
                this.target = target;
                break;
            }
            case 7: {
                this.target = target;
                break;
            }
            case 8: {
                this.target = target;
                break;
            }
            case 9: {
                this.target = target;
                break;
            }
            case 10: {
                this.target = target;
                break;
            }
            case 11: {
                this.target = target;
                break;
            }
            case 12: {
                this.target = target;
                break;
            }
            case 13: {
                this.target = target;
                break;
            }
            case 14: {
                this.target = target;
                break;
            }
            case 15: {
                this.target = target;
                break;
            }
            case 16: {
                this.target = target;
                break;
            }
            case 17: {
                this.target = target;
                break;
            }
            case 18: {
                this.target = target;
                break;
            }
            case 19: {
                this.target = target;
                break;
            }
            case 20: {
                this.target = target;
                break;
            }
            case 21: {
                this.target = target;
                break;
            }
            case 22: {
                this.target = target;
                break;
            }
            case 23: {
                this.target = target;
                break;
            }
            case 24: {
                this.target = target;
                break;
            }
            case 25: {
                this.target = target;
                break;
            }
            case 26: {
                this.target = target;
                break;
            }
            case 27: {
                this.target = target;
                break;
            }
            default: {
                this.target = target;
            }
        }
    }

    @Override
    public final void a(Object value) {
        // Example: kind 14 calls ProfilePresenter.acceptData(target, value), while kind 27 and
        // anything beyond 26 reach the default and ScanPresenter.acceptError. Each branch returns
        // immediately after its call, so no branch falls through to the next.
        switch(this.kind) {
            // Kinds 0 to 3 go to MyPageCouponsPresenter and 4 to 7 go to NewsPresenter. Unlike the
            // default branch, none of these cast value, so any type is passed on.
            case 0: {
                MyPageCouponsPresenter.invokeCouponHandler(this.target, value);
                return;
            }
            case 1: {
                MyPageCouponsPresenter.invokeErrorHandler(this.target, value);
                return;
            }
            case 2: {
                MyPageCouponsPresenter.invokeDataHandler(this.target, value);
                return;
            }
            case 3: {
                MyPageCouponsPresenter.invokeNameHandler(this.target, value);
                return;
            }
            case 4: {
                NewsPresenter.acceptSectionNameData(this.target, value);
                return;
            }
            case 5: {
                NewsPresenter.acceptCoupons(this.target, value);
                return;
            }
            case 6: {
                NewsPresenter.acceptSectionCoupons(this.target, value);
                return;
            }
            case 7: {
                NewsPresenter.acceptSectionNameError(this.target, value);
                return;
            }
            // Kinds 8 to 11 go to OffersPresenter. Its error handler here receives value as a
            // plain Object, whereas ScanPresenter's error path casts it.
            case 8: {
                OffersPresenter.consumeShareResult(this.target, value);
                return;
            }
            case 9: {
                OffersPresenter.consumeShareError(this.target, value);
                return;
            }
            case 10: {
                OffersPresenter.consumeShowData(this.target, value);
                return;
            }
            case 11: {
                OffersPresenter.consumeShowDataError(this.target, value);
                return;
            }
            // ProfilePresenter takes the widest range, kinds 12 to 23, twelve handlers in all.
            case 12: {
                ProfilePresenter.acceptValue(this.target, value);
                return;
            }
            case 13: {
                ProfilePresenter.acceptResult(this.target, value);
                return;
            }
            case 14: {
                ProfilePresenter.acceptData(this.target, value);
                return;
            }
            case 15: {
                ProfilePresenter.acceptUpdate(this.target, value);
                return;
            }
            case 16: {
                ProfilePresenter.acceptResponse(this.target, value);
                return;
            }
            case 17: {
                ProfilePresenter.acceptItems(this.target, value);
                return;
            }
            case 18: {
                ProfilePresenter.acceptState(this.target, value);
                return;
            }
            case 19: {
                ProfilePresenter.acceptEvent(this.target, value);
                return;
            }
            case 20: {
                ProfilePresenter.acceptChange(this.target, value);
                return;
            }
            case 21: {
                ProfilePresenter.acceptStatus(this.target, value);
                return;
            }
            case 22: {
                ProfilePresenter.acceptList(this.target, value);
                return;
            }
            case 23: {
                ProfilePresenter.acceptOutcome(this.target, value);
                return;
            }
            // Kinds 24 and 25 go to RewardsPresenter, and kind 26 goes to
            // ScanPresenter.acceptResult.
            case 24: {
                RewardsPresenter.acceptValue(this.target, value);
                return;
            }
            case 25: {
                RewardsPresenter.acceptResult(this.target, value);
                return;
            }
            case 26: {
                ScanPresenter.acceptResult(this.target, value);
                return;
            }
            // Reached by kind 27 and by any kind outside 0 to 26. The cast means a non-Throwable
            // value here makes a() throw ClassCastException instead of reaching the handler.
            default: {
                ScanPresenter.acceptError(this.target, ((Throwable)value));
                return;
            }
        }
    }
}
