/*
 * Supplies Moxy with the two presenters a HomeFragment uses and writes them back into its fields.
 * The binder returns one PresenterField per presenter. For each field, Moxy calls providePresenter
 * when it needs a new instance, then bind to assign that instance to the fragment. Both fields
 * build their presenters from repositories taken from the root scope of the fragment's dependency
 * container. The home presenter also receives the fragment's coupons section id.
 */
package com.app.main

import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.repository.ContentRepository
import com.zalnetia.core.repository.RatingRepository
import com.zalnetia.core.screens.main.HomePresenter
import com.zalnetia.core.screens.rating.RatingPresenter
import injection.DependencyLookup
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `HomeFragment$$PresentersBinder` : PresenterBinder<HomeFragment>() {

    override fun getPresenterFields(): List<PresenterField<in HomeFragment>> {
        return mutableListOf<PresenterField<in HomeFragment>>().apply {
            add(HomePresenterField())
            add(RatingPresenterField())
        }
    }

    inner class HomePresenterField : PresenterField<Any>("presenter", null, HomePresenter::class.java) {

        override fun bind(delegated: Any, presenter: MvpPresenter<*>) {
            val fragment = delegated as HomeFragment
            fragment.presenter = presenter as HomePresenter
        }

        override fun providePresenter(delegated: Any): MvpPresenter<*> {
            val fragment = delegated as HomeFragment
            // Reads couponsSectionId from the fragment, so the presenter is tied to the section
            // number set in the fragment's initializer.
            return HomePresenter(fragment.couponsSectionId,
                    DependencyLookup.getContainer(fragment).rootScope.get(ContentRepository::class, null, null) as ContentRepository)
        }
    }

    inner class RatingPresenterField : PresenterField<Any>("ratingPresenter", null, RatingPresenter::class.java) {

        override fun bind(delegated: Any, presenter: MvpPresenter<*>) {
            val fragment = delegated as HomeFragment
            fragment.ratingPresenter = presenter as RatingPresenter
        }

        override fun providePresenter(delegated: Any): MvpPresenter<*> {
            val fragment = delegated as HomeFragment
            // The container is looked up once per repository, and both repositories come from the
            // same root scope.
            return RatingPresenter(
                    DependencyLookup.getContainer(fragment).rootScope.get(RatingRepository::class, null, null) as RatingRepository,
                    DependencyLookup.getContainer(fragment).rootScope.get(AuthRepository::class, null, null) as AuthRepository)
        }
    }
}
