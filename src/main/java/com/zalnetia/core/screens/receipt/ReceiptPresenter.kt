/*
 * Drives the receipt screen: attaching the view loads receipts with their stores, saves them
 * through the repository and shows them newest first. The forwarding flow starts in checkEmail,
 * which looks up the user's email. If the email is empty, the view is asked for one and saveEmail
 * writes it to the profile. Once an email exists, forwardReceipts sends the selected receipt ids.
 * Outer subscriptions are registered with disposeOnStop, errors go to defaultErrorHandler, and
 * progress is switched on before each request and off on success.
 */
package com.zalnetia.core.screens.receipt

import com.zalnetia.api.models.request.ReceiptForwardRequest
import com.zalnetia.core.db.model.Receipt
import com.zalnetia.core.model.MediaType
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.repository.ReceiptsRepository
import com.zalnetia.core.screens.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

@InjectViewState
class ReceiptPresenter(
    private val receiptsRepository: ReceiptsRepository,
    val authRepository: AuthRepository
) : BasePresenter<ReceiptView>() {

    /**
     * Every attach starts a new load, so a view that is attached again fetches the list again.
     */
    override fun attachView(view: ReceiptView) {
        super.attachView(view)
        loadReceiptsWithStores()
    }

    fun getReceipt(id: String) {
        viewState.showReceipt(receiptsRepository.getReceipt(id))
    }

    fun getUserPayment() {
        viewState.showUserPayment(receiptsRepository.currentUser)
    }

    fun loadReceipts() {
        viewState.showProgress(true)
        disposeOnStop(
            receiptsRepository.loadReceipts()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Shows the repository's receipts property rather than a value emitted by the
                    // stream.
                    viewState.showReceipts(receiptsRepository.receipts)
                    viewState.showProgress(false)
                }, defaultErrorHandler)
        )
    }

    fun loadReceiptsWithStores() {
        viewState.showProgress(true)
        disposeOnStop(
            receiptsRepository.loadReceiptsWithStores()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ receipts: List<Receipt> ->
                    receiptsRepository.updateDBReceipts(receipts)
                    viewState.showProgress(false)
                    // Sorts newest first; receipts whose transaction date is null compare lowest
                    // and end up last, for example dates 2, 5 and null become 5, 2, null.
                    viewState.showReceipts(receipts.sortedByDescending { tx -> tx.receipt?.transactionDateTime })
                }, defaultErrorHandler)
        )
    }

    /**
     * Performs the same load as loadReceipts but never touches the progress indicator.
     */
    fun refresh() {
        disposeOnStop(
            receiptsRepository.loadReceipts()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { viewState.showReceipts(receiptsRepository.receipts) },
                    defaultErrorHandler
                )
        )
    }

    fun checkEmail(receiptsIds: List<String>) {
        viewState.showProgress(true)
        disposeOnStop(authRepository.currentUser
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ user ->
                val userId = user.userId!!
                // For a null or empty email, progress is cleared and the dialog is shown;
                // otherwise progress stays on and forwardReceipts takes over.
                receiptsRepository.loadUserEmail(userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ email ->
                        if (email.isNullOrEmpty()) {
                            viewState.showProgress(false)
                            viewState.showEnterEmailDialog()
                        } else {
                            forwardReceipts(receiptsIds)
                        }
                    }, defaultErrorHandler)
            }, defaultErrorHandler)
        )
    }

    /**
     * The email may be null and is passed on as is; name, surname and birthday are re-sent
     * unchanged from the current user.
     */
    fun saveEmail(email: String?,receiptsIds: List<String>) {
        viewState.showProgress(true)
        disposeOnStop(authRepository.currentUser
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ user ->
                authRepository.updateUserProfile(user.name, user.surname, user.birthday, email, user.userId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        viewState.showProgress(false)
                        // Progress was just hidden and is shown again at once when forwardReceipts
                        // starts.
                        forwardReceipts(receiptsIds)
                    }, defaultErrorHandler)
            }, defaultErrorHandler)
        )
    }


    /**
     * Reached only from checkEmail or saveEmail, after an email is known to exist; it fetches the
     * current user again to get the id.
     */
    private fun forwardReceipts(receiptsIds: List<String>) {
        viewState.showProgress(true)
        disposeOnStop(authRepository.currentUser
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ user ->
                val userId = user.userId!!

                // receipts are forwarded to the user's email
                val type = MediaType.Email.getMediaType()

                // The request combines the user id, the email media type and the receipt ids
                // chosen by the caller.
                val request = ReceiptForwardRequest(userId, type, receiptsIds)

                receiptsRepository.forwardReceipts(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        viewState.showProgress(false)
                        // The success dialog appears only after the forward request completes.
                        viewState.showSuccessDialog()
                    }, defaultErrorHandler)
            }, defaultErrorHandler)
        )


    }
}
