/*
 * Adapts a Kotlin Function1 to RxJava's Consumer so that one class can serve many subscriptions.
 * Each instance holds a callback and a fixed selector. accept passes the emitted value, together
 * with that callback, to one static helper on a presenter or interactor, and the selector decides
 * which helper. Both fields are set once in the constructor and never change, so a given instance
 * always routes to the same helper.
 */
package com.zalnetia.core.screens.map;

import io.reactivex.functions.Consumer;

import com.zalnetia.core.screens.orders.OrdersPresenter;
import com.zalnetia.core.screens.pin.EnterPinPresenter;
import com.zalnetia.core.screens.profile.ConsentsInteractor;
import com.zalnetia.core.screens.profile.ConsentsSettingsPresenter;
import com.zalnetia.core.screens.profile.EditProfilePresenter;
import com.zalnetia.core.screens.profile.GroupActivationPresenter;
import com.zalnetia.core.screens.profile.ProfilePresenter;

import kotlin.jvm.functions.Function1;

// Shared consumer; the selector picks which presenter callback receives the value.
public final class ConsumerAdapter implements Consumer {
   /**
    * Fixed route index. The values 0 through 28 pick explicit cases, and any other value falls to
    * the default branch of accept.
    */
   public final int selector;
   /**
    * Passed unchanged as the first argument of whichever helper accept calls. The constructor does
    * not check it for null, so a null callback only shows up inside the helper; selector 0, for
    * example, reaches MapPresenter's Intrinsics check and fails there.
    */
   public final Function1 callback;

   /**
    * The callback comes first and the selector second; the two have different types, so swapping
    * them does not compile.
    */
   public ConsumerAdapter(Function1 callback, int selector) {
      this.selector = selector;
      this.callback = callback;
   }

   @Override
   public final void accept(Object value) {
      // Runs once per value that the subscribed source delivers. Each case returns right after its
      // single helper call, so exactly one helper runs per value and no case falls through.
      switch(this.selector){
         case 0:
            // Selector 0: MapPresenter checks the callback for null and then invokes it with the
            // value.
            MapPresenter.dispatchStoresUpdated(this.callback, value);
            return;
         case 1:
            OrdersPresenter.forwardOrdersCallback(this.callback, value);
            return;
         case 2:
            OrdersPresenter.invokeOrdersCallback(this.callback, value);
            return;
         case 3:
            EnterPinPresenter.invokePinCallback(this.callback, value);
            return;
         case 4:
            EnterPinPresenter.forwardPinCallback(this.callback, value);
            return;
         case 5:
            ConsentsInteractor.invokeConsentsCallback(this.callback, value);
            return;
         case 6:
            ConsentsSettingsPresenter.relaySettingsCallback(this.callback, value);
            return;
         case 7:
            ConsentsSettingsPresenter.deliverSettingsCallback(this.callback, value);
            return;
         case 8:
            ConsentsSettingsPresenter.forwardSettingsCallback(this.callback, value);
            return;
         case 9:
            ConsentsSettingsPresenter.invokeSettingsCallback(this.callback, value);
            return;
         case 10:
            EditProfilePresenter.passEditCallback(this.callback, value);
            return;
         case 11:
            EditProfilePresenter.invokeEditCallback(this.callback, value);
            return;
         case 12:
            EditProfilePresenter.feedEditCallback(this.callback, value);
            return;
         case 13:
            EditProfilePresenter.dispatchEditCallback(this.callback, value);
            return;
         case 14:
            EditProfilePresenter.forwardEditCallback(this.callback, value);
            return;
         case 15:
            EditProfilePresenter.routeEditCallback(this.callback, value);
            return;
         case 16:
            EditProfilePresenter.runEditCallback(this.callback, value);
            return;
         case 17:
            EditProfilePresenter.notifyEditCallback(this.callback, value);
            return;
         case 18:
            EditProfilePresenter.applyEditCallback(this.callback, value);
            return;
         case 19:
            EditProfilePresenter.sendEditCallback(this.callback, value);
            return;
         case 20:
            EditProfilePresenter.relayEditCallback(this.callback, value);
            return;
         case 21:
            EditProfilePresenter.deliverEditCallback(this.callback, value);
            return;
         case 22:
            GroupActivationPresenter.forwardActivationCallback(this.callback, value);
            return;
         case 23:
            GroupActivationPresenter.invokeActivationCallback(this.callback, value);
            return;
         case 24:
            ProfilePresenter.applyProfileCallback(this.callback, value);
            return;
         case 25:
            ProfilePresenter.passProfileCallback(this.callback, value);
            return;
         case 26:
            ProfilePresenter.routeProfileCallback(this.callback, value);
            return;
         case 27:
            ProfilePresenter.relayProfileCallback(this.callback, value);
            return;
         case 28:
            ProfilePresenter.invokeProfileCallback(this.callback, value);
            return;
         // Catches every selector outside 0 to 28, so an out-of-range value never throws here and
         // is treated as the last ProfilePresenter route. For example, a selector of 29, 100 or -1
         // lands in deliverProfileCallback.
         default:
            ProfilePresenter.deliverProfileCallback(this.callback, value);
            return;
      }
   }
}
