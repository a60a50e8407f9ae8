/*
 * Drives a section screen. Each time a view attaches, it pushes the section's stored content. A
 * click shows one coupon's details. Two refresh paths reload content through the repository, one
 * of which shows progress while it waits.
 */
package com.zalnetia.core.screens.orders

import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.repository.ContentRepository
import com.zalnetia.core.screens.BasePresenter
import moxy.InjectViewState
import io.reactivex.android.schedulers.AndroidSchedulers

@InjectViewState
open class OrdersPresenter(
    val sectionId: Long,
    val contentRepository: ContentRepository
) : BasePresenter<OrdersView>() {

    /**
     * Because attachView is overridden rather than onFirstViewAttach, the synchronous section
     * lookup repeats on every attach.
     */
    override fun attachView(view: OrdersView) {
        super.attachView(view)
        viewState.showSectionData(contentRepository.getBySectionOnly(sectionId))
    }

    fun onOrderClicked(coupon: Coupon) {
        viewState.showInfo(coupon)
    }

    fun refresh() {
        // The repository decides when this callback runs, and the callback sends the view to
        // registration.
        contentRepository.loadContent {
            viewState.goToRegistration()
        }
    }

    fun refreshContent() {
        viewState.showProgress(true)
        // Emitted values are ignored. The result only serves to hide progress on success.
        contentRepository.loadSingleContent()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState.showProgress(false)
            }, defaultErrorHandler)
            .disposeOnStop()
    }
}
