package com.zalnetia.core.cybevo.screens.main

import com.zalnetia.core.cybevo.screens.main.base.BasicCouponPresenter
import com.zalnetia.core.repository.ContentRepository
import moxy.InjectViewState

/**
 * Presenter for news section
 */
@InjectViewState
class NewsPresenter(private val sId: Long, private val contentRepo: ContentRepository) : BasicCouponPresenter<NewsView>(sId, contentRepo) {
    override fun attachView(view: NewsView?) {
        super.attachView(view)
        refreshWith()
    }

    /**
     * Data and name load in two separate subscriptions. Neither waits for the other, and an error
     * in one does not stop the other.
     */
    override fun showData() {
        disposeOnStop(contentRepository
                .getSectionRx(sectionId)
                .c(yd.a_2.a())
                .d({ viewState.showSectionData(it) },
                        defaultErrorHandler, de.a_2.b)
        )
        disposeOnStop(
                contentRepository
                        .getSectionNameRx(sectionId)
                        .c(yd.a_2.a())
                        .d({ viewState.showSectionName(it) },
                                defaultErrorHandler, de.a_2.b)
        )
    }
}
