package com.app.cybevo.scan

import android.app.Application
import android.content.Context
import androidx.room.Room
import com.zalnetia.api.controller.RestController
import com.zalnetia.core.db.LiquidDatabase
import com.zalnetia.core.di.coreConf
import com.zalnetia.core.network.OkHttpHelperKt
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.repository.ContentRepository
import com.zalnetia.core.repository.StoreRepository
import io.reactivex.schedulers.Schedulers
import org.robolectric.RuntimeEnvironment
import server.StubServer
import com.app.narvesen.shop.presenter.ShopOfferPresenter
import com.app.narvesen.shop.presenter.ShopOfferView
import com.zalnetia.api.models.request.ProcessShopBasketRawReq
import com.zalnetia.api.models.request.ShopOfferReq
import com.zalnetia.api.models.response.GetProcessShopBasketResponse
import com.zalnetia.api.models.response.GetPromoCodeVerifyResponse
import com.zalnetia.api.models.response.GetShopTransactionStatusResponse
import com.zalnetia.api.models.response.UpsellingOptionsResponse
import com.zalnetia.core.cybevo.screens.main.ScanPresenter
import com.zalnetia.core.cybevo.screens.main.ScanView
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.db.model.ShopOfferModel
import com.zalnetia.core.network.ApiException
import com.zalnetia.core.screens.BaseView
import com.zalnetia.core.screens.main.CouponsScanPresenter
import com.zalnetia.core.screens.main.CouponsScanView
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

/**
 * Scan a code, the wash card (scan a store, choose an option, pay, job status) and the shop offer
 * purchase, from their presenters through the repositories, database and HTTP client to the stubs/
 * server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScanJobsTest {

    /**
     * The app's HTTP client, database and repositories against the stubs/ server, with one user
     * registered through the calls the registration screens make.
     */
    private class Chain {
        val server: StubServer = StubServer.start(8089)
        val context: Context = RuntimeEnvironment.getApplication()
        val database: LiquidDatabase = Room.inMemoryDatabaseBuilder(context, LiquidDatabase::class.java).build()
        val service = RestController(OkHttpHelperKt.createOkHttpClient(context, database), coreConf.baseUrl, coreConf.salt).service
        val auth = AuthRepository(service, database)
        val content = ContentRepository(service, database)
        val stores = StoreRepository(service, database)

        fun register(msn: String = "4791234567"): Chain {
            val userId = auth.initializeApp("robolectric-device", "en").subscribeOn(Schedulers.io()).blockingGet().userId
            auth.sendPinToUser(userId, msn, 0L).subscribeOn(Schedulers.io()).blockingGet()
            auth.registerUserWithPin(userId, server.lastPin(msn), "en", 102L, null).blockingGet()
            return this
        }

        fun close() {
            server.stop()
            database.close()
        }
    }

    private lateinit var chain: Chain
    private val errors = mutableListOf<Throwable>()
    private val returnUrl = "https://payments.example/scan/return"

    @Before
    fun start() {
        // One 8-digit code the manual screen can type, next to the server's own data.
        val data = File("stubs/server/data.json").readText()
            .replace("\"ScanCodes\": [", "\"ScanCodes\": [\n  {\"Code\": \"12345678\", \"Points\": 25, \"Message\": \"25 points\"},")
        val file = File.createTempFile("scan-data", ".json").apply { writeText(data); deleteOnExit() }
        System.setProperty("stub.data", file.path)
        chain = Chain()
        try {
            chain.register()
        } catch (e: RuntimeException) {
            chain.close()
            throw e
        } finally {
            System.clearProperty("stub.data")
        }
    }

    @After
    fun stop() {
        RxJavaPlugins.reset()
        if (::chain.isInitialized) chain.close()
    }

    private fun waitFor(what: String, millis: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done()) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) org.junit.Assert.fail("timed out waiting for $what; errors: $errors")
            Thread.sleep(20)
        }
    }

    private abstract inner class RecordingView : BaseView {
        override fun showError(throwable: Throwable) { errors.add(throwable) }
        override fun showMessage(message: String) {}
        override fun showConsents() {}
    }

    private inner class ScanRecorder : RecordingView(), ScanView {
        var success = 0
        override fun showSuccessDialog() { success++ }
        override fun showErrorDialog(message: String?) {}
    }

    @Test
    fun aTypedCodeActivatesAndAnUnknownOneIsRefused() {
        val view = ScanRecorder()
        val presenter = ScanPresenter(chain.content)
        presenter.attachView(view)

        presenter.usageCode("12345678")
        waitFor("the code's success dialog", 10_000) { view.success == 1 }

        presenter.usageCode("87654321")
        waitFor("the server's refusal", 10_000) { errors.isNotEmpty() }
        assertEquals("64", (errors.single() as ApiException).status.code)
        assertEquals(1, view.success)
    }

    private inner class WashRecorder : RecordingView(), CouponsScanView {
        var options: List<UpsellingOptionsResponse>? = null
        var paymentUrl: String? = null
        var done: List<String>? = null
        var refused: String? = null
        override fun showSectionData(couponList: androidx.lifecycle.LiveData<List<Coupon>>) {}
        override fun showSectionName(sectionName: androidx.lifecycle.LiveData<String?>) {}
        override fun showSharePanel(coupon: Coupon) {}
        override fun showShareAlert(shareUrl: String?) {}
        override fun showAlreadySharedAlert(coupon: Coupon) {}
        override fun showCouldNotShareAlert(error: String?) {}
        override fun showBottomUpgradeView(options: List<UpsellingOptionsResponse>, start: Long) { this.options = options }
        override fun showNoUpsellingError() {}
        override fun goToVipps(url: String) { paymentUrl = url }
        override fun showSuccessDialog(storeName: String, beverageName: String, time: String) { done = listOf(storeName, beverageName, time) }
        override fun showErrorDialog(message: String?, limit: Boolean) { refused = message ?: "" }
    }

    private fun washCoupon(): Coupon {
        chain.content.loadSingleContent().blockingGet()
        return chain.content.getSectionRx(1).blockingGet().first { it.contentId == 3001L }
    }

    private fun open(url: String) {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.inputStream.use { it.readBytes() }
    }

    @Test
    fun aScannedStoreOffersOptionsAndAPaidWashCompletesAfterPolling() {
        val coupon = washCoupon()
        val view = WashRecorder()
        val presenter = CouponsScanPresenter(1, chain.content, chain.stores)
        presenter.attachView(view)

        presenter.getStoreById(1, coupon, null, returnUrl)
        waitFor("the store's options", 10_000) { view.options != null }
        assertEquals(listOf("Basic", "Premium with wax", "Deluxe with underbody"), view.options!!.map { it.name })

        presenter.getStoreById(1, coupon, 2, returnUrl)
        waitFor("the payment URL", 10_000) { view.paymentUrl != null }

        // Back from payment with the transaction id: polled until paid, then the wash job.
        presenter.checkTransactionId(view.paymentUrl!!.substringAfterLast('/'), 1)
        waitFor("the completed wash", 20_000) { view.done != null }
        assertEquals(listOf("Station Sentrum", "Premium with wax"), view.done!!.take(2))
        assertTrue(errors.isEmpty())
    }

    @Test
    fun aCancelledPaymentShowsItsMessageWhenPollingEnds() {
        val time = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { time }
        val coupon = washCoupon()
        val view = WashRecorder()
        val presenter = CouponsScanPresenter(1, chain.content, chain.stores)
        presenter.attachView(view)
        presenter.getStoreById(1, coupon, null, returnUrl)
        waitFor("the store's options", 10_000) { view.options != null }
        presenter.getStoreById(1, coupon, 3, returnUrl)
        waitFor("the payment URL", 10_000) { view.paymentUrl != null }
        open(view.paymentUrl!! + "/cancel")

        presenter.checkTransactionId(view.paymentUrl!!.substringAfterLast('/'), 1)
        waitFor("the refusal", 10_000) { time.advanceTimeBy(61, TimeUnit.SECONDS); view.refused != null }
        assertEquals("The payment was cancelled", view.refused)
        assertEquals(null, view.done)
    }

    private inner class ShopRecorder : RecordingView(), ShopOfferView

    @Test
    fun aShopOfferIsBoughtAndItsTransactionEndsFulfilled() {
        val view = ShopRecorder()
        val presenter = ShopOfferPresenter(chain.stores)
        presenter.attachView(view)
        var offer: ShopOfferModel? = null
        presenter.getShopOffer(1) { offer = it }
        waitFor("the offer", 10_000) { offer != null }

        var basket: GetProcessShopBasketResponse? = null
        presenter.processShopBasket(
            ProcessShopBasketRawReq("-1", null, offer!!.paymentProviderId, offer!!.personalPrice,
                listOf(ShopOfferReq(offer!!.offerInstanceId, 1, "")), "https://payments.example/shop/return")
        ) { basket = it }
        waitFor("the basket", 10_000) { basket != null }
        assertEquals("OK", basket!!.successCode)

        var status: GetShopTransactionStatusResponse? = null
        val poll = { presenter.shopTransactionStatus(basket!!.transactionId) { status = it } }
        poll()
        waitFor("the first status", 10_000) { status != null }
        status = null
        poll()
        waitFor("the second status", 10_000) { status != null }
        assertEquals("Fulfilled", status!!.successMessage)
        assertTrue(errors.isEmpty())
    }

    @Test
    fun aValidPromoCodeRebatesThePriceAndAnInvalidOneIsRefused() {
        val valid: GetPromoCodeVerifyResponse = chain.stores.sendRequestUrlGetPromoCodesRx(1, "WASH20").blockingGet()
        assertTrue(valid.isValidPromoCode)
        assertEquals(119.2, valid.rebatedPrice, 0.001)
        val invalid = chain.stores.sendRequestUrlGetPromoCodesRx(1, "CARD100").blockingGet()
        assertEquals(false, invalid.isValidPromoCode)
        assertEquals("The promo code is not valid", invalid.rejectMessage)
    }
}
