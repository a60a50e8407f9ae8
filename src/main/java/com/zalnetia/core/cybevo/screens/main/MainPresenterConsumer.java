/*
 * Routes a single incoming value to one of many static presenter handlers, picked by an integer
 * kind fixed at construction. A caller builds an instance with a target and a kind, and each later
 * call to a(value) forwards that target and value to the handler for that kind. The instance keeps
 * no state besides these two final fields and returns nothing. Kinds 0 through 28 each map to a
 * distinct handler, and every other number, 29 included, falls to MainPresenter.acceptEvent.
 */
package com.zalnetia.core.cybevo.screens.main;

import hf.l_2;

import be.c_2;

public final class MainPresenterConsumer implements c_2 {
    /**
     * Selects the handler in a(). It is never checked against a range, so an unexpected number
     * silently takes the default branch rather than failing.
     */
    public final int kind;
    /**
     * Passed unchanged as the first argument to whichever handler kind selects; this class makes
     * no null check before forwarding it.
     */
    public final l_2 target;

    /**
     * Every branch of the switch below stores the same target, so the kind given here affects only
     * which handler a() later calls, not what is stored. Kind 0 is not listed here and takes the
     * default branch, with the same outcome.
     */
    public MainPresenterConsumer(l_2 target, int kind) {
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
            case 28: {
                this.target = target;
                break;
            }
            case 29: {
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
        // Example: kind 7 reaches CouponsForActionPresenter.acceptCouponsRetry(target, value),
        // while kind 42 matches no case and reaches MainPresenter.acceptEvent. Each branch returns
        // right after its call, so exactly one handler runs per value.
        switch(this.kind) {
            // Kinds 0 and 1 go to the MainPresenter$registerDevice$1 helpers rather than to
            // MainPresenter itself.
            case 0: {
                MainPresenter$registerDevice$1.acceptValue(this.target, value);
                return;
            }
            case 1: {
                MainPresenter$registerDevice$1.acceptResult(this.target, value);
                return;
            }
            case 2: {
                BrandDetailsPresenter.invokeConsumer(this.target, value);
                return;
            }
            case 3: {
                BrandDetailsPresenter.invokeErrorConsumer(this.target, value);
                return;
            }
            // Kinds 4 through 9 all go to CouponsForActionPresenter.
            case 4: {
                CouponsForActionPresenter.handleShareResult(this.target, value);
                return;
            }
            // Kind 5 is the only one in this class that casts value to Throwable before the call,
            // so any other type arriving here makes a() throw ClassCastException.
            case 5: {
                CouponsForActionPresenter.acceptShareError(this.target, ((Throwable)value));
                return;
            }
            case 6: {
                CouponsForActionPresenter.acceptCoupons(this.target, value);
                return;
            }
            case 7: {
                CouponsForActionPresenter.acceptCouponsRetry(this.target, value);
                return;
            }
            case 8: {
                CouponsForActionPresenter.acceptSectionName(this.target, value);
                return;
            }
            case 9: {
                CouponsForActionPresenter.acceptSectionNameResult(this.target, value);
                return;
            }
            // Kinds 10 and 11 are the GridListPresenter handlers; kinds 12 through 19 cover eight
            // HomePresenter handlers.
            case 10: {
                GridListPresenter.acceptCouponListUpdate(this.target, value);
                return;
            }
            case 11: {
                GridListPresenter.acceptCouponListData(this.target, value);
                return;
            }
            case 12: {
                HomePresenter.acceptValue(this.target, value);
                return;
            }
            case 13: {
                HomePresenter.acceptResult(this.target, value);
                return;
            }
            case 14: {
                HomePresenter.acceptData(this.target, value);
                return;
            }
            case 15: {
                HomePresenter.acceptUpdate(this.target, value);
                return;
            }
            case 16: {
                HomePresenter.acceptResponse(this.target, value);
                return;
            }
            case 17: {
                HomePresenter.acceptItems(this.target, value);
                return;
            }
            case 18: {
                HomePresenter.acceptState(this.target, value);
                return;
            }
            case 19: {
                HomePresenter.acceptEvent(this.target, value);
                return;
            }
            // Kinds 20 and 21 go to LoyaltyPresenter. From 22 onward every kind lands in
            // MainPresenter, using the same eight handler names, in the same order, that
            // HomePresenter uses for 12 through 19.
            case 20: {
                LoyaltyPresenter.acceptListData(this.target, value);
                return;
            }
            case 21: {
                LoyaltyPresenter.acceptErrorValue(this.target, value);
                return;
            }
            case 22: {
                MainPresenter.acceptValue(this.target, value);
                return;
            }
            case 23: {
                MainPresenter.acceptResult(this.target, value);
                return;
            }
            case 24: {
                MainPresenter.acceptData(this.target, value);
                return;
            }
            case 25: {
                MainPresenter.acceptUpdate(this.target, value);
                return;
            }
            case 26: {
                MainPresenter.acceptResponse(this.target, value);
                return;
            }
            case 27: {
                MainPresenter.acceptItems(this.target, value);
                return;
            }
            case 28: {
                MainPresenter.acceptState(this.target, value);
                return;
            }
            // Catches kind 29 and every value outside 0 to 28, including negatives, so
            // MainPresenter.acceptEvent receives the values of any consumer built with an unlisted
            // kind.
            default: {
                MainPresenter.acceptEvent(this.target, value);
                return;
            }
        }
    }
}
