/*
 * Loads a section's data and shares a coupon to a phone number, delivering both results to the
 * view state on the main thread. Each request is registered through disposeOnStop, and failures go
 * through defaultErrorHandler.
 */
package com.zalnetia.core.cybevo.screens.main

import com.zalnetia.api.models.response.ShareContentResponse
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.cybevo.screens.main.base.BasicCouponPresenter
import com.zalnetia.core.network.NoContentException
import com.zalnetia.core.repository.ContentRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

@InjectViewState
class OffersPresenter(
    sectionId: Long,
    contentRepo: ContentRepository
) : BasicCouponPresenter<OffersView>(sectionId, contentRepo) {

    /**
     * The fetch runs on the io scheduler and results are observed on the main thread, so the view
     * calls below happen there.
     */
    override fun showData() = disposeOnStop(
        contentRepository.getSectionRx(sectionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                viewState.showSectionData(data)
                // The section name is shown only after data arrives, so an error or an empty
                // result never reaches this call.
                viewState.showSectionName()
            }, {
                defaultErrorHandler(it)
            }, {
                // Completing without a section means there is nothing to show
                defaultErrorHandler(NoContentException())
            })
    )

    fun onSubmitShareClicked(coupon: Coupon, phoneNumber: String) {
        disposeOnStop(
            contentRepository.shareCoupon(coupon, phoneNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: ShareContentResponse ->
                    refreshWith { viewState.showProgress(it) }
                    // For example, "SharedOnSms" shows the already-shared alert for this coupon,
                    // "SharedByUrl" shows response.message, and any other code, including unknown
                    // ones, shows resultMessage.
                    when (response.resultCode) {
                        "SharedByApp", "SharedOnSms" -> viewState.showAlreadySharedAlert(coupon)
                        "SharedByUrl" -> viewState.showShareAlert(response.message)
                        else -> viewState.showCouldNotShareAlert(response.resultMessage)
                    }
                }, defaultErrorHandler)
        )
    }
}
