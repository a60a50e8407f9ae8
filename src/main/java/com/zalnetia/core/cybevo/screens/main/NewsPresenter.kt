/*
 * Presents the news section. Attaching a view calls refreshWith, and showData starts two separate
 * subscriptions, one rendering the section's items and one its name, each observed on the main
 * thread and disposed on stop.
 */
package com.zalnetia.core.cybevo.screens.main

import com.zalnetia.core.cybevo.screens.main.base.BasicCouponPresenter
import com.zalnetia.core.repository.ContentRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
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
     * The two requests are independent, so the name and the data may reach the view in either
     * order. An error in either goes to defaultErrorHandler, and completion does nothing.
     */
    override fun showData() {
        disposeOnStop(contentRepository
                .getSectionRx(sectionId)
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
}
