package com.app.cybevo.shop

import android.app.Application
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.room.Room
import com.app.narvesen.shop.fragments.ShopOfferFragment
import com.apphuset.cybevo.BuildConfig
import com.apphuset.cybevo.R
import com.zalnetia.api.controller.RestController
import com.zalnetia.core.db.LiquidDatabase
import com.zalnetia.core.di.coreConf
import com.zalnetia.core.network.OkHttpHelperKt
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.repository.StoreRepository
import com.zalnetia.translation.AppStrings
import com.zalnetia.translation.TranslationConfiguration
import com.zalnetia.translation.Translations
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.StubServer
import java.time.Duration

/**
 * Job 28 from the screen: a shop offer bought with a promo code (an invalid code is refused, a valid
 * one rebates the price the basket is sent with), then the payment's status polled to the end.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShopOfferScreenTest {
    private var server: StubServer? = null
    private var database: LiquidDatabase? = null

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        TranslationConfiguration.Companion(null).setTranslation(
            if (BuildConfig.FLAVOR_country == "latvia") "CybevoLatviaTranslation.json" else "CybevoTranslation.json",
            BuildConfig.FLAVOR_country
        )
        Translations.INSTANCE.init(app, "en")
        val server = StubServer.start(8089).also { server = it }
        val database = Room.inMemoryDatabaseBuilder(app, LiquidDatabase::class.java).build().also { database = it }
        val service = RestController(OkHttpHelperKt.createOkHttpClient(app, database), coreConf.baseUrl, coreConf.salt).service
        val auth = AuthRepository(service, database)
        val stores = StoreRepository(service, database)
        val msn = "4791234567"
        val userId = auth.initializeApp("robolectric-device", "en").subscribeOn(Schedulers.io()).blockingGet().userId
        auth.sendPinToUser(userId, msn, 0L).subscribeOn(Schedulers.io()).blockingGet()
        auth.registerUserWithPin(userId, server.lastPin(msn), "en", 102L, null).subscribeOn(Schedulers.io()).blockingGet()
        startKoin { modules(module { single { auth }; single { stores } }) }
        // The payment app: something on the device opens the payment URL.
        val payApp = ComponentName("no.payment.app", "no.payment.app.Pay")
        shadowOf(app.packageManager).addActivityIfNotPresent(payApp)
        shadowOf(app.packageManager).addIntentFilterForActivity(payApp, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http")
        })
    }

    @After
    fun stop() {
        stopKoin()
        server?.stop()
        database?.close()
    }

    /** Runs the main looper, its clock [step] ms on each round, until [done] holds, for at most 15 seconds. */
    private fun waitFor(what: String, step: Long = 0, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what; dialog: '${dialogText()}'")
            Thread.sleep(20)
        }
    }

    private fun dialogText(): String {
        val dialog: Dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return ""
        fun texts(v: View): List<String> = when (v) {
            is TextView -> if (v.isShown) listOf(v.text.toString()) else emptyList()
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        return texts(dialog.window!!.decorView).joinToString(" ")
    }

    private fun open(activity: AppCompatActivity, vararg args: Pair<String, Any?>): View {
        val fragment = ShopOfferFragment().apply { arguments = bundleOf(*args) }
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()
        waitFor("the offer") { view.findViewById<TextView>(R.id.storeOfferPrice).text.toString() == "149,-" }
        return view
    }

    private fun checkCode(view: View, code: String) {
        view.findViewById<EditText>(R.id.promoCodeInput).setText(code)
        view.findViewById<Button>(R.id.btnPromoCode).performClick()
    }

    @Test
    fun anOfferIsBoughtWithAPromoCodeAtTheRebatedPriceAndItsPaymentCompletes() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val view = open(activity, "shop_offer_id" to 1)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.promoCodeGroup).visibility)

        checkCode(view, "CARD100")   // a code of another offer
        waitFor("the refusal") { dialogText().contains("The promo code is not valid") }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("149,-", view.findViewById<TextView>(R.id.storeOfferPrice).text.toString())

        checkCode(view, "WASH20")
        waitFor("the rebated price") { view.findViewById<TextView>(R.id.storeOfferPrice).text.toString() == "119,20" }

        // The backend accepts the basket only at the price the code gives; its reply opens the payment app.
        view.findViewById<Button>(R.id.btnStoreOfferBuy).performClick()
        var payment: Intent? = null
        waitFor("the payment app") { shadowOf(activity).nextStartedActivity?.also { payment = it } != null }
        val transactionId = payment!!.data!!.lastPathSegment!!

        // Back from the payment app with the basket: its status is polled until it is fulfilled.
        open(activity, "shop_offer_id" to 1, "basketId" to transactionId)
        val thanks = "${AppStrings.INSTANCE.thankYouShopHeader} ${AppStrings.INSTANCE.thankYouShopMessage}"
        waitFor("the completed purchase", step = 500) { dialogText().contains(thanks) }
    }
}
