/*
 * Drives the invite screen. The section content is pushed once, when the first view attaches. Each
 * invite click starts one repository request, observed on the main thread. The progress indicator
 * is switched on before the request and off on both success and failure, before the outcome
 * reaches showSms.
 */
package com.zalnetia.core.screens.invite

import com.zalnetia.core.network.ApiException
import com.zalnetia.core.repository.ContentRepository
import com.zalnetia.core.repository.InviteRepository
import com.zalnetia.core.screens.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import moxy.InjectViewState

/**
 * Invite a friend: shows the referral section and refers the friend's number. The view gets the
 * SMS text to send, or "api" when the server refuses the number, or "error" for any other failure.
 */
@InjectViewState
class InvitePresenter(
    private val sectionId: Long,
    private val inviteRepository: InviteRepository,
    private val contentRepository: ContentRepository
) : BasePresenter<InviteView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The section is read only here, so it reaches the view once per presenter.
        viewState.showSectionData(contentRepository.getSection(sectionId))
    }

    fun onInviteClicked(friendMsn: String) {
        viewState.showProgress(true)
        // Only the observing thread is set here; the thread the request runs on is left to the
        // repository.
        inviteRepository.invite(friendMsn)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState.showProgress(false)
                viewState.showSms(it)
            }, {
                viewState.showProgress(false)
                // Only ApiException maps to "api"; every other throwable maps to "error".
                viewState.showSms(if (it is ApiException) "api" else "error")
            })
            .disposeOnStop()
    }
}
