/*
 * Adapts RxJava's Consumer so one class can serve many subscriptions. Each instance pairs a
 * Function1 with an integer index fixed at construction. Every accept call passes that function
 * and the received value to the single static presenter helper that the index picks. Both fields
 * are final and nothing is shared between instances, so an instance routes to the same helper for
 * its whole life.
 */
package com.zalnetia.core.cybevo.screens.map;

import io.reactivex.functions.Consumer;

import com.zalnetia.core.cybevo.screens.registration.RegistrationChoicePresenter;
import com.zalnetia.core.cybevo.screens.registration.RegistrationPresenter;
import com.zalnetia.core.screens.consents.InitializeConsentsPresenter;
import com.zalnetia.core.screens.consents.MasterConsentsPresenter;
import com.zalnetia.core.screens.deals.DealsPresenter;
import com.zalnetia.core.screens.deals.DealsRedeemPresenter;
import com.zalnetia.core.screens.invite.InvitePresenter;
import com.zalnetia.core.screens.main.contact.ContactUsPresenter;

import kotlin.jvm.functions.Function1;

/* Shared consumer that routes each received value to the presenter callback selected by index. */
public final class PresenterCallAction implements Consumer {
    /**
     * Chooses the helper inside accept. Values 0 to 28 each map to one named helper; any other
     * value, including negatives, falls to the default branch.
     */
    public final int index;
    /**
     * Passed unchanged as the first argument to whichever helper accept picks; this class never
     * invokes it itself.
     */
    public final Function1 target;

    /**
     * Stores both values as given with no validation, so an out-of-range index is not rejected
     * here and is instead routed to the default branch.
     */
    public PresenterCallAction(Function1 presenter, int i) {
        this.index = i;
        this.target = presenter;
    }

    @Override
    public final void accept(Object obj) {
        // Read into a local once so that every branch passes the same reference.
        Function1 presenter = this.target;
        // Each case returns right after its call, so exactly one helper runs per value. For
        // example, an instance built with index 7 sends every value to forwardSendRegisterStatus.
        switch (this.index) {
            case 0:
                StoresPresenter.acceptLoadStores(presenter, obj);
                return;
            case 1:
                RegistrationChoicePresenter.callFirstHandler(presenter, obj);
                return;
            case 2:
                RegistrationChoicePresenter.callSecondHandler(presenter, obj);
                return;
            case 3:
                RegistrationChoicePresenter.callThirdHandler(presenter, obj);
                return;
            case 4:
                RegistrationPresenter.forwardSilentInitError(presenter, obj);
                return;
            case 5:
                RegistrationPresenter.forwardSilentInitResult(presenter, obj);
                return;
            case 6:
                RegistrationPresenter.forwardSilentInitSuccess(presenter, obj);
                return;
            case 7:
                RegistrationPresenter.forwardSendRegisterStatus(presenter, obj);
                return;
            case 8:
                RegistrationPresenter.forwardSendRegisterResult(presenter, obj);
                return;
            case 9:
                RegistrationPresenter.forwardSendRegisterSuccess(presenter, obj);
                return;
            case 10:
                // Only this case and case 24 cast the value to Throwable. A non-Throwable value
                // reaching either of them throws ClassCastException before the helper runs, while
                // all other cases pass the raw Object on.
                RegistrationPresenter.forwardSendPinError(presenter, (Throwable) obj);
                return;
            case 11:
                InitializeConsentsPresenter.handleConsents4(presenter, obj);
                return;
            case 12:
                InitializeConsentsPresenter.handleConsents3(presenter, obj);
                return;
            case 13:
                InitializeConsentsPresenter.handleConsents2(presenter, obj);
                return;
            case 14:
                InitializeConsentsPresenter.handleConsents1(presenter, obj);
                return;
            case 15:
                MasterConsentsPresenter.handleMasterConsents4(presenter, obj);
                return;
            case 16:
                MasterConsentsPresenter.handleMasterConsents2(presenter, obj);
                return;
            case 17:
                MasterConsentsPresenter.handleMasterConsents3(presenter, obj);
                return;
            case 18:
                MasterConsentsPresenter.handleMasterConsents1(presenter, obj);
                return;
            case 19:
                DealsPresenter.handleDeals3(presenter, obj);
                return;
            case 20:
                DealsPresenter.handleDeals2(presenter, obj);
                return;
            case 21:
                DealsPresenter.handleDeals1(presenter, obj);
                return;
            case 22:
                DealsRedeemPresenter.handleDealsRedeem2(presenter, obj);
                return;
            case 23:
                DealsRedeemPresenter.handleDealsRedeem1(presenter, obj);
                return;
            case 24:
                InvitePresenter.handleInviteError(presenter, (Throwable) obj);
                return;
            case 25:
                ContactUsPresenter.forwardModifyContactUrlResult(presenter, obj);
                return;
            case 26:
                ContactUsPresenter.forwardModifyContactUrlFailure(presenter, obj);
                return;
            case 27:
                ContactUsPresenter.forwardCurrentUserFailure(presenter, obj);
                return;
            case 28:
                ContactUsPresenter.forwardCurrentUserResult(presenter, obj);
                return;
            default:
                // Catches index 29 and above as well as any negative index. The class is fully
                // qualified because it sits in a different map package from this file.
                com.zalnetia.core.screens.map.MapPresenter.dispatchStoresLoaded(presenter, obj);
                return;
        }
    }
}
