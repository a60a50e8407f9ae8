/*
 * Defines the calls the stores presenter can make on its screen, on top of BaseView. Every call is
 * queued under OneExecutionStateStrategy, as the view-state commands show. Several methods have
 * default bodies in DefaultImpls, so implementers only need to override the ones their screen
 * handles.
 */
package com.zalnetia.core.screens.registration;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalnetia.api.models.response.GetPaymentConfigurationResponse;
import com.zalnetia.core.db.model.Store;
import com.zalnetia.core.screens.BaseView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import kotlin.Unit;

/**
 * The strategy is set once on the interface, so each command built here is delivered at most once
 * and is held while no view is attached.
 */
@StateStrategyType(OneExecutionStateStrategy.class)
public interface StoresView extends BaseView {
   /**
    * No default body: every implementer must handle store selection.
    */
   void clickOnSelectedStore(Store store);

   /**
    * The default only rejects a null resp and otherwise does nothing, so an implementer that does
    * not override it ignores the configuration.
    */
   default void getPaymentConfiguration(MutableLiveData<GetPaymentConfigurationResponse> resp) { DefaultImpls.getPaymentConfiguration(this, resp); }

   void initStores(LiveData<List<Store>> listStores);

   /**
    * The default also only null-checks the store LiveData, so a screen must override this method
    * to display the store.
    */
   default void showStore(LiveData<Store> store) { DefaultImpls.showStore(this, store); }

   /**
    * The default is empty, so an updateAdapter call has no effect unless overridden.
    */
   default void updateAdapter() { DefaultImpls.updateAdapter(this); }

   /**
    * Static bodies behind the default methods. The ones for inherited BaseView methods forward to
    * BaseView.DefaultImpls, so the base behaviour can be reused.
    */
   public static final class DefaultImpls {
      public static void clearMemory(StoresView view) {
         BaseView.DefaultImpls.clearMemory(view);
      }

      public static void getPaymentConfiguration(StoresView view, MutableLiveData<GetPaymentConfigurationResponse> resp) {
         Intrinsics.checkNotNullParameter(resp, "resp");
      }

      public static void goToRegistration(StoresView view) {
         BaseView.DefaultImpls.goToRegistration(view);
      }

      public static void logout(StoresView view) {
         BaseView.DefaultImpls.logout(view);
      }

      public static void showErrorAlert(StoresView view, String message) {
         Intrinsics.checkNotNullParameter(message, "message");
         BaseView.DefaultImpls.showErrorAlert(view, message);
      }

      public static void showErrorAlert(StoresView view, String message, Function0<Unit> onPositiveButtonClick) {
         Intrinsics.checkNotNullParameter(message, "message");
         Intrinsics.checkNotNullParameter(onPositiveButtonClick, "onPositiveButtonClick");
         BaseView.DefaultImpls.showErrorAlert(view, message, onPositiveButtonClick);
      }

      public static void showProgress(StoresView view, boolean visible, String key) {
         BaseView.DefaultImpls.showProgress(view, visible, key);
      }

      public static void showStore(StoresView view, LiveData<Store> store) {
         Intrinsics.checkNotNullParameter(store, "store");
      }

      public static void startRegistrationScreen(StoresView view) {
         BaseView.DefaultImpls.startRegistrationScreen(view);
      }

      public static void updateAdapter(StoresView view) {
      }
   }
}
