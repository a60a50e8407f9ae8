/*
 * Adapts a stored Kotlin Function1 into an RxJava Action whose run() hands that function to one of
 * four static presenter methods, chosen by kind.
 */
package com.zalnetia.core.cybevo.screens.main;

import io.reactivex.functions.Action;

import com.zalnetia.core.cybevo.screens.main.base.BasicCouponPresenter;
import com.zalnetia.core.cybevo.screens.map.MapPresenter;
import com.zalnetia.core.screens.main.CouponsPresenter;

import kotlin.jvm.functions.Function1;

public final class PresenterAction implements Action {
    public final int kind;
    public final Function1 target;

    public PresenterAction(Function1 target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 goes to HomePresenter, 1 to BasicCouponPresenter and 2 to MapPresenter. Any other
        // number, 3 or otherwise, reaches CouponsPresenter.notifyLoadingFinished. Nothing is
        // returned, and no value is passed besides the function.
        switch(this.kind) {
            case 0: {
                HomePresenter.notifyLoadingFinished(this.target);
                return;
            }
            case 1: {
                BasicCouponPresenter.notifyLoadingFinished(this.target);
                return;
            }
            case 2: {
                MapPresenter.hideLoadStoresProgress(this.target);
                return;
            }
            default: {
                CouponsPresenter.notifyLoadingFinished(this.target);
                return;
            }
        }
    }
}
