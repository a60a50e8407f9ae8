/*
 * Sends a code to the content repository and reports the outcome in a dialog. On acceptance it
 * starts a content reload and then shows the success dialog; on rejection it shows the server's
 * message.
 */
package com.zalnetia.core.cybevo.screens.main

import com.zalnetia.core.repository.ContentRepository
import com.zalnetia.core.screens.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import moxy.InjectViewState

/**
 * Activates a card or coupon from a scanned or typed code. A code the backend refuses arrives as an
 * ApiException (status "64") through defaultErrorHandler; an accepted one reloads the content so the
 * activated card shows.
 */
@InjectViewState
class ScanPresenter(
    private val contentRepository: ContentRepository
) : BasePresenter<ScanView>() {

    fun usageCode(code: String) {
        viewState.showProgress(true)
        disposeOnStop(
            contentRepository.usageCode(code, null, null, null, null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    viewState.showProgress(false)
                    // isNullOrEmpty treats both null and "" as accepted; any non-empty rejectCode
                    // leads to the error dialog showing rejectMessage.
                    if (response.rejectCode.isNullOrEmpty()) {
                        contentRepository.loadContent()
                        viewState.showSuccessDialog()
                    } else {
                        viewState.showErrorDialog(response.rejectMessage)
                    }
                }, defaultErrorHandler)
        )
    }
}
