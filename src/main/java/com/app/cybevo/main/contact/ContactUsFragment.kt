/*
 * Builds a contact screen that shows a header image taken from the first coupon in its section and
 * hides every options menu item. Its submit button opens a contact link in BrowserActivity for
 * authorized users and sends everyone else to registration. Two Moxy presenters are injected:
 * ContactUsPresenter turns the raw link into the address that gets opened, and StoresPresenter is
 * given the first preferred store when user info arrives. Most StoresView callbacks either do
 * nothing here or fall back to the interface's own default body.
 */
package com.app.cybevo.main.contact

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.app.main.BrowserActivity
import com.app.main.CouponsFragment
import com.app.util.Animations
import com.apphuset.cybevo.R
import com.bumptech.glide.Glide
import com.zalnetia.api.models.response.GetPaymentConfigurationResponse
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.db.model.Store
import com.zalnetia.core.db.model.User
import com.zalnetia.core.model.Sections
import com.zalnetia.core.screens.main.contact.ContactUsPresenter
import com.zalnetia.core.screens.main.contact.ContactUsView
import com.zalnetia.core.screens.registration.StoresPresenter
import com.zalnetia.core.screens.registration.StoresView
import com.zalnetia.translation.AppStrings
import com.zalnetia.translation.Restring
import kotlinx.android.synthetic.main.fragment_contact_us.*
import moxy.presenter.InjectPresenter

class ContactUsFragment : CouponsFragment(), ContactUsView, StoresView {

    @InjectPresenter
    lateinit var contactUsPresenter: ContactUsPresenter

    @InjectPresenter
    lateinit var storesPresenter: StoresPresenter

    override val sectionId: Long
        get() = Sections.ContactUs.number

    override val layoutId: Int
        get() = R.layout.fragment_contact_us

    /**
     * Set in onViewCreated before the click listener is attached, so a click always sees the
     * looked-up link rather than this empty default.
     */
    var contactUsUrl = ""

    /**
     * Delegates to the default body declared in StoresView.
     */
    override fun getPaymentConfiguration(resp: MutableLiveData<GetPaymentConfigurationResponse>) = super<StoresView>.getPaymentConfiguration(resp)

    /**
     * The store list, store clicks and section name play no part on this screen, so these
     * callbacks do nothing.
     */
    override fun initStores(listStores: LiveData<List<Store>>) = Unit

    override fun showStore(store: LiveData<Store>) = super<StoresView>.showStore(store)

    override fun clickOnSelectedStore(store: Store) = Unit

    override fun showSectionName(sectionName: LiveData<String>) = Unit

    override fun showSectionData(couponsLive: LiveData<List<Coupon>>) {
        // The observer is tied to the view's lifecycle, so updates stop once the view is
        // destroyed. An empty list leaves the image as it is, and only the first coupon's
        // topImageUrl is loaded.
        couponsLive.observe(viewLifecycleOwner, Observer {
            if (it.isNotEmpty()) {
                val couponItem = it[0]
                Glide.with(image)
                    .load(couponItem.topImageUrl)
                    .into(image)
            }
        })
    }

    override fun setUserInfo(userInfo: User) {
        val storeList = userInfo.selectedPreferredStores
        // The comparison with true treats a null list the same as an empty one, so showStore runs
        // only when at least one preferred store exists.
        if (storeList?.isNotEmpty() == true) {
            storesPresenter.showStore(storeList[0])
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // Every item is hidden, including any added by the parent, so this screen never shows menu
        // actions.
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            item.isVisible = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        contactUsUrl = AppStrings.INSTANCE.getSocialLink("contact_us")

        submit.setOnClickListener {
            // Only authorized users reach the presenter; the presenter hands the address to use
            // back through the callback.
            if (authorized)
                contactUsPresenter.modifyContactUrl(contactUsUrl) {
                    openBrowser(it)
                }
            else
                goToRegistration()
        }
    }

    override fun onResume() {
        super.onResume()
        // Posting waits until the view has been laid out. The isAdded check skips the animation if
        // the fragment was detached before the posted block ran.
        view?.post {
            if (isAdded) {
                Animations.bounceDown(contentLayout).start()
            }
        }
    }

    override fun restring(layout: View): View {
        // The fragment's own labels are set before the parent restrings the rest of the layout.
        Restring.text(layout, R.id.submit, "generic_button_contact_us")
        Restring.text(layout, R.id.textContactUs, "generic_label_contact_us")

        super.restring(layout)

        return layout
    }

    private fun openBrowser(url: String) {
        val intent = Intent(context, BrowserActivity::class.java)
        intent.putExtra("url", url)
        startActivity(intent)
    }

}
