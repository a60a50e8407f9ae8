/*
 * Shows the combined coupons of two sections and starts a server reload right after. The section
 * name and data are handed to the view once, on first attach. A finished reload only hides the
 * progress indicator; the data is not handed over again. Errors go to defaultErrorHandler.
 */
package com.zalnetia.core.screens.main

import com.zalnetia.core.repository.ContentRepository
import com.zalnetia.core.screens.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import moxy.InjectViewState

/**
 * The coupons of a section together with those of its action section, shown from the database;
 * the content is reloaded from the server on first attach and on refresh.
 */
@InjectViewState
class CouponsForActionPresenter(
    val sectionId: Long,
    val actionSection: Long,
    val contentRepository: ContentRepository
) : BasePresenter<CouponsView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showSectionName(contentRepository.getSectionName(sectionId))
        viewState.showSectionData(contentRepository.getSection(sectionId, actionSection))
        // The reload starts after the data is handed over, so stored content is shown while the
        // request runs.
        onRefreshClicked()
    }

    fun onRefreshClicked() {
        viewState.showProgress(true)
        // The progress is hidden only on success; on failure it is left to defaultErrorHandler.
        disposeOnStop(
            contentRepository.loadSingleContent()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewState.showProgress(false) }, defaultErrorHandler)
        )
    }
}
