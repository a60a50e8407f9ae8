/*
 * Connects the shop offer screen to the store and auth repositories. The first group of methods
 * passes a repository LiveData or Single straight to the view, which observes it itself. The later
 * methods subscribe to Rx streams on the io scheduler, deliver results on the Android main thread
 * and register each subscription with disposeOnStop. Confirming a purchase first loads the user
 * profile to fill in the request's user id, then sends the basket; the view's progress indicator
 * is shown at the start and hidden when the reply arrives. Failures go to defaultErrorHandler.
 */
package com.zalnetia.core.screens.shop

import com.zalnetia.api.models.request.ProcessShopBasketRawReq
import com.zalnetia.api.models.request.ProcessShopBasketReqKt
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.repository.StoreRepository
import com.zalnetia.core.screens.BasePresenter
import moxy.InjectViewState
import io.reactivex.android.schedulers.AndroidSchedulers
import com.zalnetia.api.models.response.GetProcessShopBasketResponse
import com.zalnetia.api.models.response.GetShopTransactionStatusResponse
import com.zalnetia.core.db.model.ShopOfferModel
import io.reactivex.schedulers.Schedulers

@InjectViewState
class ShopOfferPresenter(
        val storeRepository: StoreRepository,
        val authRepository: AuthRepository
) : BasePresenter<ShopOfferView>() {

    /**
     * The view gets the LiveData of stored ids and decides itself when to send the confirmation.
     */
    fun getStoreIdFromBdAndSendAccept() = viewState.getStoreIdAndSendConfirm(storeRepository.getStoreIds())

    fun getPaymentConfiguration() = viewState.getPaymentConfiguration(storeRepository.getPaymentConfiguration())

    fun getAllOffer(id: Int) =
            viewState.initShopOffer(storeRepository.getShopOffer(id))

    fun checkConfig() {
        viewState.checkPayment(storeRepository.userCheckConfig())
    }

    fun sendRequestUrlGetPromoCodes(codes: Int, promoCode: String) {
        viewState.checkPromoCode(storeRepository.sendRequestUrlGetPromoCodes(codes, promoCode))
    }

    /**
     * The two calls run in sequence: the basket request is built only after the profile arrives,
     * because it needs the profile's userId.
     */
    fun confirmPurchase(reqRaw: ProcessShopBasketRawReq) {
        viewState.showProgress(true)
        disposeOnStop(
                authRepository.loadUserProfile()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // This changes the caller's request object, and userId must be
                            // non-null here or the !! throws.
                            with(reqRaw) { userId = it.userId!! }
                            storeRepository.processShopBasket(ProcessShopBasketReqKt.toProcessShopBasketReq(reqRaw))
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({
                                        viewState.showProgress(false)
                                        // Any non-null successCode counts as success;
                                        // rejectMessage is passed either way and may be null.
                                        viewState.processShopBasket(it.successCode != null, it.rejectMessage)
                                    }, defaultErrorHandler)
                        }, defaultErrorHandler))
    }

    /**
     * The shop offer screen's calls: it takes each reply through the callback it passes in. An
     * offer that is not cached yet (an empty result) reloads the shop offers first.
     */
    fun getShopOffer(id: Int, onLoaded: (ShopOfferModel) -> Unit) {
        disposeOnStop(
                storeRepository.getShopOfferRx(id)
                        .onErrorResumeNext { _: Throwable ->
                            storeRepository.loadShopOffers().flatMap { storeRepository.getShopOfferRx(id) }
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ onLoaded(it) }, defaultErrorHandler))
    }

    fun processShopBasket(req: ProcessShopBasketRawReq, onResponse: (GetProcessShopBasketResponse) -> Unit) {
        disposeOnStop(
                storeRepository.processShopBasketRx(req)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // This hides progress but never shows it, so the caller shows it
                            // before calling.
                            viewState.showProgress(false)
                            onResponse(it)
                        }, defaultErrorHandler))
    }

    fun shopTransactionStatus(transactionId: String, onStatus: (GetShopTransactionStatusResponse) -> Unit) {
        disposeOnStop(
                storeRepository.getShopTransactionStatus(transactionId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ onStatus(it) }, defaultErrorHandler))
    }
}
