/*
 * Declares the stores screen's view contract on top of BaseView, with Store data coming in through
 * showStore, initStores and clickOnSelectedStore. The type-level annotation gives every method
 * OneExecutionStateStrategy, which matches the commands in StoresView$$State. The four methods
 * added here have default bodies that delegate to DefaultImpls, whose matching helpers are empty,
 * so an implementation only overrides what it uses.
 */
package com.zalnetia.core.cybevo.screens.map;

import com.zalnetia.core.db.model.Store;
import com.zalnetia.core.screens.BaseView;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

@StateStrategyType(value = OneExecutionStateStrategy.class)
public interface StoresView extends BaseView {

    default void updateAdapter() { DefaultImpls.updateAdapter(this); }
    default void showStore(Store store) { DefaultImpls.showStore(this, store); }
    default void initStores(List<Store> listStores) { DefaultImpls.initStores(this, listStores); }
    default void clickOnSelectedStore(Store store) { DefaultImpls.clickOnSelectedStore(this, store); }

    /**
     * Static helpers that take the view as an explicit parameter. The last seven only forward to
     * BaseView.DefaultImpls, and none of this interface's own default methods call those seven.
     */
    final class DefaultImpls {
        /**
         * Empty, so a view that does not override updateAdapter ignores the call.
         */
        public static void updateAdapter(StoresView storesView) {
        }

        public static void showStore(StoresView storesView, Store store) {
        }

        public static void initStores(StoresView storesView, List<Store> listStores) {
        }

        public static void clickOnSelectedStore(StoresView storesView, Store store) {
        }

        public static void startRegistrationScreen(StoresView storesView) {
            BaseView.DefaultImpls.startRegistrationScreen(storesView);
        }

        public static void goToRegistration(StoresView storesView) {
            BaseView.DefaultImpls.goToRegistration(storesView);
        }

        public static void logout(StoresView storesView) {
            BaseView.DefaultImpls.logout(storesView);
        }

        public static void clearMemory(StoresView storesView) {
            BaseView.DefaultImpls.clearMemory(storesView);
        }

        public static void showErrorAlert(StoresView storesView, String message, Function0<Unit> onPositiveButtonClick) {
            BaseView.DefaultImpls.showErrorAlert(storesView, message, onPositiveButtonClick);
        }

        public static void showErrorAlert(StoresView storesView, String message) {
            BaseView.DefaultImpls.showErrorAlert(storesView, message);
        }

        public static void showProgress(StoresView storesView, boolean visible, String key) {
            BaseView.DefaultImpls.showProgress(storesView, visible, key);
        }
    }
}
