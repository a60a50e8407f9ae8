/*
 * Backs a contact screen. On first attach it reads the user profile and pushes it to the view. On
 * request it builds a contact URL from the current user's phone, id and birthday plus a device
 * description, and hands that URL to a callback supplied by the caller. Both subscriptions deliver
 * on the main thread and are registered with disposeOnStop.
 */
package com.zalnetia.core.screens.main.contact

import android.os.Build
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.repository.StoreRepository
import com.zalnetia.core.screens.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

@InjectViewState
class ContactUsPresenter(
    private val authRepository: AuthRepository,
    private val storeRepository: StoreRepository
) : BasePresenter<ContactUsView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        getCurrentUser()
    }

    /**
     * No subscribeOn is applied, so upstream work runs wherever the repository's stream runs. Each
     * emitted profile updates the view, because REQUEST_MAX asks for an unbounded number of items.
     */
    private fun getCurrentUser() {
        authRepository.userProfile
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState.setUserInfo(it)
            }, defaultErrorHandler, Functions.EMPTY_ACTION, Functions.REQUEST_MAX)
            .disposeOnStop()
    }

    fun modifyContactUrl(urlStr: String, result: (String) -> Unit) {
        // Progress is hidden only in the success branch, just before result is called on the main
        // thread.
        viewState.showProgress(true)
        authRepository.currentUser
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The result has the form base?phone=P&device=Storefront v6.0.2 MODEL Android
                // RELEASE&member_number=ID&birthday=B, with the values inserted as they are.
                val url: String = "$urlStr" +
                        "?phone=${it.phoneNumber}" +
                        "&device=${upperCaseFirstLetter("storefront")} v6.0.2 ${Build.MODEL} Android ${Build.VERSION.RELEASE}" +
                        "&member_number=${it.userId}" +
                        "&birthday=${it.birthday}"

                viewState.showProgress(false)
                result(url)
            }, defaultErrorHandler)
            .disposeOnStop()
    }

    /**
     * Uppercases only the first character, so "storefront" becomes "Storefront". An empty string
     * makes substring(0, 1) throw.
     */
    fun upperCaseFirstLetter(s: String): String {
        val f = s.substring(0, 1)
        val b = f.toUpperCase()
        val r = s.substring(1)
        return b + r
    }

    fun getStore(storeId: Long) {
        storeRepository.getStore(storeId)
    }
}
