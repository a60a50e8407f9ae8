/*
 * Wraps one presenter so that run() calls a fixed static method on it, with each constructor tying
 * a kind number to the presenter's type. Seven overloads set kinds 0 to 6, and run() casts target
 * back to the type that kind implies.
 */
package com.zalnetia.core.cybevo.screens.main;

import be.a_2;

import com.zalnetia.core.screens.main.UnauthorizedUserPresenter;

public final class PresenterRunnable implements a_2 {
    public final int kind;
    /**
     * Typed as Object so one field can hold any of the seven presenters. The casts in run() never
     * fail, because kind and target are final and are always set together by the same constructor.
     */
    public final Object target;

    public PresenterRunnable(GridListPresenter gridListPresenter) {
        this.kind = 0;
        this.target = gridListPresenter;
    }

    public PresenterRunnable(HomePresenter homePresenter) {
        this.kind = 1;
        this.target = homePresenter;
    }

    public PresenterRunnable(LoyaltyPresenter loyaltyPresenter) {
        this.kind = 2;
        this.target = loyaltyPresenter;
    }

    public PresenterRunnable(OffersPresenter offersPresenter) {
        this.kind = 3;
        this.target = offersPresenter;
    }

    public PresenterRunnable(RewardsPresenter rewardsPresenter) {
        this.kind = 4;
        this.target = rewardsPresenter;
    }

    public PresenterRunnable(ScanPresenter scanPresenter) {
        this.kind = 5;
        this.target = scanPresenter;
    }

    public PresenterRunnable(UnauthorizedUserPresenter unauthorizedUserPresenter) {
        this.kind = 6;
        this.target = unauthorizedUserPresenter;
    }

    @Override
    public final void run() {
        // Example: new PresenterRunnable(offersPresenter) stores kind 3, so run() casts target to
        // OffersPresenter and calls notifyNoContent on it.
        switch(this.kind) {
            case 0: {
                GridListPresenter.reportNoContent(((GridListPresenter)this.target));
                return;
            }
            case 1: {
                HomePresenter.finishLoading(((HomePresenter)this.target));
                return;
            }
            case 2: {
                LoyaltyPresenter.reportNoContent(((LoyaltyPresenter)this.target));
                return;
            }
            case 3: {
                OffersPresenter.notifyNoContent(((OffersPresenter)this.target));
                return;
            }
            case 4: {
                RewardsPresenter.finishLoading(((RewardsPresenter)this.target));
                return;
            }
            case 5: {
                ScanPresenter.finishLoading(((ScanPresenter)this.target));
                return;
            }
            // Covers kind 6, from the UnauthorizedUserPresenter constructor. No other value
            // reaches this branch, since kind is assigned only by the constructors, each with a
            // constant from 0 to 6.
            default: {
                UnauthorizedUserPresenter.finishLoading(((UnauthorizedUserPresenter)this.target));
                return;
            }
        }
    }
}
