/*
 * Forwards a value to one of 24 presenter callback helpers, picked by an integer fixed at
 * construction, or to an error helper for any other integer. A presenter pairs its Function1 with
 * a slot number in an instance. Each later call of a sends the value through the switch to the
 * matching static helper, which receives the stored callback and the value. Slots are grouped by
 * presenter: 0–5 ProfilePresenter, 6–11 ProfileStoresPresenter, 12–13 PromosPresenter, 14–19
 * RegistrationPresenter, 20–21 StoresPresenter, 22–23 TermsPresenter.
 */
package com.zalnetia.core.screens.profile;

import be.c_2;

import com.zalnetia.core.screens.promo.PromosPresenter;
import com.zalnetia.core.screens.registration.RegistrationPresenter;
import com.zalnetia.core.screens.registration.StoresPresenter;
import com.zalnetia.core.screens.terms.TermsPresenter;

import kotlin.jvm.functions.Function1;

/**
 * Routes a subscription result to the presenter callback selected by index.
 */
public final class PresenterDispatcher implements c_2 {
    /**
     * Chooses the switch branch and never changes after construction, so one instance always
     * routes to the same helper.
     */
    public final int index;
    /**
     * Never called directly here; it is handed unchanged to whichever static helper the index
     * selects.
     */
    public final Function1 callback;

    /**
     * Arguments come callback first and index second, the reverse of the field order.
     */
    public PresenterDispatcher(Function1 presenter, int index) {
        this.index = index;
        this.callback = presenter;
    }

    @Override
    public void a(Object t) {
        // The same value t goes to every branch unchanged and only the helper differs; for
        // example, index 13 sends it to PromosPresenter.invokeLoadContentCallback, which calls
        // callback.invoke(t).
        switch (index) {
            case 0:
                ProfilePresenter.invokeCallback0(callback, t);
                return;
            case 1:
                ProfilePresenter.invokeCallback1(callback, t);
                return;
            case 2:
                ProfilePresenter.invokeCallback2(callback, t);
                return;
            case 3:
                ProfilePresenter.invokeCallback3(callback, t);
                return;
            case 4:
                ProfilePresenter.invokeCallback4(callback, t);
                return;
            case 5:
                ProfilePresenter.invokeCallback5(callback, t);
                return;
            case 6:
                ProfileStoresPresenter.invokeCallback0(callback, t);
                return;
            case 7:
                ProfileStoresPresenter.invokeCallback1(callback, t);
                return;
            case 8:
                ProfileStoresPresenter.invokeCallback2(callback, t);
                return;
            case 9:
                ProfileStoresPresenter.invokeCallback3(callback, t);
                return;
            case 10:
                ProfileStoresPresenter.invokeCallback4(callback, t);
                return;
            case 11:
                ProfileStoresPresenter.invokeCallback5(callback, t);
                return;
            case 12:
                PromosPresenter.invokeLoadSingleCallback(callback, t);
                return;
            case 13:
                PromosPresenter.invokeLoadContentCallback(callback, t);
                return;
            case 14:
                RegistrationPresenter.invokeCallback0(callback, t);
                return;
            case 15:
                RegistrationPresenter.invokeCallback1(callback, t);
                return;
            case 16:
                RegistrationPresenter.invokeCallback2(callback, t);
                return;
            case 17:
                RegistrationPresenter.invokeCallback3(callback, t);
                return;
            case 18:
                RegistrationPresenter.invokeCallback4(callback, t);
                return;
            case 19:
                RegistrationPresenter.invokeCallback5(callback, t);
                return;
            case 20:
                StoresPresenter.invokeCallback0(callback, t);
                return;
            case 21:
                StoresPresenter.invokeCallback1(callback, t);
                return;
            case 22:
                TermsPresenter.invokeCallback0(callback, t);
                return;
            case 23:
                TermsPresenter.invokeCallback1(callback, t);
                return;
            // Catches every index outside 0–23, negatives included, and casts t to Throwable, so a
            // value of another type here throws ClassCastException before any callback runs.
            default:
                TermsPresenter.invokeErrorCallback(callback, (Throwable) t);
                return;
        }
    }
}
