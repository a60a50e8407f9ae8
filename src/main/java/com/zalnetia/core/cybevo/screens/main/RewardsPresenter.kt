/*
 * Loads one content section for the rewards view and pushes it to the view on the main thread. The
 * section id and repository go to BasicCouponPresenter, and this class reads them back as
 * sectionId and contentRepository.
 */
package com.zalnetia.core.cybevo.screens.main

import com.zalnetia.core.cybevo.screens.main.base.BasicCouponPresenter
import com.zalnetia.core.cybevo.screens.main.base.BasicCouponsView
import com.zalnetia.core.network.NoContentException
import com.zalnetia.core.repository.ContentRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

/**
 * Rewards section: the user's reward coupons.
 */
@InjectViewState
class RewardsPresenter(sId: Long, contentRepo: ContentRepository) : BasicCouponPresenter<BasicCouponsView>(sId, contentRepo) {
    /**
     * Reloads the content when a view attaches; no progress callback is passed to refreshWith.
     */
    override fun attachView(view: BasicCouponsView?) {
        super.attachView(view)
        // Called on every attach, not only the first, so returning to the screen reloads the
        // section.
        refreshWith()
    }

    /**
     * One stream supplies the data. The name is shown with no argument right after it, with no
     * separate name request.
     */
    override fun showData() {
        // The request runs on the io scheduler and results arrive on the main thread; the
        // subscription goes to disposeOnStop.
        disposeOnStop(
                contentRepository.getSectionRx(sectionId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // Every emission repeats both calls, so a stream that emits twice
                            // shows the data and the name twice.
                            viewState.showSectionData(it)
                            viewState.showSectionName()
                        }, { defaultErrorHandler(it) },
                                // Completing without data means the section has no content
                                { defaultErrorHandler(NoContentException()) })
        )
    }
}
