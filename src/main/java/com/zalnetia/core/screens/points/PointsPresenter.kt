/*
 * Drives the points screen: every time a view attaches it calls loadContent() and pushes the
 * current balance, and on the first attach it also starts a full refresh and then pushes the
 * program and issues the repository already holds. A refresh starts three loads. The issue and
 * program loads wait for the user profile and pass its id to the repository on the main thread.
 * Sharing points shows progress, sends the request and, on success, hides progress and shows a
 * success message. Every subscription is passed to disposeOnStop, and failures go to
 * getDefaultErrorHandler().
 */
package com.zalnetia.core.screens.points

import com.zalnetia.api.models.response.SharePointsResponse
import com.zalnetia.core.db.model.User
import com.zalnetia.core.model.PeriodType
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.repository.PointsRepository
import com.zalnetia.core.screens.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import moxy.InjectViewState

@InjectViewState
class PointsPresenter(
    val pointsRepository: PointsRepository,
    val authRepository: AuthRepository,
) : BasePresenter<PointsView>() {

    override fun attachView(view: PointsView?) {
        super.attachView(view)
        pointsRepository.loadContent()
        // The balance is read straight away; loadContent() above gets no completion callback, so
        // nothing here waits for it to finish.
        viewState.showUserBalance(pointsRepository.getUserPointBalance())
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        refresh()
        // These getters run right after refresh() only starts its loads, so they show what the
        // repository holds at this moment; the monthly view asks for PeriodType.Months.
        viewState.showPointsProgramByMonth(pointsRepository.getPointsProgramByPeriodType(PeriodType.Months.periodType))
        viewState.showPointsIssues(pointsRepository.getPointsIssues())
    }

    fun refresh() {
        // Only this content load hides the progress indicator when it completes; the issue and
        // program loads never touch it.
        pointsRepository.loadContent { viewState.showProgress(false) }
        loadPointsIssues()
        loadPointsProgram()
    }

    /**
     * Public, unlike loadPointsIssues(); it requests the monthly program for each user the profile
     * emits, and the user's id must be non-null because it is unwrapped with !!.
     */
    fun loadPointsProgram() {
        disposeOnStop(
            authRepository.userProfile
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { user: User ->
                        pointsRepository.loadPointsProgramByPeriod(
                            user.userId!!,
                            PeriodType.Months.periodType
                        )
                    },
                    getDefaultErrorHandler()
                )
        )
    }

    /**
     * Same flow as loadPointsProgram(): each emitted user's id, unwrapped with !!, is passed to
     * the repository.
     */
    private fun loadPointsIssues() {
        disposeOnStop(
            authRepository.userProfile
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { user: User -> pointsRepository.loadPointsIssues(user.userId!!) },
                    getDefaultErrorHandler()
                )
        )
    }

    /**
     * Progress is shown before the request, and only the success branch hides it here; errors go
     * to getDefaultErrorHandler() instead.
     */
    fun sharePoints(pointsAmount: Int, phoneNumber: String) {
        viewState.showProgress(true)
        disposeOnStop(
            pointsRepository.sharePoints(pointsAmount, phoneNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { _: SharePointsResponse ->
                        viewState.showProgress(false)
                        // The response body is ignored; any successful response counts as success.
                        viewState.showSuccessMessage()
                    },
                    getDefaultErrorHandler()
                )
        )
    }

    companion object {
        // Entry points used by PointsCallDispatcher: each passes the value to its callback.
        @JvmStatic fun acceptPointsIssues(callback: (Any?) -> Any?, value: Any?) { callback(value) }
        /**
         * Each pair has identical bodies, and the callback's return value is always discarded.
         */
        @JvmStatic fun acceptPointsIssuesCallback(callback: (Any?) -> Any?, value: Any?) { callback(value) }
        @JvmStatic fun acceptPointsProgram(callback: (Any?) -> Any?, value: Any?) { callback(value) }
        @JvmStatic fun acceptPointsProgramCallback(callback: (Any?) -> Any?, value: Any?) { callback(value) }
        @JvmStatic fun acceptSharePoints(callback: (Any?) -> Any?, value: Any?) { callback(value) }
        @JvmStatic fun acceptSharePointsCallback(callback: (Any?) -> Any?, value: Any?) { callback(value) }
    }
}
