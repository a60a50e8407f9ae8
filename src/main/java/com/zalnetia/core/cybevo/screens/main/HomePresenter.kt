/*
 * Drives the home dashboard. Each time a view attaches, it reloads content on an io thread and
 * then starts independent database reads, one per section, each delivered to the view state on the
 * main thread. Progress is turned on before the load and off in doFinally. Every subscription goes
 * through disposeOnStop, and coupon clicks are passed straight on to navigation.
 */
package com.zalnetia.core.cybevo.screens.main

import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.model.Sections
import com.zalnetia.core.repository.ContentRepository
import com.zalnetia.core.repository.StoreRepository
import com.zalnetia.core.screens.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

/**
 * Home dashboard: reloads the content from the server, then shows each section from the database.
 */
@InjectViewState
class HomePresenter(
    private val contentRepository: ContentRepository,
    private val storeRepository: StoreRepository
) : BasePresenter<HomeView>() {

    /**
     * Every attach starts a new server load, so returning to the screen always reloads and shows
     * progress again.
     */
    override fun attachView(view: HomeView?) {
        super.attachView(view)
        refresh { viewState.showProgress(it) }
    }

    /**
     * Loads the content from the server; loading is switched on first and off when the request
     * ends either way. Sections are shown only after a successful load.
     */
    fun refresh(loading: (Boolean) -> Unit) {
        // Progress is turned on before subscribing, so it appears even if the request fails at
        // once.
        loading(true)
        disposeOnStop(
            contentRepository.loadSingleContent()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { notifyLoadingFinished(loading) }
                .subscribe({ showData() }, defaultErrorHandler)
        )
    }

    /**
     * Reads every home section from the database. A section with no rows shows an empty list (the
     * refer-a-friend card shows null).
     */
    fun showData() {
        // The six reads start together and can finish in any order; each one updates only its own
        // part of the view.
        section(Sections.Loyalty) { viewState.showLoyaltySection(it) }
        disposeOnStop(
            contentRepository.getCarouselSectionCouponsRx(
                Sections.Offers.number, Sections.News.number, Sections.Brands.number
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewState.showCarouselLoyaltySection(it) }, defaultErrorHandler,
                    { viewState.showCarouselLoyaltySection(emptyList()) })
        )
        section(Sections.Activities) { viewState.showSectionActivities(it) }
        // A single offers read feeds the same list to all five offers slots.
        section(Sections.Offers) {
            viewState.showOffersSectionStudents(it)
            viewState.showOffersSectionFirst(it)
            viewState.showOffersSectionSecond(it)
            viewState.showOffersSectionThird(it)
            viewState.showOffersSectionFourth(it)
        }
        disposeOnStop(
            contentRepository.getFirstOfSectionWithTopImageRx(Sections.ReferAFriend.number)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewState.showReferAFriendSection(it) }, defaultErrorHandler,
                    { viewState.showReferAFriendSection(null) })
        )
    }

    /**
     * The common shape of the list sections: the query runs on io, show runs on main, and a read
     * that completes without a value shows an empty list.
     */
    private fun section(section: Sections, show: (List<Coupon>) -> Unit) {
        disposeOnStop(
            contentRepository.getBySectionOnlyRx(section.number)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ show(it) }, defaultErrorHandler, { show(emptyList()) })
        )
    }

    /**
     * Shows the stores kept in the database; the map card is hidden when there are none.
     */
    fun showStores() {
        // There is no subscribeOn, so the query runs on the thread that getStoresRx or the caller
        // uses. On completion without a value nothing is sent, and the view keeps its previous
        // stores.
        disposeOnStop(
            storeRepository.getStoresRx()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Visibility is sent before the list: an empty result first hides the map,
                    // then shows zero stores.
                    viewState.isMapVisible(it.isNotEmpty())
                    viewState.showStores(it)
                }, defaultErrorHandler, Functions.EMPTY_ACTION)
        )
    }

    /**
     * These handlers only pass the id on to a one-shot navigation command, with no lookup or
     * check.
     */
    fun onCouponActivityClicked(id: Int) = viewState.openCouponActivity(id)

    fun onCouponLoyaltyClicked(id: Int) = viewState.openCouponLoyalty(id)

    fun onCouponOffersClicked(id: Int) = viewState.openCouponOffer(id)

    fun onCouponNewsClicked(id: Int) = viewState.openCouponNews(id)

    fun onCouponBrandsClicked(id: Int) = viewState.openCouponBrands(id)

    companion object {
        /** Ends a loading state started by [refresh]; always reports false. */
        @JvmStatic
        fun notifyLoadingFinished(loading: (Boolean) -> Unit) {
            loading(false)
        }
    }
}
