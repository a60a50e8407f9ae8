/*
 * Loads a section filtered by an action section and lets the user share a coupon by phone number.
 * Attaching a view calls refreshWith from the base presenter with no progress callback, which
 * leads to showData. showData starts two independent subscriptions, one for the section content
 * and one for its name. Both are delivered on the main thread and disposed on stop. Sharing takes
 * two steps: onShareClicked opens the panel, then onSubmitShareClicked sends the request and turns
 * the result code into an alert.
 */
package com.zalnetia.core.cybevo.screens.main

import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.cybevo.screens.main.base.BasicCouponPresenter
import com.zalnetia.core.repository.ContentRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

@InjectViewState
class CouponsForActionPresenter(private val sId: Long, private val actionSection: Long, private val contentRepo: ContentRepository) : BasicCouponPresenter<CouponsForActionView>(sId, contentRepo) {

    override fun attachView(view: CouponsForActionView?) {
        super.attachView(view)
        refreshWith()
    }

    override fun showData() {
        disposeOnStop(contentRepository
                .getSectionRx(sectionId, actionSection)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewState.showSectionData(it) },
                        defaultErrorHandler, Functions.EMPTY_ACTION)
                )
        disposeOnStop(
                contentRepository
                        .getSectionNameRx(sectionId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ viewState.showSectionName(it) },
                                defaultErrorHandler, Functions.EMPTY_ACTION)
        )
    }

    fun onShareClicked(coupon: Coupon) {
        viewState.showSharePanel(coupon)
    }

    fun onSubmitShareClicked(coupon: Coupon, phoneNumber: String) {
        disposeOnStop(contentRepository.shareCoupon(coupon, phoneNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ shareContentResponse ->
                    when (shareContentResponse.resultCode) {
                        "SharedByApp" -> viewState.showAlreadySharedAlert(coupon)
                        "SharedByUrl" -> viewState.showShareAlert(shareContentResponse.message)
                        "SharedOnSms" -> viewState.showAlreadySharedAlert(coupon)
                        "CouldNotShare" -> viewState.showCouldNotShareAlert(shareContentResponse.resultMessage)
                        else -> viewState.showCouldNotShareAlert(shareContentResponse.resultMessage)
                    }
                }, defaultErrorHandler)
        )
    }
}
