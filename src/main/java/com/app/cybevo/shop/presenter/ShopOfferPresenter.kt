package com.app.narvesen.shop.presenter

import com.zalnetia.api.models.request.ProcessShopBasketRawReq
import com.zalnetia.api.models.response.GetProcessShopBasketResponse
import com.zalnetia.api.models.response.GetShopTransactionStatusResponse
import com.zalnetia.core.db.model.ShopOfferModel
import com.zalnetia.core.repository.StoreRepository
import com.zalnetia.core.screens.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

/**
 * One shop offer: loads it (from the cache, else from the backend), sends the basket, and reads the
 * status of the transaction the payment app completes.
 */
@InjectViewState
class ShopOfferPresenter(
    private val storeRepository: StoreRepository
) : BasePresenter<ShopOfferView>() {

    /**
     * An offer that is not cached yet (an empty result) reloads the shop offers first.
     */
    fun getShopOffer(id: Int, onLoaded: (ShopOfferModel) -> Unit) {
        disposeOnStop(
            storeRepository.getShopOfferRx(id)
                .onErrorResumeNext { _: Throwable ->
                    storeRepository.loadShopOffers().flatMap { storeRepository.getShopOfferRx(id) }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onLoaded(it) }, defaultErrorHandler)
        )
    }

    /**
     * The basket is sent for the current user; the reply (payment URL or reject) goes to the screen.
     */
    fun processShopBasket(req: ProcessShopBasketRawReq, onResponse: (GetProcessShopBasketResponse) -> Unit) {
        disposeOnStop(
            storeRepository.processShopBasketRx(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewState.showProgress(false)
                    onResponse(it)
                }, defaultErrorHandler)
        )
    }

    fun shopTransactionStatus(transactionId: String, onStatus: (GetShopTransactionStatusResponse) -> Unit) {
        disposeOnStop(
            storeRepository.getShopTransactionStatus(transactionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onStatus(it) }, defaultErrorHandler)
        )
    }
}
