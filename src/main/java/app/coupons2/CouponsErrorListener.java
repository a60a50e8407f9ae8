/*
 * Clears the coupons fragment's error flag when the event is the same object as
 * ErrorType.NO_ERROR. Any other event leaves the flag unchanged.
 */
package app.coupons2;

import com.app.cybevo.main.coupons.CouponsFragment;
import com.app.base.ErrorType;

import kotlinjvm.Intrinsics;

import app.base.BaseEventListener;
import app.base.BaseEvent;

public final class CouponsErrorListener extends BaseEventListener {
    public final CouponsFragment fragment;

    public CouponsErrorListener(CouponsFragment couponsFragment) {
        this.fragment = couponsFragment;
    }

    @Override
    public void onEvent(BaseEvent baseEvent) {
        Intrinsics.checkNotNullParameter(baseEvent, "event");
        if (baseEvent == ErrorType.NO_ERROR) {
            this.fragment.hasError = false;
        }
    }
}
