/*
 * Tells Moxy how to create and attach MyPageFragment's four presenters. getPresenterFields returns
 * one PresenterField per presenter property. Each field gives the property name and presenter
 * class, builds the presenter in providePresenter with repositories resolved from Koin through the
 * fragment's get, and in bind casts the result and assigns it to that property. Moxy calls
 * providePresenter and then bind for each field before the fragment uses its presenters.
 */
package com.app.narvesen.profile

import com.zalnetia.core.cybevo.screens.main.MyPageCouponsPresenter
import com.zalnetia.core.cybevo.screens.main.ProfilePresenter
import com.zalnetia.core.cybevo.screens.map.StoresPresenter
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.repository.ContentRepository
import com.zalnetia.core.repository.StoreRepository
import com.zalnetia.core.screens.main.contact.ContactUsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import org.koin.android.ext.android.get

class `MyPageFragment$$PresentersBinder` : PresenterBinder<MyPageFragment>() {
    override fun getPresenterFields(): List<PresenterField<in MyPageFragment>> {
        // The capacity of 4 matches the four fields added below; their order is the order Moxy
        // processes them in.
        val fields = ArrayList<PresenterField<in MyPageFragment>>(4)
        fields.add(
            ProfilePresenterField()
        )
        fields.add(
            StoresPresenterField()
        )
        fields.add(
            CouponsPresenterField()
        )
        fields.add(
            ContactUsPresenterField()
        )
        return fields
    }

    inner class ProfilePresenterField : PresenterField<MyPageFragment>(
        "presenter",
        null,
        ProfilePresenter::class.java
    ) {
        override fun bind(`object`: MyPageFragment, presenter: MvpPresenter<*>) {
            // The cast holds because Moxy passes back the ProfilePresenter that providePresenter
            // created for this field.
            `object`.presenter = presenter as ProfilePresenter
        }

        override fun providePresenter(delegateObject: MyPageFragment): MvpPresenter<*> {
            // The profile presenter needs only the auth repository, resolved from the fragment's
            // Koin scope when it is created.
            return ProfilePresenter(
                authRepository = delegateObject.get<AuthRepository>(),
            )
        }
    }
    inner class StoresPresenterField : PresenterField<MyPageFragment>(
        "presenterStore",
        null,
        StoresPresenter::class.java
    ) {
        override fun bind(`object`: MyPageFragment, presenter: MvpPresenter<*>) {
            `object`.presenterStore = presenter as StoresPresenter
        }

        override fun providePresenter(delegateObject: MyPageFragment): MvpPresenter<*> {
            return StoresPresenter(
                delegateObject.get<StoreRepository>(),
            )
        }
    }

    inner class CouponsPresenterField : PresenterField<MyPageFragment>(
        "presenterCoupons",
        null,
        MyPageCouponsPresenter::class.java
    ) {
        override fun bind(`object`: MyPageFragment, presenter: MvpPresenter<*>) {
            `object`.presenterCoupons = presenter as MyPageCouponsPresenter
        }

        override fun providePresenter(delegateObject: MyPageFragment): MvpPresenter<*> {
            // sectionId is read from the fragment, so the coupons presenter loads the my-page
            // section.
            return MyPageCouponsPresenter(
                delegateObject.sectionId,
                delegateObject.get<ContentRepository>(),
            )
        }
    }

    inner class ContactUsPresenterField: PresenterField<MyPageFragment>(
        "contactUsPresenter",
        null,
        ContactUsPresenter::class.java
    ) {
        override fun bind(`object`: MyPageFragment, presenter: MvpPresenter<*>) {
            `object`.contactUsPresenter = presenter as ContactUsPresenter
        }

        override fun providePresenter(delegateObject: MyPageFragment): MvpPresenter<*> {
            // The contact-us presenter needs both the auth and store repositories.
            return ContactUsPresenter(
                authRepository = delegateObject.get<AuthRepository>(),
                storeRepository = delegateObject.get<StoreRepository>(),
            )
        }
    }
}
