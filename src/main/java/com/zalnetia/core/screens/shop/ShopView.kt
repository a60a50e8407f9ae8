/*
 * Declares what a shop presenter can call on its screen. Under the one-execution strategy, each
 * call reaches the views attached at that moment, or waits for the first view to attach, and is
 * never replayed after that.
 */
package com.zalnetia.core.screens.shop

import androidx.lifecycle.LiveData
import com.zalnetia.core.db.ShopCategoryModel
import com.zalnetia.core.db.model.ShopOfferModel
import com.zalnetia.core.screens.BaseView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The shop list: categories and offers are handed over as LiveData the screen observes; a tapped
 * offer comes back through onClickSelectedOffer.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface ShopView : BaseView {
    fun initCategories(categories: LiveData<List<ShopCategoryModel>>)

    /**
     * The out projection also accepts LiveData of a List of a ShopOfferModel subtype; the
     * categories call above accepts only exactly List<ShopCategoryModel>.
     */
    fun initOffers(offers: LiveData<out List<ShopOfferModel>>)

    fun onClickSelectedOffer(offer: ShopOfferModel)
}
