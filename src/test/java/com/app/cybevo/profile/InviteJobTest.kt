/*
 * Calls InvitePresenter directly against a MyPageChain, with a test InviteView that records only
 * the texts handed to showSms. The same number is invited twice. The first call must give SMS text
 * starting with "Join me", and the second must give the text "api". Each test gets a fresh chain,
 * registered in start() and closed in stop().
 */
package com.app.cybevo.profile

import android.app.Application
import androidx.lifecycle.LiveData
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.model.Sections
import com.zalnetia.core.screens.invite.InvitePresenter
import com.zalnetia.core.screens.invite.InviteView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Invite a friend: the presenter refers the number on the stubs/ server and hands back the SMS
 * text; a number that cannot be invited again gives "api".
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InviteJobTest {

    /** Moxy holds attached views weakly, as a screen holds itself; the test holds its views here. */
    private val views = mutableListOf<Any>()
    /**
     * Returns its argument after storing it in views, so the test's strong reference lasts as long
     * as the test object.
     */
    private fun <V : Any> keep(view: V): V = view.also { views.add(it) }

    private lateinit var chain: MyPageChain

    @Before
    fun start() {
        chain = MyPageChain().register()
    }

    @After
    fun stop() {
        // Guarded because register() can throw before chain is assigned, and in that case it has
        // already closed itself.
        if (::chain.isInitialized) chain.close()
    }

    @Test
    fun aFriendIsReferredAndCannotBeReferredTwice() {
        val sms = mutableListOf<String>()
        // The section number comes from Sections.ReferAFriend; the invite and content repositories
        // are the chain's own, over the stub server.
        val presenter = InvitePresenter(Sections.ReferAFriend.number, chain.invite, chain.content)
        presenter.attachView(keep(object : InviteView {
            override fun showSectionData(section: LiveData<List<Coupon>>) {}
            override fun showSms(template: String) { sms.add(template) }
            override fun showError(throwable: Throwable) {}
            override fun showMessage(message: String) {}
            override fun showConsents() {}
        }))

        presenter.onInviteClicked("4798765432")
        // sms counts showSms calls, so a size of 1 here and 2 below marks the first and second
        // answers.
        chain.waitFor("sms") { sms.size == 1 }
        assertTrue(sms[0], sms[0].startsWith("Join me"))

        presenter.onInviteClicked("4798765432")
        chain.waitFor("refusal") { sms.size == 2 }
        assertEquals("api", sms[1])
    }
}
