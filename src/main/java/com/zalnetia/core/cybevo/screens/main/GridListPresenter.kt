/*
 * Presents a grid list section. On attach it refreshes with a callback that forwards its argument
 * to showProgress. showData loads the section's items on the io scheduler and shows them on the
 * main thread.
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
 * Grid list section
 */
@InjectViewState
public class GridListPresenter(sId: Long, contentRepo: ContentRepository) : BasicCouponPresenter<BasicCouponsView>(sId, contentRepo) {
    override fun attachView(view: BasicCouponsView?) {
        super.attachView(view)
        refreshWith { viewState.showProgress(it) }
    }

    override fun showData() {
        disposeOnStop(contentRepository.getBySectionOnlyRx(sectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewState.showSectionData(it)
                    // The name is shown only after data arrives, and with no argument. The news
                    // and action presenters instead fetch the name through getSectionNameRx.
                    viewState.showSectionName()
                }, { defaultErrorHandler(it) },
                        // Completing without data means the section has no content
                        { defaultErrorHandler(NoContentException()) })
        )
    }
}
