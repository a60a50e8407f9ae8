/*
 * Runs the wash-card flow as a chain of repository calls, all observed on the main thread.
 * getStoreById finds the store, loading the store list if the store is not found locally. It then
 * either fetches upsell options or sends a usage code when an option already shown for that same
 * store is picked. handleUsageCode branches to a refusal dialog, the payment URL, job polling or
 * the success dialog. The fields store, coupon, options and upsellingName carry choices between
 * these steps. pollingEnd is the one deadline shared by job polling and transaction polling, with
 * 0 meaning that no deadline is set.
 */
package com.zalnetia.core.screens.main

import androidx.lifecycle.Transformations
import com.zalnetia.api.models.response.ShareContentResponse
import com.zalnetia.api.models.response.UpsellingOptionsResponse
import com.zalnetia.api.models.response.UsageCodeResponse
import com.zalnetia.api.models.response.UsageCodeStatusResponse
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.db.model.Store
import com.zalnetia.core.repository.ContentRepository
import com.zalnetia.core.repository.StoreRepository
import com.zalnetia.core.screens.BasePresenter
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import java.util.concurrent.TimeUnit

/**
 * The wash card: a scanned store QR gives the store, whose upsell options the user chooses from;
 * the usage code then either asks for payment (a URL to open), starts a machine job whose status is
 * polled, or is refused. After payment the screen comes back with the transaction id, whose status
 * is polled in turn.
 */
@InjectViewState
class CouponsScanPresenter(
    private val sectionId: Long,
    private val contentRepository: ContentRepository,
    private val storeRepository: StoreRepository
) : BasePresenter<CouponsScanView>() {

    /**
     * Set when an option is ordered; showDone prefers it over the coupon's top text.
     */
    private var upsellingName: String? = null
    /**
     * Store of the last options load; getStoreById compares against it to decide whether an option
     * id belongs to the options on screen.
     */
    private var store: Store? = null
    private var coupon: Coupon? = null
    /**
     * Options last loaded for store; empty until loadUpsellingOptions replies, and replaced on
     * every load.
     */
    private var options: List<UpsellingOptionsResponse> = emptyList()

    /**
     * Polling of a transaction or job stops 60 s after it started.
     */
    private var pollingEnd = 0L

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showSectionData(contentRepository.getSection(sectionId))
        // The identity map gives a new LiveData that follows the repository's section name.
        viewState.showSectionName(Transformations.map(contentRepository.getSectionName(sectionId)) { it })
        // A content reload is started on every first attach.
        onRefreshClicked()
    }

    fun onRefreshClicked() {
        // Progress is only hidden here, never shown, so a refresh alone shows no indicator;
        // showDone also calls this after a wash.
        disposeOnStop(
            contentRepository.loadSingleContent()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewState.showProgress(false) }, defaultErrorHandler)
        )
    }

    fun onShareClicked(coupon: Coupon) {
        viewState.showSharePanel(coupon)
    }

    fun onSubmitShareClicked(coupon: Coupon, phoneNumber: String) {
        // Progress is hidden on every reply, although this method never shows it.
        disposeOnStop(
            contentRepository.shareCoupon(coupon, phoneNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: ShareContentResponse ->
                    viewState.showProgress(false)
                    // Unlike CouponsPresenter, SharedByUrl only shows the message in an alert,
                    // without the phone number.
                    when (response.resultCode) {
                        "SharedByApp", "SharedOnSms" -> viewState.showAlreadySharedAlert(coupon)
                        "SharedByUrl" -> viewState.showShareAlert(response.message)
                        else -> viewState.showCouldNotShareAlert(response.resultMessage)
                    }
                }, defaultErrorHandler)
        )
    }

    fun setUpsellingName(name: String) {
        upsellingName = name
    }

    /**
     * storeId is the store reference read from the QR code. With the id of one of the options shown
     * for this store the wash is ordered; without one the store's options are shown (or, when the
     * store has none, the no-upselling error).
     */
    fun getStoreById(storeId: Long, coupon: Coupon, upsellingOptionId: Int?, returnUrl: String) {
        // Progress stays on until the options reply or handleUsageCode runs.
        viewState.showProgress(true)
        this.coupon = coupon
        // If no store with this id is found locally, the store list is loaded and the lookup
        // repeated. If the store is still missing, toSingle turns the empty result into an error
        // for defaultErrorHandler.
        disposeOnStop(
            storeRepository.getStoreByIdRx(storeId)
                .switchIfEmpty(storeRepository.loadStores().flatMapMaybe { storeRepository.getStoreByIdRx(storeId) })
                .toSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ store ->
                    val option = options.firstOrNull { upsellingOptionId != null && it.id == upsellingOptionId }
                    // An option id counts only if it is among the options on screen and the store
                    // matches the one they were loaded for. E.g. options loaded for server id 5
                    // and option 3 picked: a QR for store 5 with 3 orders the wash, while a QR for
                    // store 6 reloads options for store 6.
                    if (option != null && this.store?.serverId == store.serverId) {
                        setUpsellingName(option.name)
                        // The coupon's bottomText is sent as the code, together with the option's
                        // machine program.
                        usageCode(coupon.bottomText, store.serverId, option.id, option.machineProgramId, url = returnUrl)
                    } else {
                        // The store is saved before its options load, so a later call with an
                        // option id can match it.
                        this.store = store
                        loadUpsellingOptions(store, coupon)
                    }
                }, defaultErrorHandler)
        )
    }

    private fun loadUpsellingOptions(store: Store, coupon: Coupon) {
        disposeOnStop(
            contentRepository.upsellingOption(coupon.contentId, coupon.scheduleId, store.serverId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ options ->
                    viewState.showProgress(false)
                    // Options are kept even when empty, so every later option id fails the match
                    // and the options are loaded again.
                    this.options = options
                    if (options.isEmpty()) {
                        viewState.showNoUpsellingError()
                    } else {
                        viewState.showBottomUpgradeView(options, store.serverId)
                    }
                }, defaultErrorHandler)
        )
    }

    /**
     * Every reply goes through handleUsageCode, whether it comes from a direct order or from a
     * fulfilled transaction.
     */
    fun usageCode(code: String?, storeId: Long, upsellingOptionId: Int?, machineProgramId: Int?, url: String) {
        viewState.showProgress(true)
        disposeOnStop(
            contentRepository.usageCode(code, storeId, upsellingOptionId, machineProgramId, null, url)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ handleUsageCode(it) }, defaultErrorHandler)
        )
    }

    /**
     * A refusal is shown; a payment URL is opened; a started job is polled until it completes.
     */
    fun handleUsageCode(response: UsageCodeResponse) {
        // Progress is hidden before branching, because no branch needs it: polling runs without an
        // indicator.
        viewState.showProgress(false)
        val rejectCode = response.rejectCode
        val userVisitUrl = response.userVisitUrl
        val triggerJobId = response.triggerJobId
        when {
            // The branch order sets precedence: reject, then payment URL, then job id. E.g. a
            // reply with both a URL and a job id opens payment and does not poll.
            !rejectCode.isNullOrEmpty() ->
                viewState.showErrorDialog(response.rejectMessage, rejectCode.contains("Limit", true))
            !userVisitUrl.isNullOrEmpty() -> {
                // Clearing the deadline lets checkTransactionId start a fresh 60 s window when the
                // screen returns from payment.
                pollingEnd = 0L
                viewState.goToVipps(userVisitUrl)
            }
            !triggerJobId.isNullOrEmpty() -> {
                // Job polling gets its own window from now; e.g. now 100000 gives a deadline of
                // 160000.
                pollingEnd = now() + 60_000L
                checkUsageCodeStatus(triggerJobId, response.timestamp)
            }
            else -> showDone(response.timestamp)
        }
    }

    /**
     * Each check is one request; the next one is scheduled only from handleUsageCodeStatus.
     */
    private fun checkUsageCodeStatus(triggerJobId: String, time: String) {
        disposeOnStop(
            contentRepository.getUsageCodeStatus(triggerJobId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ handleUsageCodeStatus(triggerJobId, time, it) }, defaultErrorHandler)
        )
    }

    /**
     * Polled every 2 s until the job is "Completed" (or "Failed"), for at most 60 s.
     */
    fun handleUsageCodeStatus(triggerJobId: String, time: String, response: UsageCodeStatusResponse) {
        when {
            // Success uses the timestamp of the usage-code reply, not the time of this status.
            response.jobStatus == "Completed" -> showDone(time)
            // The deadline is checked only when a status reply arrives. With pollingEnd at 0, any
            // status other than Completed ends in the error at once.
            response.jobStatus == "Failed" || now() >= pollingEnd -> viewState.showErrorDialog(null, false)
            else -> later { checkUsageCodeStatus(triggerJobId, time) }
        }
    }

    /**
     * Called when the screen comes back from payment with the transaction id. A paid transaction
     * carries the usage code reply (its job is then polled); an unpaid one is asked again every 2 s
     * for 60 s before its reject message is shown.
     */
    fun checkTransactionId(transactionId: String, sectionId: Long) {
        // Only the first call of a series sets the deadline, and retries keep it. E.g. a first
        // call at 100000 stops retrying once a reply arrives at or after 160000.
        if (pollingEnd == 0L) pollingEnd = now() + 60_000L
        disposeOnStop(
            storeRepository.getScanShopTransactionStatus(transactionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ status ->
                    val response = status.usageCodeResponse
                    // A reply that is neither Fulfilled nor rejected matches no branch: nothing is
                    // shown and no further check is scheduled.
                    when {
                        response == null -> Unit
                        response.successCode == "Fulfilled" -> {
                            // The deadline is cleared first; handleUsageCode sets a new one if the
                            // reply carries a job id.
                            pollingEnd = 0L
                            handleUsageCode(response)
                        }
                        !response.rejectCode.isNullOrEmpty() -> {
                            // A reject before the deadline is not treated as final; the
                            // transaction is checked again in 2 s.
                            if (now() < pollingEnd) {
                                later { checkTransactionId(transactionId, sectionId) }
                            } else {
                                // Clearing the deadline lets the next transaction start its own 60
                                // s window.
                                pollingEnd = 0L
                                viewState.showErrorDialog(response.rejectMessage, false)
                            }
                        }
                    }
                }, defaultErrorHandler)
        )
    }

    private fun showDone(time: String) {
        // The option name wins over the coupon's top text; if the store or both names are unset,
        // empty text is used.
        viewState.showSuccessDialog(store?.name ?: "", upsellingName ?: coupon?.topText ?: "", time)
        // The content is reloaded so the section reflects the finished wash.
        onRefreshClicked()
    }

    /**
     * Deadlines are read from the computation scheduler's clock, in milliseconds.
     */
    private fun now() = Schedulers.computation().now(TimeUnit.MILLISECONDS)

    /**
     * Completable.timer fires on the computation scheduler; observeOn moves the action to the main
     * thread where the view is touched.
     */
    private fun later(action: () -> Unit) {
        disposeOnStop(
            Completable.timer(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ action() }, defaultErrorHandler)
        )
    }
}
