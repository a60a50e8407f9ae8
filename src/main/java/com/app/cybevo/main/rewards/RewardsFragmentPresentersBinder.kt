/*
 * Tells Moxy how to fill RewardsFragment.presenter through one field tagged "presenter". The
 * presenter is built with the rewards section number and a ContentRepository taken from Koin
 * through the fragment.
 */
package com.app.narvesen.main.rewards

import com.zalnetia.core.model.Sections
import com.zalnetia.core.cybevo.screens.main.RewardsPresenter
import com.zalnetia.core.repository.ContentRepository
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import org.koin.android.ext.android.get

class `RewardsFragment$$PresentersBinder` :
    PresenterBinder<RewardsFragment>() {

    inner class RewardsPresenterField : PresenterField<RewardsFragment>(
        "presenter",
        null,
        RewardsPresenter::class.java
    ) {
        override fun bind(target: RewardsFragment, presenter: MvpPresenter<*>?) {
            target.presenter = presenter as RewardsPresenter
        }

        override fun providePresenter(delegateProvider: RewardsFragment): MvpPresenter<*> {
            // Koin's get on the fragment resolves ContentRepository from the container by type and
            // throws if none is declared.
            return RewardsPresenter(Sections.Rewards.number, delegateProvider.get<ContentRepository>())
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in RewardsFragment>> {
        return mutableListOf(
            RewardsPresenterField()
        )
    }
}
