/*
 * Lets Moxy create and attach the RatingPresenter of a RateCoffeeFragment. getPresenterFields
 * supplies one field. That field's providePresenter builds the presenter from two Koin-resolved
 * repositories, and its bind stores it in the fragment's presenter property.
 */
package com.app.main.rating

import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.repository.RatingRepository
import com.zalnetia.core.screens.rating.RatingPresenter
import org.koin.android.ext.android.getKoin
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Presenters binder for [RateCoffeeFragment].
 */
class `RateCoffeeFragment$$PresentersBinder` : PresenterBinder<RateCoffeeFragment>() {

    /**
     * Binds and provides the [RatingPresenter] of [RateCoffeeFragment].
     */
    inner class RatingPresenterField : PresenterField<RateCoffeeFragment>(
        "presenter",
        null,
        RatingPresenter::class.java
    ) {
        override fun bind(
            target: RateCoffeeFragment,
            presenter: MvpPresenter<*>
        ) {
            target.presenter = (presenter as RatingPresenter)
        }

        override fun providePresenter(delegateTag: RateCoffeeFragment): MvpPresenter<*> {
            // Each repository is looked up by class in the fragment's Koin container, with no
            // qualifier or parameters, and then cast. A binding of another type throws
            // ClassCastException.
            return RatingPresenter(delegateTag.getKoin().get<Any>(
                RatingRepository::class,
                null,
                null
            ) as RatingRepository, delegateTag.getKoin().get<Any>(
                AuthRepository::class,
                null,
                null
            ) as AuthRepository
            )
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in RateCoffeeFragment>> {
        // A capacity of one matches the single field added.
        val presenters:
                MutableList<PresenterField<in RateCoffeeFragment>> =
            ArrayList(
                1
            )

        presenters.add(RatingPresenterField())
        return presenters
    }
}
