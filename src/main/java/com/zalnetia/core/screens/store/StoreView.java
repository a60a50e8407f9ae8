/*
 * Extends BaseView with two calls that pass LiveData rather than plain values, one holding a
 * single Store and one a list, so the screen keeps receiving changes after the call.
 */
package com.zalnetia.core.screens.store;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.Store;
import com.zalnetia.core.screens.BaseView;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * The store-detail screen: it observes the store (or stores) read from the local database.
 */
@StateStrategyType(OneExecutionStateStrategy.class)
public interface StoreView extends BaseView {

    void showStore(LiveData<Store> store);

    void showStores(LiveData<List<Store>> stores);
}
