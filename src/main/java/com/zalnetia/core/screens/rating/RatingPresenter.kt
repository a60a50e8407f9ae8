/*
 * Drives the rating screen. Both server calls first look up the current user on the io scheduler,
 * pass its userId to the rating repository, and hand the result to the view on the main thread.
 * Tapping a rating goes out to the view and comes back as submitRate.
 */
package com.zalnetia.core.screens.rating

import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.repository.RatingRepository
import com.zalnetia.core.screens.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

/**
 * Coffee rating for the current user: loads the rating categories, and submits a rating for a
 * pending rating opportunity; the answer says whether the rating earned a bonus.
 */
@InjectViewState
class RatingPresenter(
    val ratingRepository: RatingRepository,
    val authRepository: AuthRepository
) : BasePresenter<RatingView>() {

    fun loadRatingsCategories() {
        viewState.showProgress(true)
        disposeOnStop(
            authRepository.currentUser
                .subscribeOn(Schedulers.io())
                .flatMap { user -> ratingRepository.loadRatingsCategories(user.userId!!) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewState.showRatingCategories(it) }, defaultErrorHandler)
        )
    }

    fun refresh() {
        loadRatingsCategories()
    }

    /**
     * A rating button was tapped: the view takes the level first, then calls submitRate.
     */
    fun onSubmitRate(ratingId: Long, rating: Int) {
        // Goes through the view state, so with no view attached the call waits in the queue and is
        // applied once a view attaches.
        viewState.submitRate(ratingId, rating)
    }

    /**
     * A null userId throws inside flatMap, and RxJava turns that into an error for
     * defaultErrorHandler. The dialog flag is inverted: bonus true gives noBonus false, while
     * false or null gives noBonus true.
     */
    fun submitRate(category: Long, rating: Int) {
        viewState.showProgress(true)
        disposeOnStop(
            authRepository.currentUser
                .subscribeOn(Schedulers.io())
                .flatMap { user -> ratingRepository.submitRating(user.userId!!, category, rating) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ bonus -> viewState.showSubmitDialog(bonus != true) }, defaultErrorHandler)
        )
    }
}
