/*
 * Coupon details presenter: once initCoupon has set an id, showData loads that coupon and the
 * coupons of the section in parallel on the io scheduler, then hands both to the view together on
 * the main thread. A coupon lookup that finds nothing becomes a NoContentException, so it reaches
 * defaultErrorHandler instead of leaving the screen blank.
 */
package com.zalnetia.core.cybevo.screens.main

import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.model.Sections
import com.zalnetia.core.cybevo.screens.main.base.BasicCouponPresenter
import com.zalnetia.core.network.NoContentException
import com.zalnetia.core.repository.ContentRepository
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

@InjectViewState
class BrandDetailsPresenter(sectionId: Long = Sections.Offers.number.toLong(),
                            contentRepo: ContentRepository) : BasicCouponPresenter<BrandDetailsView>(sectionId, contentRepo) {

    /**
     * Stays -1 until initCoupon runs, so initCoupon must be called before showData for a real
     * lookup.
     */
    private var couponScheduleId = -1

    override fun showData() {
        val couponRx =
            contentRepository.getCouponByIdRx(couponScheduleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // an empty result means the coupon could not be found
                .doOnComplete { throw NoContentException() }
        val sectionRx =
            contentRepository.getBySectionOnlyRx(sectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // zip emits only when both sources emit a value; an empty section result completes it
        // without calling the view.
        disposeOnStop(
            Maybe.zip(
                couponRx,
                sectionRx
            ) { coupon: Coupon, sectionData: List<Coupon> ->
                viewState.showPageTitle(coupon)
                viewState.showCouponContent(coupon)
                viewState.showOffersCarouselContent(sectionData)
            }.subscribe({}, defaultErrorHandler)
        )
    }

    fun initCoupon(couponScheduleId: Int) {
        this.couponScheduleId = couponScheduleId
    }

    override fun attachView(view: BrandDetailsView) {
        super.attachView(view)
        refreshWith { viewState.showProgress(it) }
    }

}
