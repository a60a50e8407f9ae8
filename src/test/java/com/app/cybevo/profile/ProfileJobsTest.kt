/*
 * Exercises the my-page presenters directly, using a MyPageChain instead of the app's screens.
 * Each test attaches an anonymous view built on RecordingView and calls presenter methods. It
 * waits on the chain's looper until the callbacks fill captured variables, then checks the stub
 * server through chain.serverProfile. Errors from any view go to the shared errors list, which the
 * refusal cases read.
 */
package com.app.cybevo.profile

import android.app.Application
import com.zalnetia.core.cybevo.screens.main.ProfilePresenter
import com.zalnetia.core.cybevo.screens.main.ProfileView
import com.zalnetia.core.db.model.Consent
import com.zalnetia.core.db.model.Group
import com.zalnetia.core.db.model.User
import com.zalnetia.core.network.ApiException
import com.zalnetia.core.screens.main.contact.ContactUsPresenter
import com.zalnetia.core.screens.main.contact.ContactUsView
import com.zalnetia.core.screens.profile.ConsentsInteractor
import com.zalnetia.core.screens.profile.ConsentsSettingsPresenter
import com.zalnetia.core.screens.profile.ConsentsSettingsView
import com.zalnetia.core.screens.profile.EditProfilePresenter
import com.zalnetia.core.screens.profile.EditProfileView
import com.zalnetia.core.screens.profile.GroupActivationPresenter
import com.zalnetia.core.screens.profile.GroupActivationView
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * My page jobs from their presenters through the repositories, database and HTTP client to the
 * stubs/ server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileJobsTest {

    /** Moxy holds attached views weakly, as a screen holds itself; the test holds its views here. */
    private val views = mutableListOf<Any>()
    private fun <V : Any> keep(view: V): V = view.also { views.add(it) }

    private lateinit var chain: MyPageChain
    /**
     * Filled by showError on every view in a test; JUnit makes a new test instance per method, so
     * each test starts with an empty list.
     */
    private val errors = mutableListOf<Throwable>()

    @Before
    fun start() {
        chain = MyPageChain().register()
    }

    @After
    fun stop() {
        if (::chain.isInitialized) chain.close()
    }

    /**
     * Inner, so showError can reach errors; abstract, because each test adds its screen's own view
     * interface.
     */
    private abstract inner class RecordingView : com.zalnetia.core.screens.BaseView {
        override fun showError(throwable: Throwable) { errors.add(throwable) }
        override fun showMessage(message: String) {}
        override fun showConsents() {}
    }

    @Test
    fun myPageShowsNumberAndGroupsAndSwitchesAGroup() {
        var user: User? = null
        var groups: List<Group> = emptyList()
        var updated: Boolean? = null
        val presenter = ProfilePresenter(chain.auth)
        // The object both extends RecordingView and implements ProfileView, so only the
        // screen-specific callbacks are written here.
        presenter.attachView(keep(object : RecordingView(), ProfileView {
            override fun showUser(user0: User) { user = user0 }
            override fun showGroups(groups0: List<Group>) { groups = groups0 }
            override fun initConsents(consents: List<Consent>) {}
            override fun groupUpdated(isCheck: Boolean) { updated = isCheck }
        }))
        presenter.refresh()
        // Three groups, the same count the screen test expects on my page.
        chain.waitFor("user and groups") { user != null && groups.size == 3 }
        assertEquals(chain.msn, user!!.phoneNumber)

        presenter.updateGroupMembership(groups.first { it.id == "newsletter" }, true)
        chain.waitFor("group update") { updated != null }
        // updated holds the isCheck value the presenter reported; true means the group was joined.
        assertEquals(true, updated)
        assertTrue(chain.serverProfile().userGroups.first { it.groupId == "newsletter" }.isUserMember)
    }

    @Test
    fun moreDetailsOpensTheMembersWebPage() {
        var user: User? = null
        val presenter = ProfilePresenter(chain.auth)
        presenter.attachView(keep(object : RecordingView(), ProfileView {
            override fun showUser(user0: User) { user = user0 }
            override fun showGroups(groups0: List<Group>) {}
            override fun initConsents(consents: List<Consent>) {}
            override fun groupUpdated(isCheck: Boolean) {}
        }))
        presenter.refresh()
        // Waits for userMyPage itself to be non-empty, not merely for a user.
        chain.waitFor("my page address") { !user?.userMyPage.isNullOrEmpty() }
        // The address My page's "more details" row opens in the web page screen.
        val page = OkHttpClient().newCall(Request.Builder().url(user!!.userMyPage).build()).execute()
        assertEquals(200, page.code())
        assertTrue(page.body()!!.string().contains(chain.msn))
    }

    @Test
    fun editedEmailAndStoreAreSavedOnTheServerAndABadAddressIsRefused() {
        var shown: User? = null
        var saved = false
        val presenter = EditProfilePresenter(chain.auth)
        presenter.attachView(keep(object : RecordingView(), EditProfileView {
            override fun showUser(user: User) { shown = user }
            override fun showMinimumAge(age: Int) {}
        }))
        // The user arrives without any call here, so the wait makes sure loading is done before
        // save.
        chain.waitFor("user") { shown != null }

        presenter.save("anna@example.com", 2L, 0L) { saved = true }
        chain.waitFor("save") { saved }
        val profile = chain.serverProfile()
        assertEquals(listOf("anna@example.com"), profile.emails)
        assertEquals(listOf(2L), profile.selectedPreferredStores)

        // This address has no dot after the @. Its callback would reset saved, but the test waits
        // on errors instead.
        presenter.save("anna@example", 0L, 0L) { saved = false }
        chain.waitFor("refusal") { errors.isNotEmpty() }
        assertEquals("77", (errors[0] as ApiException).status.code)
        // The refused save leaves the server's e-mail as it was.
        assertEquals(listOf("anna@example.com"), chain.serverProfile().emails)
    }

    @Test
    fun aConsentIsSwitchedOffAndOnAndTheServerHasIt() {
        var consents: List<Consent> = emptyList()
        var updates = 0
        val presenter = ConsentsSettingsPresenter(chain.auth, ConsentsInteractor(chain.auth))
        presenter.attachView(keep(object : RecordingView(), ConsentsSettingsView {
            override fun initConsents(consents0: List<Consent>) { consents = consents0 }
            override fun showError(error: String) {}
            override fun onConsentsUpdated() { updates++ }
            override fun onConsentStateChanged(consent: Consent, isGiven: Boolean) {}
            override fun openConsent(consent: Consent) {}
        }))
        chain.waitFor("consents") { consents.isNotEmpty() }
        // The mandatory Master consent is not offered.
        assertEquals(listOf(201L), consents.map { it.data.consentId })

        // The change is staged with updateConsent and sent with commitConsentsUpdate. updates
        // counts onConsentsUpdated calls, so 1 and then 2 mark the two commits.
        presenter.updateConsent(consents[0], true)
        presenter.commitConsentsUpdate()
        chain.waitFor("consent on") { updates == 1 }
        assertEquals("Given", chain.serverProfile().consents.first { it.name == "Marketing" }.state)

        presenter.updateConsent(consents[0], false)
        presenter.commitConsentsUpdate()
        chain.waitFor("consent off") { updates == 2 }
        assertTrue(chain.serverProfile().consents.first { it.name == "Marketing" }.state != "Given")
    }

    @Test
    fun aGroupIsJoinedWithItsCodeAndAWrongCodeIsAnError() {
        // Loads the profile so userGroups has data; blockingFirst takes the first list it emits.
        chain.auth.loadUserProfile().blockingGet()
        val students = chain.auth.userGroups.blockingFirst().first { it.id == "students" }
        var activated = false
        val presenter = GroupActivationPresenter(chain.auth)
        presenter.attachView(keep(object : RecordingView(), GroupActivationView {
            override fun groupActivated() { activated = true }
        }))

        presenter.activateGroup(students, "WRONG1")
        chain.waitFor("error") { errors.isNotEmpty() }
        // Any ApiException passes; its status code is not checked here.
        assertTrue(errors[0] is ApiException)

        presenter.activateGroup(students, "STUDENT26")
        chain.waitFor("activation") { activated }
        assertTrue(chain.serverProfile().userGroups.first { it.groupId == "students" }.isUserMember)
    }

    @Test
    fun contactUsUrlCarriesTheMembersNumberAndPhone() {
        var url: String? = null
        val presenter = ContactUsPresenter(chain.auth, chain.stores)
        presenter.attachView(keep(object : RecordingView(), ContactUsView {
            override fun setUserInfo(userInfo: User) {}
        }))
        // The finished address comes back through the callback.
        presenter.modifyContactUrl("https://example.com/contact") { url = it }
        chain.waitFor("url") { url != null }
        // The phone parameter must come first after the base address; member_number may appear
        // anywhere after it.
        assertTrue(url!!, url!!.startsWith("https://example.com/contact?phone=${chain.msn}&device=Storefront v6.0.2 "))
        assertTrue(url!!, url!!.contains("&member_number=${chain.userId}"))
    }
}
