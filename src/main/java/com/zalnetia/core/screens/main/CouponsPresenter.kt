/*
 * Presents one coupon section and its share flow. showData is the only path that pushes section
 * data and name to the view, and it does so only after a server reload succeeds. The loading
 * callback is switched on before the request and off in doFinally, which runs on success, error or
 * disposal. Sharing goes through the repository and branches on the server's result code.
 */
package com.zalnetia.core.screens.main

import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.repository.ContentRepository
import com.zalnetia.core.screens.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

/**
 * One coupon section shown from the database as LiveData; a refresh reloads the content from the
 * server first. Sharing sends the coupon to a phone number.
 */
@InjectViewState
class CouponsPresenter(
    val sectionId: Long,
    val contentRepository: ContentRepository
) : BasePresenter<CouponsView>() {

    /** Reloads the content from the server, then shows the section. */
    fun showData(loading: (Boolean) -> Unit = { viewState.showProgress(it) }) {
        loading(true)
        // The reload runs on the io scheduler, and its result is observed on the main thread where
        // the view is touched.
        disposeOnStop(
            contentRepository.loadSingleContent()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { notifyLoadingFinished(loading) }
                .subscribe({
                    // Data and name are fetched only after success, so a failed reload does not
                    // update them; the error goes to defaultErrorHandler.
                    viewState.showSectionData(contentRepository.getSection(sectionId))
                    viewState.showSectionName(contentRepository.getSectionName(sectionId))
                }, defaultErrorHandler)
        )
    }

    /**
     * "SharedByApp" and "SharedOnSms" mean the coupon was already shared; "SharedByUrl" sends the
     * link by SMS; any other code shows the could-not-share alert.
     */
    fun onSubmitShareClicked(coupon: Coupon, phoneNumber: String) {
        // Unlike the scan screen, the SharedByUrl case also passes the phone number to the view,
        // and no progress state is changed here.
        disposeOnStop(
            contentRepository.shareCoupon(coupon, phoneNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.resultCode) {
                        "SharedByApp", "SharedOnSms" -> viewState.showAlreadySharedAlert(coupon)
                        "SharedByUrl" -> viewState.externalShare(response.message, phoneNumber)
                        else -> viewState.showCouldNotShareAlert(response.resultMessage)
                    }
                }, defaultErrorHandler)
        )
    }

    /** Menu refresh: reloads the content from the server, then shows the section. */
    fun onRefreshClicked() {
        // Uses the default callback, so the view's own progress indicator is switched on and off.
        showData()
    }

    /** Menu share: the view opens the share panel for the coupon. */
    fun onShareClicked(coupon: Coupon) {
        viewState.showSharePanel(coupon)
    }

    /** The share panel's contacts button: the view opens the contact picker. */
    fun onOpenContactsClicked() {
        viewState.openContacts()
    }

    companion object {
        /** Ends a loading state started by [showData]; always reports false. */
        @JvmStatic
        fun notifyLoadingFinished(loading: (Boolean) -> Unit) {
            // Static, so the doFinally hook can call it with just the callback; a caller passing
            // its own callback gets true at start and false at the end.
            loading(false)
        }
    }
}
