/*
 * Success callback for the store load in StoresPresenter. The generic invoke casts its argument to
 * GetStoresResponse and returns Unit, as Function1 requires.
 */
package com.zalnetia.core.screens.registration;

import com.zalnetia.api.models.response.GetStoresResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

// Success callback of loadStores(); the loaded response is ignored.
final class StoresPresenter$loadStores$1 extends Lambda implements Function1 {
   /**
    * One shared instance is enough because the callback captures no state.
    */
   public static final StoresPresenter$loadStores$1 INSTANCE = new StoresPresenter$loadStores$1();

   public StoresPresenter$loadStores$1() {
      super(1);
   }

   @Override
   public Object invoke(Object response) {
      // An argument that is not a GetStoresResponse fails here with a ClassCastException.
      this.invoke((GetStoresResponse)response);
      return Unit.INSTANCE;
   }

   public final void invoke(GetStoresResponse response) {
   }
}
