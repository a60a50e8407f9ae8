/*
 * Declares the commands the shop offer presenter sends to its screen; several carry a LiveData or
 * Single that the screen observes itself instead of a finished value.
 */
package com.zalnetia.core.screens.shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalnetia.api.models.response.GetPaymentConfigurationResponse
import com.zalnetia.api.models.response.GetPromoCodeVerifyResponse
import com.zalnetia.core.db.model.ShopOfferModel
import com.zalnetia.core.db.model.StoreId
import com.zalnetia.core.screens.BaseView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import io.reactivex.Single

/**
 * Moxy runs each command once and does not replay it when the view attaches again.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface ShopOfferView : BaseView {
    fun getStoreIdAndSendConfirm(it: LiveData<List<StoreId>>)

    fun getPaymentConfiguration(it: MutableLiveData<GetPaymentConfigurationResponse>)

    fun initShopOffer(it: LiveData<ShopOfferModel>)

    fun checkPromoCode(response: MutableLiveData<GetPromoCodeVerifyResponse>)

    fun checkPayment(it: Single<Boolean>)

    /**
     * success is true when the reply had a successCode; message carries the rejection text.
     */
    fun processShopBasket(success: Boolean, message: String? = null)
}
