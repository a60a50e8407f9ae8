/*
 * Moxy presenter binder for CouponsScanFragment that lists four presenter fields, each describing
 * how to create one presenter and how to store it on the fragment. Moxy calls providePresenter
 * when it needs an instance and bind to write it into the fragment property named in the
 * PresenterField constructor. Repositories and one presenter come from Koin through the fragment's
 * get extension, so Koin must be started with those types registered before Moxy creates these
 * presenters. Every bind and providePresenter casts its argument to CouponsScanFragment, so this
 * binder works only for that fragment.
 */
package com.app.narvesen.main.scan.fragments

import com.zalnetia.core.cybevo.screens.invite.CountryPresenter
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.repository.ContentRepository
import com.zalnetia.core.repository.StoreRepository
import com.zalnetia.core.screens.deals.DealsRedeemPresenter
import com.zalnetia.core.screens.main.CouponsScanPresenter
import com.zalnetia.core.screens.main.UnauthorizedUserPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import org.koin.android.ext.android.get

class `CouponsScanFragment$$PresentersBinder` : moxy.PresenterBinder<CouponsScanFragment>() {

    override fun getPresenterFields(): List<PresenterField<in CouponsScanFragment>> {
        // The initial capacity of 4 equals the number of fields added below.
        val presenterFields = ArrayList<PresenterField<in CouponsScanFragment>>(4)
        presenterFields.add(PresenterCountryBinder())
        presenterFields.add(PresenterBinder())
        presenterFields.add(DealsRedeemPresenterBinder())
        presenterFields.add(PresenterProfileBinder())
        return presenterFields
    }

    inner class PresenterCountryBinder : PresenterField<Any>("presenterCountry", null, CountryPresenter::class.java) {

        /**
         * A presenter of any class other than the one declared for this field makes this cast
         * throw ClassCastException.
         */
        override fun bind(o: Any, presenter: MvpPresenter<*>) {
            (o as CouponsScanFragment).presenterCountry = presenter as CountryPresenter
        }

        override fun providePresenter(o: Any): MvpPresenter<*> {
            // Built with no arguments, so this presenter needs nothing from the fragment or from
            // Koin.
            return CountryPresenter()
        }
    }

    inner class PresenterBinder : PresenterField<Any>("presenter", null, CouponsScanPresenter::class.java) {

        override fun bind(o: Any, presenter: MvpPresenter<*>) {
            (o as CouponsScanFragment).presenter = presenter as CouponsScanPresenter
        }

        override fun providePresenter(o: Any): MvpPresenter<*> {
            // sectionId is read when the presenter is created, so it must already hold its final
            // value at that point.
            val fragment = o as CouponsScanFragment
            return CouponsScanPresenter(
                sectionId = fragment.sectionId,
                contentRepository = fragment.get<ContentRepository>(),
                storeRepository = fragment.get<StoreRepository>(),
            )
        }
    }

    inner class DealsRedeemPresenterBinder : PresenterField<Any>("dealsRedeemPresenter", null, DealsRedeemPresenter::class.java) {

        override fun bind(o: Any, presenter: MvpPresenter<*>) {
            (o as CouponsScanFragment).dealsRedeemPresenter = presenter as DealsRedeemPresenter
        }

        override fun providePresenter(o: Any): MvpPresenter<*> {
            // This presenter is taken from Koin instead of being constructed here, so whether each
            // fragment gets a fresh instance depends on how Koin registers it.
            return (o as CouponsScanFragment).get<DealsRedeemPresenter>()
        }
    }

    inner class PresenterProfileBinder : PresenterField<Any>("presenterProfile", null, UnauthorizedUserPresenter::class.java) {

        override fun bind(o: Any, presenter: MvpPresenter<*>) {
            (o as CouponsScanFragment).presenterProfile = presenter as UnauthorizedUserPresenter
        }

        override fun providePresenter(o: Any): MvpPresenter<*> {
            // context!! throws a NullPointerException if the fragment is not attached when Moxy
            // asks for this presenter.
            val fragment = o as CouponsScanFragment
            return UnauthorizedUserPresenter(
                fragment.context!!,
                authRepository = fragment.get<AuthRepository>(),
                contentRepository = fragment.get<ContentRepository>(),
            )
        }
    }
}
