/*
 * Each test attaches a presenter to an anonymous view that saves what it is shown into local
 * variables. It then calls chain.waitFor, which polls until that variable or the shared error list
 * changes, because the presenters answer asynchronously. MyPageChain is registered before each
 * test and closed after it, and supplies the service, database, auth repository and server used
 * throughout. Purchases made through buy feed the tier, receipt and rating tests, and a second
 * member registered on a separate database receives shared points.
 */
package com.zalnetia.core.screens

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.room.Room
import com.app.cybevo.profile.MyPageChain
import com.zalnetia.api.models.PointsTierStatusModel
import com.zalnetia.api.models.RatingCategoryStateModel
import com.zalnetia.api.models.request.ProcessShopBasketRawReq
import com.zalnetia.api.models.request.ShopOfferReq
import com.zalnetia.core.db.LiquidDatabase
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.db.model.PointsIssue
import com.zalnetia.core.db.model.PointsProgram
import com.zalnetia.core.db.model.Receipt
import com.zalnetia.core.db.model.User
import com.zalnetia.core.network.ApiException
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.repository.PointsRepository
import com.zalnetia.core.repository.RatingRepository
import com.zalnetia.core.repository.ReceiptsRepository
import com.zalnetia.core.screens.points.PointsMainPresenter
import com.zalnetia.core.screens.points.PointsMainView
import com.zalnetia.core.screens.points.PointsPresenter
import com.zalnetia.core.screens.points.PointsView
import com.zalnetia.core.screens.rating.RatingPresenter
import com.zalnetia.core.screens.rating.RatingView
import com.zalnetia.core.screens.receipt.ReceiptPresenter
import com.zalnetia.core.screens.receipt.ReceiptView
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Points sharing, tier status, receipt forwarding and coffee rating, from their presenters through the repositories, database
 * and HTTP client to the stubs/ server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoyaltyJobsTest {

    private lateinit var chain: MyPageChain
    /**
     * Filled by every RecordingView; a refusal is detected by waiting for an ApiException here.
     */
    private val errors = mutableListOf<Throwable>()
    // Moxy holds views weakly: the test keeps them alive.
    private val views = mutableListOf<Any>()
    private fun <V : Any> keep(view: V): V = view.also { views.add(it) }
    private val presenters = mutableListOf<moxy.MvpPresenter<*>>()
    private fun <P : moxy.MvpPresenter<*>> made(presenter: P): P = presenter.also { presenters.add(it) }

    @Before
    fun start() {
        chain = MyPageChain().register()
    }

    @After
    fun stop() {
        // Their subscriptions end before the database closes.
        presenters.forEach { it.onDestroy() }
        if (::chain.isInitialized) chain.close()
    }

    /**
     * Base for the test views: errors are recorded instead of shown, and messages and consent
     * prompts are ignored; each test adds its own screen's view interface.
     */
    private abstract inner class RecordingView : com.zalnetia.core.screens.BaseView {
        override fun showError(throwable: Throwable) { errors.add(throwable) }
        override fun showMessage(message: String) {}
        override fun showConsents() {}
    }

    /** A second member, registered on its own device and database. */
    private fun registerFriend(msn: String): String {
        // A separate in-memory database keeps the friend's user rows out of the chain's database.
        val db = Room.inMemoryDatabaseBuilder(chain.context, LiquidDatabase::class.java).build()
        try {
            val auth = AuthRepository(chain.service, db)
            // initializeApp returns the new user id, which both the PIN request and the
            // registration are keyed by.
            val id = auth.initializeApp("friend-device", "en").subscribeOn(Schedulers.io()).blockingGet().userId
            auth.sendPinToUser(id, msn, 0L).subscribeOn(Schedulers.io()).blockingGet()
            // lastPin reads back the PIN the server issued for this number.
            auth.registerUserWithPin(id, chain.server.lastPin(msn), "en", 102L, null).blockingGet()
            return id
        } finally {
            // Once the id is known, only the server needs the friend's registration, so the local
            // database is closed.
            db.close()
        }
    }

    @Test
    fun pointsAreSharedWithAMemberOnlyUpToTheBalance() {
        val friend = "4798765432"
        val friendId = registerFriend(friend)
        var shared = false
        val presenter = made(PointsPresenter(PointsRepository(chain.service, chain.database), chain.auth))
        presenter.attachView(keep(object : RecordingView(), PointsView {
            override fun showPointsIssues(pointsIssues: LiveData<List<PointsIssue>>) {}
            override fun showPointsProgramByMonth(pointsProgram: LiveData<List<PointsProgram>>) {}
            override fun showSuccessMessage() { shared = true }
            override fun showUserBalance(coupon: LiveData<Coupon>) {}
        }))

        // The welcome bonus is 100 points: 500 is refused.
        presenter.sharePoints(500, friend)
        // The 500-point share must end in an ApiException on the view, not in the success
        // callback.
        chain.waitFor("refusal") { errors.any { it is ApiException } }
        presenter.sharePoints(40, friend)
        // 40 fits within the 100-point balance, so this share reaches showSuccessMessage.
        chain.waitFor("share") { shared }

        // The logs are read straight from the service to confirm that the server booked +40 for
        // the friend and -40 for the sender, and nothing for the refused 500.
        val friendLog = chain.service.getPointsIssues(friendId).subscribeOn(Schedulers.io()).blockingGet().points
        assertEquals(listOf(40.0), friendLog.filter { it.type == "Transfer" }.map { it.pointsChange })
        val ownLog = chain.service.getPointsIssues(chain.userId).subscribeOn(Schedulers.io()).blockingGet().points
        assertEquals(listOf(-40.0), ownLog.filter { it.type == "Transfer" }.map { it.pointsChange })
    }

    /** A paid shop purchase: the server writes its receipt. Returns the receipt id. */
    private fun buy(storeId: Long? = null): String {
        val basket = chain.stores.processShopBasketRx(
            ProcessShopBasketRawReq("-1", storeId, "vipps", 149.0, listOf(ShopOfferReq("OI1001", 1, "")), "https://payments.example/shop/return")
        ).subscribeOn(Schedulers.io()).blockingGet()
        // The second status poll finds the payment done.
        repeat(2) { chain.service.shopTransactionStatus(chain.userId, basket.transactionId).subscribeOn(Schedulers.io()).blockingGet() }
        // The transaction id is what the receipt test matches against the receipt ids the
        // presenter shows.
        return basket.transactionId
    }

    @Test
    fun pointsEarnedInTheRollingPeriodCountTowardsTheNextTier() {
        var tier: PointsTierStatusModel? = null
        val presenter = made(PointsMainPresenter(PointsRepository(chain.service, chain.database), chain.auth))
        presenter.attachView(keep(object : RecordingView(), PointsMainView {
            override fun showTierStatus(tierStatus: PointsTierStatusModel) { tier = tierStatus }
            override fun showUserId(userId: String) {}
        }))
        // The answer arrives through showTierStatus.
        presenter.refresh()
        chain.waitFor("tier") { tier != null }
        // The welcome bonus of 100 points: Bronze, with Silver at 500.
        assertEquals("Bronze", tier!!.currentTierName)
        assertEquals("Silver", tier!!.nextTierName)
        // Condition 0 is the points condition: 500 required for Silver, 100 held.
        assertEquals(500.0, tier!!.conditions[0].requiredValue, 0.001)
        assertEquals(100.0, tier!!.conditions[0].currentValue, 0.001)

        // A purchase of 149.0 earns 14 points.
        buy()
        // Cleared so the wait below passes only on a fresh status, not the one from before the
        // purchase.
        tier = null
        presenter.refresh()
        chain.waitFor("tier after purchase") { tier != null }
        // 100 + 14 = 114: the purchase's points count at once towards Silver.
        assertEquals(114.0, tier!!.conditions[0].currentValue, 0.001)
    }

    @Test
    fun receiptsAreForwardedOnlyOnceTheMemberHasAnEmail() {
        val receiptId = buy()
        var shown: List<Receipt>? = null
        var askedForEmail = false
        var sent = false
        val presenter = made(ReceiptPresenter(ReceiptsRepository(chain.service, chain.database), chain.auth))
        presenter.attachView(keep(object : RecordingView(), ReceiptView {
            override fun showReceipt(receipt: LiveData<Receipt>) {}
            override fun showReceipts(receipts: LiveData<List<Receipt>>) {}
            override fun showReceipts(receipts: List<Receipt>) { shown = receipts }
            override fun showUserPayment(user: LiveData<User>) {}
            override fun showEnterEmailDialog() { askedForEmail = true }
            override fun showSuccessDialog() { sent = true }
        }))
        // Receipts load once the view is attached, with no explicit call; the purchase came first,
        // so its receipt is among them.
        chain.waitFor("receipts") { shown != null }
        assertEquals(listOf(receiptId), shown!!.map { it.id })

        // The member has no email yet, so checkEmail asks for one instead of forwarding.
        presenter.checkEmail(listOf(receiptId))
        chain.waitFor("e-mail question") { askedForEmail }
        assertTrue(!sent)

        // saveEmail stores the address on the server profile and then forwards the same receipts.
        presenter.saveEmail("anna@example.com", listOf(receiptId))
        chain.waitFor("forwarded") { sent }
        // serverProfile reads the member as the server holds it, confirming the address was saved
        // there.
        assertEquals(listOf("anna@example.com"), chain.serverProfile().emails)

        // A receipt the member does not have is refused by the server.
        presenter.checkEmail(listOf("no-such-receipt"))
        chain.waitFor("refusal") { errors.any { it is ApiException } }
    }

    @Test
    fun aPurchaseAtAStoreMayBeRatedOnceAndEveryFifthRatingEarnsABonus() {
        // The purchase at store 1 creates a pending rating for that store.
        buy(storeId = 1L)
        var categories: List<RatingCategoryStateModel> = emptyList()
        var noBonus: Boolean? = null
        // Declared before assignment so the view object below can call back into this presenter.
        lateinit var presenter: RatingPresenter
        presenter = made(RatingPresenter(RatingRepository(chain.service), chain.auth))
        presenter.attachView(keep(object : RecordingView(), RatingView {
            override fun showRatingCategories(categories0: List<RatingCategoryStateModel>) { categories = categories0 }
            // As the rating screen does: it keeps the level's label, then submits.
            override fun submitRate(category: Long, rating: Int) { presenter.submitRate(category, rating) }
            override fun showSubmitDialog(noBonus0: Boolean) { noBonus = noBonus0 }
        }))
        presenter.loadRatingsCategories()
        chain.waitFor("categories") { categories.isNotEmpty() }
        // The first category's pending rating belongs to the store the purchase was made at.
        val pending = categories[0].pendingRating!!
        assertEquals(1L, pending.store.id)

        // onSubmitRate reaches the server through the view's submitRate, which calls the
        // presenter's submitRate.
        presenter.onSubmitRate(pending.ratingId, 4)
        chain.waitFor("submit") { noBonus != null }
        // The first of five ratings earns no bonus.
        assertEquals(true, noBonus)

        // Cleared so the wait passes only on the reloaded categories.
        categories = emptyList()
        presenter.refresh()
        chain.waitFor("categories again") { categories.isNotEmpty() }
        // The rated purchase is no longer pending, and the count towards the bonus stands at 1.
        assertEquals(null, categories[0].pendingRating)
        assertEquals(1, categories[0].ratingsSinceReward)

        // The same rating can't be given twice.
        presenter.submitRate(pending.ratingId, 4)
        chain.waitFor("refusal") { errors.any { it is ApiException } }
    }
}
