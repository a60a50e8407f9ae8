/*
 * Tells Moxy how to supply the group activation fragment's one presenter: it resolves
 * GroupActivationPresenter from Koin through the fragment and stores it in the fragment's
 * presenter property.
 */
package com.app.profile

import com.zalnetia.core.screens.profile.GroupActivationPresenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

import org.koin.android.ext.android.get

class `GroupActivationFragment$$PresentersBinder` : PresenterBinder<GroupActivationFragment>() {
  override fun getPresenterFields(): MutableList<PresenterField<in GroupActivationFragment>> {
    val presenters = ArrayList<PresenterField<in GroupActivationFragment>>(1)
    presenters.add(GroupPresenterField())
    return presenters
  }

  inner class GroupPresenterField : PresenterField<GroupActivationFragment>("presenter", null, GroupActivationPresenter::class.java) {
    override fun bind(target: GroupActivationFragment, presenter: MvpPresenter<*>) { target.presenter = presenter as GroupActivationPresenter }

    /**
     * A new presenter is requested from Koin using the fragment as the scope source.
     */
    override fun providePresenter(target: GroupActivationFragment): MvpPresenter<*> = target.get<GroupActivationPresenter>()
  }
}
