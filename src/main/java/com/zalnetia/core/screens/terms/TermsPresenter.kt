/*
 * Drives the consent terms screen: it picks the consent named "Master" from an initialization
 * response and shows its title and description as HTML. On acceptance it asks the auth repository
 * to send a PIN, then routes the view by the response status. onAcceptClicked reads phone, userId,
 * birthday and store, which only the four-argument onArgumentsArrived sets, so that overload must
 * run first.
 */
package com.zalnetia.core.screens.terms

import com.zalnetia.api.models.ConsentSituationModel
import com.zalnetia.api.models.response.InitializeAppResponse
import com.zalnetia.api.models.response.SendPinResponse
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.repository.ContentRepository
import com.zalnetia.core.screens.BasePresenter

import androidx.core.text.HtmlCompat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import moxy.InjectViewState

@InjectViewState
class TermsPresenter(
    private val authRepository: AuthRepository,
    private val contentRepository: ContentRepository
) : BasePresenter<TermsFragmentView>() {

    private lateinit var phone: String
    internal var birthday: Long = 0
    internal lateinit var userId: String
    internal var store: Long? = null
    internal lateinit var consent: ConsentSituationModel

    fun onArgumentsArrived(initializeAppResponse: InitializeAppResponse) {
        // first throws NoSuchElementException when no consent is named "Master"; this overload
        // leaves phone and userId unset, so calling onAcceptClicked after it would fail on those
        // lateinit fields.
        consent = initializeAppResponse.consents.first { it.name == "Master" }
        // Flag 0 is the legacy HTML mode; a null title or description renders as empty text.
        viewState.showContent(
            HtmlCompat.fromHtml(consent.currentVersion.title.orEmpty(), 0),
            HtmlCompat.fromHtml(consent.currentVersion.description.orEmpty(), 0)
        )
    }

    fun onArgumentsArrived(phone: String, birthday: Long, initializeAppResponse: InitializeAppResponse, store: Long?) {
        this.phone = phone
        this.birthday = birthday
        this.userId = initializeAppResponse.userId
        this.store = store
        consent = initializeAppResponse.consents.first { it.name == "Master" }
        viewState.showContent(
            HtmlCompat.fromHtml(consent.currentVersion.title.orEmpty(), 0),
            HtmlCompat.fromHtml(consent.currentVersion.description.orEmpty(), 0)
        )
    }

    fun onAcceptClicked(onLoaded: () -> Unit = {}) {
        // The request runs on the IO scheduler, and its result is delivered on the main thread so
        // the view can be touched.
        authRepository
            .sendPinToUser(
                userId,
                phone,
                birthday
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response: SendPinResponse ->
                    onLoaded()
                    // onLoaded has already run, so it fires for every successful response.
                    // "SmsSent" opens PIN entry at once, "PinOnItsWay" opens it from the message's
                    // callback, and any other status is shown as raw text.
                    when (response.status) {
                        "SmsSent" -> viewState.showEnterPinScreen(userId, birthday, consent.currentVersion.id, store)
                        "PinOnItsWay" -> viewState.showPinOnItsWayMessage {
                            viewState.showEnterPinScreen(userId, birthday, consent.currentVersion.id, store)
                        }
                        else -> viewState.showMessage(response.status)
                    }
                },
                { defaultErrorHandler(it) }
            )
            .disposeOnStop()
    }

    fun loadContent(onResult: () -> Unit) {
        contentRepository
            .loadSingleContent()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onResult() },
                { defaultErrorHandler(it) }
            )
            .disposeOnStop()
    }
}
