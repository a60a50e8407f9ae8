/*
 * Screen where the user picks stores. It receives the store list as LiveData and is told once the
 * chosen stores are saved.
 */
package com.zalnetia.core.screens.profile

import androidx.lifecycle.LiveData
import com.zalnetia.core.db.model.Store
import com.zalnetia.core.screens.BaseView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The stores a user can choose as their own, and the outcome of saving the choice.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface ProfileStoresView : BaseView {

    fun showStores(stores: LiveData<List<Store>>)

    fun storesUpdated()
}
