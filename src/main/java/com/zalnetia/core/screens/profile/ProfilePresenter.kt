/*
 * Keeps the profile screen in step with the stored user. The first attach subscribes to the
 * repository's user stream and then asks for a reload. The reloaded profile reaches the view only
 * through that stream.
 */
package com.zalnetia.core.screens.profile

import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.screens.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import moxy.InjectViewState

/**
 * Profile: the stored user row drives the view; refresh() reloads the profile from the server,
 * which updates that row.
 */
@InjectViewState
class ProfilePresenter(
    private val authRepository: AuthRepository
) : BasePresenter<ProfileView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        disposeOnStop(
            authRepository.userProfile
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewState.showUser(it) }, defaultErrorHandler)
        )
        refresh()
    }

    /**
     * The success callback is empty because new data arrives through the userProfile subscription
     * made on first attach.
     */
    fun refresh() {
        disposeOnStop(
            authRepository.loadUserProfile()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, defaultErrorHandler)
        )
    }
}
