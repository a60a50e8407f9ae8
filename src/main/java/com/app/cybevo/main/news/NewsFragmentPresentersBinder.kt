/*
 * Lets Moxy create and attach NewsFragment's presenter: its one field builds a NewsPresenter from
 * the fragment's sectionId and a ContentRepository resolved from Koin, and bind assigns it to the
 * fragment's presenter property.
 */
package com.app.narvesen.main.news

import com.zalnetia.core.cybevo.screens.main.NewsPresenter
import com.zalnetia.core.repository.ContentRepository
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import org.koin.android.ext.android.getKoin

class `NewsFragment$$PresentersBinder` : PresenterBinder<NewsFragment>() {

    override fun getPresenterFields() = arrayListOf<PresenterField<in NewsFragment>>(NewsPresenterField())

    inner class NewsPresenterField : PresenterField<NewsFragment>("presenter", null, NewsPresenter::class.java) {

        override fun bind(presentersContainer: NewsFragment, presenter: MvpPresenter<*>) {
            presentersContainer.presenter = presenter as NewsPresenter
        }

        override fun providePresenter(fragment: NewsFragment): MvpPresenter<*> {

            return NewsPresenter(
                fragment.sectionId,
                (fragment.getKoin().get<Any>(ContentRepository::class, null, null) as ContentRepository)
            )
        }
    }

}
