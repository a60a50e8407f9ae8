/*
 * Sends the typed code to the server to join a group, then either tells the view that the group is
 * active or shows the error.
 */
package com.zalnetia.core.screens.profile

import com.zalnetia.core.db.model.Group
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.screens.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import moxy.InjectViewState

/**
 * Joins a code-configurable group with the code the user typed.
 */
@InjectViewState
class GroupActivationPresenter(
    private val authRepository: AuthRepository
) : BasePresenter<GroupActivationView>() {

    /**
     * A wrong code comes back from the server as an error and goes to showError.
     */
    fun activateGroup(group: Group, code: String) {
        viewState.showProgress(true)
        // Passes the group id with true and the code. There is no subscribeOn, so the call starts
        // on the caller's thread unless the repository schedules it.
        authRepository.updateUserGroup(group.id, true, code)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only the error path sends showProgress(false); on success, groupActivated is the
                // only command sent.
                viewState.groupActivated()
            }, {
                viewState.showProgress(false)
                viewState.showError(it)
            })
            .disposeOnStop()
    }
}
