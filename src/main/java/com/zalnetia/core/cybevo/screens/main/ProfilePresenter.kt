/*
 * Feeds the profile screen from stored repository streams and sends changes back through the
 * repository. Three subscriptions opened when the first view attaches push the user, groups and
 * consents to the view state on the main thread. refresh only starts a server load, and its
 * results reach the screen through those streams. updateGroupMembership wraps a single group
 * change in progress calls.
 */
package com.zalnetia.core.cybevo.screens.main

import com.zalnetia.core.db.model.Group
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.screens.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import moxy.InjectViewState

/**
 * My page: shows the stored user, the user's groups and consents, refreshes them from the server
 * and switches a group membership on or off.
 */
@InjectViewState
class ProfilePresenter(
    private val authRepository: AuthRepository
) : BasePresenter<ProfileView>() {

    /**
     * Moxy calls this only for the first view, so the three subscriptions are made once per
     * presenter rather than on each attach.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The stored rows drive the screen; refresh() only updates them from the server.
        authRepository.userProfile
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewState.showUser(it) }, defaultErrorHandler)
            .disposeOnStop()
        authRepository.userGroups
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewState.showGroups(it) }, defaultErrorHandler)
            .disposeOnStop()
        authRepository.userConsents
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewState.initConsents(it) }, defaultErrorHandler)
            .disposeOnStop()
    }

    /**
     * Loads the profile (user row and groups) from the server.
     */
    fun refresh() {
        authRepository.loadUserProfile()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, defaultErrorHandler)
            .disposeOnStop()
    }

    /**
     * Joins or leaves a group that needs no code.
     */
    fun updateGroupMembership(group: Group, active: Boolean) {
        // Progress is shown before the request, and both the success path and the error path hide
        // it before reporting.
        viewState.showProgress(true)
        authRepository.updateUserGroup(group.id, active, "")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState.showProgress(false)
                viewState.groupUpdated(active)
            }, {
                viewState.showProgress(false)
                // Errors go to showError instead of defaultErrorHandler, so the progress indicator
                // is cleared first.
                viewState.showError(it)
            })
            .disposeOnStop()
    }
}
