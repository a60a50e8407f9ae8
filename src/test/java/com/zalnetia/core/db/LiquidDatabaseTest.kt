/*
 * Exercises the Room database through its DAOs in the call patterns the repositories use, each
 * test on a fresh in-memory instance opened before it and closed after it. Users, consents,
 * stores, the chosen store id and coupons are written, replaced and read back through RxJava types
 * and LiveData. The tests check both the field mapping and that each delete-and-insert drops the
 * earlier rows. A LiveData helper pumps the Robolectric main looper until Room posts a value. One
 * test goes through the companion singleton instead, and resets it afterwards so no instance
 * outlives the test.
 */
package com.zalnetia.core.db

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.room.EmptyResultSetException
import androidx.room.Room
import com.google.gson.Gson
import com.zalnetia.api.models.StoreModel
import com.zalnetia.api.models.UserModel
import com.zalnetia.core.db.model.ConsentDataKt
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.db.model.Section
import com.zalnetia.core.db.model.StoreId
import com.zalnetia.core.db.model.User
import com.zalnetia.core.db.model.toConsent
import com.zalnetia.core.db.model.toConsentList
import com.zalnetia.core.db.model.toStore
import com.zalnetia.core.model.Sections
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A plain Application: the database needs only a Context, not the app's start-up.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiquidDatabaseTest {

    /**
     * Robolectric's application, used as the Context both for the in-memory databases and for the
     * companion's initialize.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var database: LiquidDatabase

    @Before
    fun open() {
        // In-memory, so each test starts with empty tables and nothing survives close; main-thread
        // queries are allowed so the blocking Rx calls and plain DAO methods can run on the test
        // thread.
        database = Room.inMemoryDatabaseBuilder(context, LiquidDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun close() {
        database.close()
    }

    /**
     * Builds a coupon whose contentId and topText derive from scheduleId, e.g. scheduleId 3 gives
     * contentId 30 and topText "Coupon 3"; only section, expiry and isNew vary, which is what the
     * section and sorting queries are checked against.
     */
    private fun coupon(scheduleId: Int, sectionId: Long, expiryDate: Long?, isNew: Boolean = false) = Coupon(
        sectionId = sectionId, scheduleId = scheduleId, contentId = scheduleId * 10L, topImageUrl = null,
        topText = "Coupon $scheduleId", backgroundColor = "#ffffff", type = "Coupon", expiryDate = expiryDate,
        issueDate = "2025-01-01T00:00:00", activated = null, isPointsCard = false, featured = false,
        isNew = isNew, likes = 0, dislikes = 0, tagsData = ArrayList(), amountLeft = null,
        giftCardBalance = 0.0, isLiked = null
    )

    @Test
    fun userIsSavedThenUpdatedAsTheAuthRepositoryDoes() {
        val authDao = database.authDao()
        // no authorized user yet: the Maybe is empty and the Single fails
        assertTrue(authDao.checkCurrentUser().blockingGet() == null)
        // test().await() waits for the Single to end; single() throws unless exactly one error was
        // recorded.
        assertTrue(authDao.getCurrentUser().test().await().errors().single() is EmptyResultSetException)

        // The saved user is read back by userId so the update below carries the stored row's id.
        authDao.saveUser(User().apply { userId = "user-1"; phoneNumber = "4790000000" })
        val stored = authDao.getByUserId("user-1")!!
        stored.authorized = true
        // The preferred store list is compared element by element after the round trip, so the
        // column must convert back to the same ArrayList.
        stored.selectedPreferredStores = arrayListOf(7L, 9L)
        authDao.updateUser(stored)

        val current = authDao.getCurrentUser().blockingGet()
        assertEquals("user-1", current.userId)
        assertEquals("4790000000", current.phoneNumber)
        assertEquals(arrayListOf(7L, 9L), current.selectedPreferredStores)
        // checkCurrentUser and getCurrentUser must resolve to the same row.
        assertEquals(stored.id, authDao.checkCurrentUser().blockingGet().id)

        // the Flowable sees the row, and sees it again after a change to the users table
        val updates = authDao.currentUser().map { it.name }.test()
        // The first emission is the row as it stands now.
        updates.awaitCount(1)
        current.name = "Kari"
        authDao.updateUser(current)
        // Room re-queries off the test thread after the table changes, so this polls every 10 ms
        // for up to 5000 ms until the second value arrives.
        updates.awaitCount(2, { Thread.sleep(10) }, 5000)
        assertEquals("Kari", updates.values().last())
        // Ends the subscription before clearData and before the database closes in the @After
        // step.
        updates.dispose()

        // clearData empties the tables, so no current user remains.
        database.clearData()
        assertTrue(authDao.getCurrentUserById() == null)
    }

    @Test
    fun consentsAndStoresOfAUserAreSavedAsTheRepositoriesDoAndReadBack() {
        // a profile and a store list as the server sends them
        val profile = Gson().fromJson("""{"UserId":"user-1","Msn":"4790000000","SelectedPreferredStores":[2],"Consents":[
            {"Name":"Master","State":"Given","Mandatory":true,"LastApproved":{"Id":101,"Title":"Old terms"},
             "CurrentVersion":{"Id":102,"Title":"Terms","Description":"Membership","DefaultState":false,"MinimumAge":15,"Version":"2.0"}},
            {"Name":"Newsletter","Mandatory":false,"CurrentVersion":{"Id":201,"Title":"News","DefaultState":true,"MinimumAge":0}}]}""",
            UserModel::class.java)
        // Store 2 has no opening hours, address or zip, so its mapping must accept missing fields;
        // the profile's SelectedPreferredStores [2] picks it later.
        val stores = Gson().fromJson("""[
            {"Id":1,"ExternalId":1001,"Name":"Station Sentrum","Address":"Karl Johans gate 12","Latitude":59.9127,"Longitude":10.7461,
             "OpeningHours":["07:00-22:00"],"Zip":"0159","City":"Oslo"},
            {"Id":2,"ExternalId":1002,"Name":"Station Nord","Latitude":60.39,"Longitude":5.32,"City":"Bergen"}]""",
            Array<StoreModel>::class.java)

        // AuthRepository: a consent saved earlier is replaced by the profile's consents
        val consentDao = database.consentDao()
        // The Newsletter consent, saved alone beforehand, must not survive as a duplicate after
        // the delete-and-insert.
        consentDao.saveConsent(profile.consents[1].toConsent())
        consentDao.deleteAndInsertInTransaction(profile.toConsentList())
        val consents = consentDao.getAll().blockingGet()
        assertEquals(listOf("Master", "Newsletter"), consents.map { it.name })
        // Newsletter has no State in the JSON, so it reads back as null rather than a default.
        assertEquals(listOf("Given", null), consents.map { it.state })
        assertEquals(listOf(true, false), consents.map { it.mandatory })
        assertEquals(listOf(102L, 201L), consents.map { it.currentVersionId })
        assertEquals(listOf("Terms", "News"), consents.map { it.currentVersionTitle })
        assertEquals(101L, consents[0].lastApprovedId)
        assertNull(consents[1].lastApprovedId)
        // The data column must equal each consent's currentVersion passed through the same
        // toConsentData mapping.
        assertEquals(profile.consents.map { ConsentDataKt.toConsentData(it.currentVersion) }, consents.map { it.data })
        // loadAll's first emission must hold the same rows, in the same order, as getAll.
        assertEquals(consents.map { it.id }, consentDao.loadAll().blockingFirst().map { it.id })

        // StoreRepository.loadStores, then the user's preferred stores as the profile names them
        val storeDao = database.storeDao()
        // The delete-and-insert runs inside an explicit transaction.
        database.runInTransaction { storeDao.deleteAndInsertInTransaction(stores.map { it.toStore() }) }
        // Looked up by the server id named in the profile (2); the LiveData is read through the
        // await helper.
        val preferred = storeDao.getStoresByIds(ArrayList(profile.selectedPreferredStores)).await()
        // The local id is assigned on insert, so the expected store copies it from the result;
        // every other field must equal the mapping of the second JSON store.
        assertEquals(listOf(stores[1].toStore().copy(id = preferred.single().id)), preferred)
        // The opening-hours list is stored as a JSON array string.
        assertEquals("[\"07:00-22:00\"]", storeDao.loadByExternalId(1001L).openingHours)
        // Searching "Oslo" matches store 1 alone.
        assertEquals(listOf(1L), storeDao.loadByParametersSearchRx("Oslo").blockingGet().map { it.serverId })

        // StoreRepository.saveStoreId keeps one chosen store
        database.storeIdDao().deleteAndInsertInTransaction(StoreId(0, 1L))
        database.storeIdDao().deleteAndInsertInTransaction(StoreId(0, 2L))
        assertEquals(listOf(2L), database.storeIdDao().loadAllRx().blockingGet().map { it.storeId })
    }

    @Test
    fun couponsOfASectionAreReplacedAndReadBack() {
        val couponDao = database.couponDao()
        val offers = Sections.Offers.number
        // Two Offers coupons; coupon 2 has the earlier expiry and is flagged new.
        couponDao.deleteAndInsertInTransaction(listOf(coupon(1, offers, 3000L), coupon(2, offers, 1000L, isNew = true)))
        assertEquals(listOf(1, 2), couponDao.loadBySectionRx(offers).blockingGet().map { it.scheduleId })
        assertEquals(2, couponDao.getCouponByIdRx(2).blockingGet().scheduleId)

        // This replaces every coupon, not only those of the sections in the new list: coupons 1
        // and 2 go, coupon 3 takes their place, and a News coupon is added.
        couponDao.deleteAndInsertInTransaction(listOf(coupon(3, offers, null), coupon(4, Sections.News.number, 5L)))
        val section = couponDao.loadBySectionRx(offers).blockingGet()
        assertEquals(listOf(3), section.map { it.scheduleId })
        assertEquals("Coupon 3", section.single().topText)
        // An empty tags list comes back empty, not null.
        assertTrue(section.single().tagsData.isEmpty())
        // A Maybe with no matching row completes empty instead of failing.
        assertTrue(couponDao.getCouponByIdRx(1).isEmpty.blockingGet())
        assertEquals(listOf(4), couponDao.loadBySectionRx(Sections.News.number).blockingGet().map { it.scheduleId })
    }

    @Test
    fun sectionIsObservedSortedThroughLiveData() {
        val couponDao = database.couponDao()
        val offers = Sections.Offers.number
        couponDao.deleteAndInsertInTransaction(
            listOf(coupon(1, offers, 3000L), coupon(2, offers, 1000L, isNew = true), coupon(3, offers, null))
        )
        // SQLite puts NULL first in ascending order, so the coupon without expiry leads
        assertEquals(listOf(3, 2, 1), couponDao.sortByExpiring(offers).await().map { it.scheduleId })
        // sortByNew keeps only coupons flagged isNew, so just coupon 2 is returned.
        assertEquals(listOf(2), couponDao.sortByNew(offers).await().map { it.scheduleId })
    }

    @Test
    fun databaseOpensThroughTheCompanionTheDiCodeCalls() {
        // as LiquidDatabaseFactory and app.di.DatabaseProvider do
        val companion = (LiquidDatabase.Companion)
        // initialize builds the shared database from the context; database then returns that
        // instance.
        companion.initialize(context)
        val opened = companion.database
        try {
            // Reading database twice yields the same object.
            assertTrue(opened === companion.database)
            // this database refuses main-thread queries, so the work runs on the io scheduler
            val names = Single.fromCallable<List<String>> {
                opened.sectionDao().deleteAndInsertInTransaction(listOf(Section(Sections.News.number, "News")))
                opened.sectionDao().getAllRx().blockingGet().map { it.sectionName }
            }.subscribeOn(Schedulers.io()).blockingGet()
            assertEquals(listOf("News"), names)
        } finally {
            // Closing and nulling the instance leaves the companion empty, so a later initialize
            // builds a new database.
            opened.close()
            companion.instance = null
        }
    }

    /** Observes until Room has posted the first value (it queries off the main thread). */
    private fun <T> LiveData<T>.await(): T {
        var value: T? = null
        val observer = Observer<T> { value = it }
        observeForever(observer)
        // Gives up after 5 seconds; value!! then throws if nothing arrived.
        val deadline = System.currentTimeMillis() + 5000
        while (value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            // Room posts the value to the main thread, which Robolectric runs only when its looper
            // is idled.
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Removed so later changes stop writing into the local variable.
        removeObserver(observer)
        return value!!
    }
}
