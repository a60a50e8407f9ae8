/*
 * Loads what the main drawer shows and registers the device for push. onFirstViewAttach starts
 * loadUser and refreshSideMenu once, so a later refresh has to be requested by calling
 * refreshSideMenu again. Each stream reads on the io scheduler, delivers on the main thread and
 * hands its subscription to disposeOnStop. Errors go to defaultErrorHandler.
 */
package com.zalnetia.core.screens.main

import com.zalnetia.core.cybevo.screens.main.MainView
import com.zalnetia.core.model.Sections
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.repository.ContentRepository
import com.zalnetia.core.screens.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

/**
 * Presenter of the main screen: the signed-in user's id for the drawer header, the section names
 * that title the drawer items, the loyalty coupons shown in the drawer, and the push device
 * registration.
 */
@InjectViewState
class MainPresenter(
    private val contentRepository: ContentRepository,
    private val authRepository: AuthRepository
) : BasePresenter<MainView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // loadUser and refreshSideMenu are started one after the other but run asynchronously, and
        // neither waits for the other.
        loadUser()
        refreshSideMenu()
    }

    /**
     * A guest (no stored user, or one not authorized) gets an empty id.
     */
    fun loadUser() {
        // The completion callback covers a source that ends with no user. An authorized user with
        // a null userId also yields an empty string, so showUserId never receives null.
        authRepository.checkCurrentUser()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { user -> viewState.showUserId(if (user.authorized) user.userId ?: "" else "") },
                defaultErrorHandler,
                { viewState.showUserId("") }
            )
            .disposeOnStop()
    }

    /**
     * Reloads what the drawer shows from the stored content.
     */
    fun refreshSideMenu() {
        contentRepository.getSectionsRx()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewState.showSectionName(it) }, defaultErrorHandler)
            .disposeOnStop()
        // The two reads are independent subscriptions, so the section names and the loyalty coupon
        // may arrive in either order.
        contentRepository.getSectionRx(Sections.Loyalty.number)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewState.showLoyaltyCoupon(it) }, defaultErrorHandler)
            .disposeOnStop()
    }

    /**
     * Registers the push token of this device for the current user. Failures are only reported
     * to an attached view.
     */
    fun registerDevice(token: String, appVersion: String, language: String? = null) {
        // There is no subscribeOn here, so the request starts on the calling thread unless
        // registerDevice sets its own scheduler.
        authRepository.registerDevice(token, appVersion, language)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, defaultErrorHandler)
            .disposeOnStop()
    }
}
