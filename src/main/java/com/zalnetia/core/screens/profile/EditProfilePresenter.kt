/*
 * Loads the stored user into the edit profile view on first attach, and saves profile changes as a
 * chain of server calls. A save first sends the profile fields and then, only if that succeeds,
 * the preferred store. Progress is shown before the chain starts and hidden on either outcome.
 */
package com.zalnetia.core.screens.profile

import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.screens.BasePresenter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

/**
 * Edit profile: shows the stored user and saves the e-mail and the preferred store on the server.
 */
@InjectViewState
class EditProfilePresenter(
    private val authRepository: AuthRepository
) : BasePresenter<EditProfileView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Each emission of currentUser becomes a showUser, and under AddToEndSingleStrategy the
        // view state keeps only the latest one.
        authRepository.currentUser
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewState.showUser(it) }, defaultErrorHandler)
            .disposeOnStop()
    }

    /**
     * Saves [email] (null clears it) and, when [storeId] is not 0, makes it the preferred store.
     * A [birthday] of 0 leaves the birthday as it is. [onSaved] runs on the main thread once the
     * server has taken both.
     */
    fun save(email: String?, storeId: Long, birthday: Long, onSaved: () -> Unit) {
        viewState.showProgress(true)
        authRepository.updateUserProfile(null, null, if (birthday == 0L) null else birthday, email, null)
            .flatMap {
                if (storeId != 0L) authRepository.updateUserStores(listOf(storeId)) else Single.just(it)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState.showProgress(false)
                onSaved()
            }, {
                viewState.showProgress(false)
                viewState.showError(it)
            })
            .disposeOnStop()
    }
}
