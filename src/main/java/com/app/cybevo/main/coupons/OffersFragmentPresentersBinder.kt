/*
 * Tells Moxy how to create and inject the three presenters that OffersFragment marks with
 * @InjectPresenter. getPresenterFields returns one field object per presenter. For each one,
 * providePresenter builds an instance, and bind assigns it to the fragment property named by the
 * string passed to PresenterField.
 */
package com.app.narvesen.main.coupons

import com.zalnetia.core.model.Sections
import com.zalnetia.core.cybevo.screens.invite.CountryPresenter
import com.zalnetia.core.cybevo.screens.main.OffersPresenter
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.repository.ContentRepository
import com.zalnetia.core.screens.main.UnauthorizedUserPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import org.koin.android.ext.android.get

class `OffersFragment$$PresentersBinder` : PresenterBinder<OffersFragment>() {
  override fun getPresenterFields(): List<PresenterField<in OffersFragment>> {
    val presenters: MutableList<PresenterField<in OffersFragment>> = ArrayList(3)
    presenters.add(OffersPresenterField())
    presenters.add(UnauthorizedUserPresenterField())
    presenters.add(CountryPresenterField())
    return presenters
  }

  inner class OffersPresenterField :
      PresenterField<OffersFragment>("presenter", null, OffersPresenter::class.java) {
    override fun bind(target: OffersFragment, presenter: MvpPresenter<*>) {
      target.presenter = presenter as OffersPresenter
    }

    override fun providePresenter(delegateFragment: OffersFragment): MvpPresenter<*> {
      // Built for the offers section number, with a ContentRepository resolved from Koin through
      // the fragment.
      return OffersPresenter(
        Sections.Offers.number, delegateFragment.get<ContentRepository>()
      )
    }
  }

  inner class UnauthorizedUserPresenterField :
      PresenterField<OffersFragment>("presenterProfile", null, UnauthorizedUserPresenter::class.java)
       {
    override fun bind(target: OffersFragment, presenter: MvpPresenter<*>) {
      target.presenterProfile = presenter as UnauthorizedUserPresenter
    }

    override fun providePresenter(delegateFragment: OffersFragment): MvpPresenter<*> {
      // Needs a context, so it can be built only while the fragment is attached; otherwise
      // requireContext throws.
      return UnauthorizedUserPresenter(delegateFragment.requireContext(),
        delegateFragment.get<AuthRepository>(),
        delegateFragment.get<ContentRepository>()
       )
    }
  }

  inner class CountryPresenterField :
      PresenterField<OffersFragment>("presenterCountry", null, CountryPresenter::class.java) {
    override fun bind(target: OffersFragment, presenter: MvpPresenter<*>) {
      target.presenterCountry = presenter as CountryPresenter
    }

    override fun providePresenter(delegateFragment: OffersFragment): MvpPresenter<*> {
      // Built with no dependencies.
      return CountryPresenter()
    }
  }
}
