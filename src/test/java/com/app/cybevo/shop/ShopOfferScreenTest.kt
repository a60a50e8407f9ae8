package com.app.cybevo.shop

import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.app.cybevo.main.ContentScreens
import com.app.narvesen.main.MainActivity
import com.app.narvesen.shop.fragments.ShopOfferFragment
import com.apphuset.cybevo.R
import com.zalnetia.translation.AppStrings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * From the screen, in the app as it starts: the shop offer's link (url_for_vpps with the
 * offer's id) opens the offer; an invalid promo code is refused, a valid one rebates the price the
 * basket is sent with; paid on the stubs/ server's payment page, whose return link carries the
 * basket, the app polls its status to the end.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
class ShopOfferScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var screens: ContentScreens
    /**
     * The activity currently shown; null until the first link is opened.
     */
    private var screen: ActivityController<MainActivity>? = null

    @Before
    fun start() {
        screens = ContentScreens("4791234567").register()
        // The payment app: something on the device opens the payment URL.
        val payApp = ComponentName("no.payment.app", "no.payment.app.Pay")
        // Without an activity that accepts an http VIEW intent with the default category, the
        // payment link would have nothing on the device to resolve to.
        shadowOf(app.packageManager).addActivityIfNotPresent(payApp)
        shadowOf(app.packageManager).addIntentFilterForActivity(payApp, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http")
        })
    }

    @After
    fun stop() {
        // Teardown errors are ignored so that screens is still closed.
        screen?.let { runCatching { it.pause().stop().destroy() } }
        screens.close()
    }

    /** Runs the main looper, its clock [step] ms on each round, until [done] holds, for at most 15 seconds. */
    private fun waitFor(what: String, step: Long = 0, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            // With step 0 only tasks already due run; a positive step lets delayed tasks come due
            // as well.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            // The failure message adds whatever the showing dialog says, to show where the flow
            // stopped.
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what; dialog: '${dialogText()}'")
            Thread.sleep(20)
        }
    }

    /**
     * Joins the visible texts of the latest dialog, button labels included since buttons are
     * TextViews; empty when no dialog is showing.
     */
    private fun dialogText(): String {
        val dialog: Dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return ""
        fun texts(v: View): List<String> = when (v) {
            is TextView -> if (v.isShown) listOf(v.text.toString()) else emptyList()
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        return texts(dialog.window!!.decorView).joinToString(" ")
    }

    /** A link as Android opens it: the activity the manifest resolves it to, whose nav host shows the link's destination. */
    private fun open(link: String): ShopOfferFragment {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        // Checks that the manifest routes this browsable link to MainActivity, then launches that
        // activity directly with the same intent.
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        // Only one activity is kept alive: the previous screen is taken down before the next link
        // opens.
        screen?.pause()?.stop()?.destroy()
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { screen = it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        // The nav host's primary fragment is what the link navigated to; the cast fails the test
        // if it is not the shop offer screen.
        return activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as ShopOfferFragment
    }

    private fun checkCode(view: View, code: String) {
        view.findViewById<EditText>(R.id.promoCodeInput).setText(code)
        view.findViewById<Button>(R.id.btnPromoCode).performClick()
    }

    @Test
    fun anOfferIsBoughtWithAPromoCodeAtTheRebatedPriceAndItsPaymentCompletes() {
        val view = open(app.getString(R.string.url_for_vpps) + "?shop_offer_id=1").requireView()
        // The price reads "149,-" once the offer has loaded from the server.
        waitFor("the offer") { view.findViewById<TextView>(R.id.storeOfferPrice).text.toString() == "149,-" }
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.promoCodeGroup).visibility)

        checkCode(view, "CARD100")   // a code of another offer
        waitFor("the refusal") { dialogText().contains("The promo code is not valid") }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Dismissing the refusal must leave the price as it was.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("149,-", view.findViewById<TextView>(R.id.storeOfferPrice).text.toString())

        checkCode(view, "WASH20")
        // The expected price is 149 with a fifth taken off: 149 less 29.80 gives 119,20.
        waitFor("the rebated price") { view.findViewById<TextView>(R.id.storeOfferPrice).text.toString() == "119,20" }

        // The backend accepts the basket only at the price the code gives; its reply opens the payment app.
        view.findViewById<Button>(R.id.btnStoreOfferBuy).performClick()
        var payment: Intent? = null
        // The payment intent is started from the activity, so that activity's shadow records it.
        // The loop keeps the intent the moment it appears, since nextStartedActivity hands out
        // each start only once.
        waitFor("the payment app") { shadowOf(screen!!.get()).nextStartedActivity?.also { payment = it } != null }

        // Paid on the payment page, which sends the browser on to the app's return link with the basket.
        val pay = URL("${payment!!.data}/confirm").openConnection() as HttpURLConnection
        // Redirects are not followed, so the return link can be read from the Location header and
        // opened the way Android would open it.
        pay.instanceFollowRedirects = false
        open(pay.getHeaderField("Location"))
        val thanks = "${AppStrings.INSTANCE.thankYouShopHeader} ${AppStrings.INSTANCE.thankYouShopMessage}"
        // Steps of 500 ms move the looper clock so the app's delayed status checks run until the
        // thank-you text shows.
        waitFor("the completed purchase", step = 500) { dialogText().contains(thanks) }
    }
}
