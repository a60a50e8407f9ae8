/*
 * Drives the registration presenters against a Room database held in memory and a real HTTP client
 * talking to a local StubServer. Small views record what each presenter tells them. start() builds
 * a fresh server, database, repositories and interactor for every test, and stop() tears them
 * down. Helpers replay the phone, terms and PIN screens, and waitFor runs the main looper until a
 * recorded answer or error appears. Anything a view reports as an error lands in errors, which the
 * assertions print on failure.
 */
package com.app.cybevo.auth

import android.app.Application
import android.os.Looper
import android.provider.Settings
import android.text.Spanned
import androidx.room.Room
import com.zalnetia.api.controller.RestController
import com.zalnetia.api.models.response.InitializeAppResponse
import com.zalnetia.core.cybevo.screens.registration.CountryCode
import com.zalnetia.core.cybevo.screens.registration.RegistrationChoicePresenter
import com.zalnetia.core.cybevo.screens.registration.RegistrationChoiceView
import com.zalnetia.core.cybevo.screens.registration.RegistrationFragmentView
import com.zalnetia.core.cybevo.screens.registration.RegistrationPresenter
import com.zalnetia.core.db.LiquidDatabase
import com.zalnetia.core.db.model.Consent
import com.zalnetia.core.db.model.Store
import com.zalnetia.core.db.model.toConsent
import com.zalnetia.core.db.model.User
import com.zalnetia.core.di.coreConf
import com.zalnetia.core.model.ConsentState
import com.zalnetia.core.network.ApiException
import com.zalnetia.core.network.OkHttpHelperKt
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.repository.ContentRepository
import com.zalnetia.core.screens.BaseView
import com.zalnetia.core.screens.consents.MasterConsentsPresenter
import com.zalnetia.core.screens.consents.MasterConsentsView
import com.zalnetia.core.screens.pin.EnterPinFragmentView
import com.zalnetia.core.screens.profile.ConsentsInteractor
import com.zalnetia.core.screens.profile.ConsentsSettingsPresenter
import com.zalnetia.core.screens.profile.ConsentsSettingsView
import com.zalnetia.core.screens.pin.EnterPinPresenter
import com.zalnetia.core.screens.registration.RegistrationInteractor
import com.zalnetia.core.screens.terms.TermsFragmentView
import com.zalnetia.core.screens.terms.TermsPresenter
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StubServer

/**
 * Registration, log-in, PIN and Master consent jobs from their presenters through the
 * repositories, database and HTTP client to the stubs/ server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegistrationJobsTest {

    /**
     * The phone number every test registers or logs in with; server.lastPin(msn) gives the PIN the
     * server last recorded for it.
     */
    private val msn = "4790011223"
    private lateinit var server: StubServer
    private lateinit var database: LiquidDatabase
    private lateinit var auth: AuthRepository
    private lateinit var content: ContentRepository
    private lateinit var interactor: RegistrationInteractor
    /**
     * Every error and message the recording views receive; waitFor prints it on timeout, and
     * several waits end as soon as it is non-empty.
     */
    private val errors = mutableListOf<Throwable>()

    /** Moxy holds attached views weakly, as a screen holds itself; the test holds its views here. */
    private val views = mutableListOf<Any>()
    /**
     * Returns its argument, so it can wrap an object expression right inside attachView.
     */
    private fun <V : Any> keep(view: V): V = view.also { views.add(it) }

    @Before
    fun start() {
        // Started before the HTTP client is built and stopped in stop() after every test.
        server = StubServer.start(8089)
        val context = RuntimeEnvironment.getApplication()
        // A device has an ANDROID_ID; the emulated one starts without.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // Empty at the start of each test and closed in stop(). Room refuses queries on the main
        // thread unless told otherwise, so the direct repository calls below subscribe on
        // Schedulers.io() before blocking.
        database = Room.inMemoryDatabaseBuilder(context, LiquidDatabase::class.java).build()
        // One service shared by both repositories; its client is built with the test database and
        // the base URL and salt from coreConf.
        val service = RestController(OkHttpHelperKt.createOkHttpClient(context, database), coreConf.baseUrl, coreConf.salt).service
        auth = AuthRepository(service, database)
        content = ContentRepository(service, database)
        interactor = RegistrationInteractor(context, auth)
    }

    @After
    fun stop() {
        server.stop()
        database.close()
    }

    /**
     * Polls done() every 20 ms for up to 20 s. Each pass first runs what is queued on the main
     * looper, where callbacks posted to the main thread reach the views. A timeout fails the test
     * with the collected errors.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what; errors: $errors")
            Thread.sleep(20)
        }
    }

    /**
     * Base of the recording views: errors and messages both go to errors, a message wrapped in
     * IllegalStateException, and the plain showConsents is ignored.
     */
    private abstract inner class RecordingView : BaseView {
        override fun showError(throwable: Throwable) { errors.add(throwable) }
        override fun showMessage(message: String) { errors.add(IllegalStateException(message)) }
        override fun showConsents() {}
    }

    /** What the PIN screen was told after a PIN was sent. */
    private inner class PinView : RecordingView(), EnterPinFragmentView {
        /**
         * Set only by goToHomeScreen. The unregistered and consents routes record nothing, so a
         * wait on home or errors would run to its timeout if the presenter took one of them.
         */
        var home = false
        override fun showUnregisteredError() {}
        override fun goToHomeScreen() { home = true }
        override fun showConsentsScreen() {}
        override fun setNewUSerId(userId: String) {}
    }

    /** The phone screen: asks the server for a PIN, as log-in does, and waits for the PIN screen. */
    private fun phoneScreenRequestsPin(): String {
        var pinScreenUser: String? = null
        val phone = RegistrationPresenter(interactor, auth)
        phone.attachView(keep(object : RecordingView(), RegistrationFragmentView {
            override fun setInitialAppResponse(initResponse: InitializeAppResponse) {}
            override fun showEnterPinScreen(userId: String, birthday: Long, consentId: Long, store: Long?) { pinScreenUser = userId }
            override fun setAgeInfo(age: Int, ageTitle: String) {}
            override fun showCountryCodes(codes: List<CountryCode>) {}
            override fun showConsents(initResponse: InitializeAppResponse, birthdayTime: Long, phone: String, listStore: List<Store>) {}
            override fun showError(error: String) { errors.add(IllegalStateException(error)) }
            // Presses the dialog's positive button at once, so the presenter goes on to
            // showEnterPinScreen with no user input.
            override fun showPinOnItsWayMessage(onPositiveButtonClick: () -> Unit) = onPositiveButtonClick()
        }))
        // The log-in path of the phone screen; the user id arrives through showEnterPinScreen.
        phone.onNextClicked(msn)
        waitFor("the PIN screen") { pinScreenUser != null }
        // Non-null here, since waitFor returns only after it is set and fails the test otherwise.
        return pinScreenUser!!
    }

    /** Registers [msn] the way the phone, terms and PIN screens do; returns the PIN screen's view. */
    private fun register(): PinView {
        var initResponse: InitializeAppResponse? = null
        var termsArgs: Pair<String, InitializeAppResponse>? = null
        val phone = RegistrationPresenter(interactor, auth)
        phone.attachView(keep(object : RecordingView(), RegistrationFragmentView {
            override fun setInitialAppResponse(initResponse: InitializeAppResponse) {}
            override fun showEnterPinScreen(userId: String, birthday: Long, consentId: Long, store: Long?) {}
            override fun setAgeInfo(age: Int, ageTitle: String) {}
            override fun showCountryCodes(codes: List<CountryCode>) {}
            override fun showConsents(initResponse: InitializeAppResponse, birthdayTime: Long, phone: String, listStore: List<Store>) {
                // Holds what the terms screen would open with: the phone string and the init
                // response.
                termsArgs = phone to initResponse
            }
            override fun showError(error: String) { errors.add(IllegalStateException(error)) }
            override fun showPinOnItsWayMessage(onPositiveButtonClick: () -> Unit) = onPositiveButtonClick()
        }))
        // The registration path; the presenter answers through showConsents rather than opening
        // the PIN screen.
        phone.sendRegisterUserRequest(msn)
        waitFor("the terms screen") { termsArgs != null }
        initResponse = termsArgs!!.second

        var pinArgs: Pair<String, Long>? = null
        val terms = TermsPresenter(auth, content)
        terms.attachView(keep(object : RecordingView(), TermsFragmentView {
            override fun showContent(title: Spanned, text: Spanned) {}
            override fun showEnterPinScreen(userId: String, birthday: Long, consentId: Long, store: Long?) {
                pinArgs = userId to consentId
            }
        }))
        // Gives the terms presenter the phone string and init response from showConsents, then
        // accepts; the answer comes back through showEnterPinScreen.
        terms.onArgumentsArrived(termsArgs!!.first, 0L, initResponse, null)
        terms.onAcceptClicked()
        waitFor("the PIN screen") { pinArgs != null }
        // The consent id passed on to the PIN screen must be 102, the id the withdrawal test
        // removes later.
        assertEquals(102L, pinArgs!!.second)

        val view = PinView()
        val pin = EnterPinPresenter(auth, content)
        // No keep is needed: this function, and then its caller, hold the view.
        pin.attachView(view)
        pin.onArgumentsArrived(pinArgs!!.first, pinArgs!!.second)
        // Sends the PIN the server recorded for msn during this registration, without the log-in
        // flag that the log-in test passes.
        pin.sendUserPin(server.lastPin(msn), "en")
        // Ends on either outcome, so a refusal reaches the caller's assertion with its errors
        // instead of a timeout.
        waitFor("the answer to the PIN") { view.home || errors.isNotEmpty() }
        return view
    }

    @Test
    fun choiceScreenOpensRegistrationLogInAndTheTerms() {
        var response: InitializeAppResponse? = null
        val phoneScreens = mutableListOf<Boolean>()
        var terms: InitializeAppResponse? = null
        val choice = RegistrationChoicePresenter(interactor)
        choice.attachView(keep(object : RecordingView(), RegistrationChoiceView {
            override fun setInitialAppResponse(initResponse: InitializeAppResponse) { response = initResponse }
            override fun showConsents(initResponse: InitializeAppResponse) { terms = initResponse }
            override fun showPhoneScreen(isLogin: Boolean) { phoneScreens.add(isLogin) }
        }))
        // The init answer comes without any call after attach, so attaching starts it; the clicks
        // below run only once it or an error has arrived.
        waitFor("the app to initialize") { response != null || errors.isNotEmpty() }
        choice.onRegisterClicked()
        choice.onLoginClicked()
        choice.onTermsClicked()
        // Register asks for the phone screen with isLogin false and log in asks with true, each
        // exactly once and in that order.
        assertEquals(listOf(false, true), phoneScreens)
        // Terms are shown from the init response, whose first consent must be the one named
        // Master.
        assertEquals("Master", terms!!.consents.first().name)
    }

    @Test
    fun newUserRegistersWithPhoneAndPinAndAcceptsTheTerms() {
        val view = register()
        assertTrue("registered user goes on: $errors", view.home)
        // Reads the stored consents straight from the repository, off the main thread; the Master
        // consent must be GIVEN after registration.
        val master = auth.userConsentsOnce.subscribeOn(Schedulers.io()).blockingGet().first { it.name == "Master" }
        assertEquals(ConsentState.GIVEN.value, master.state)
    }

    @Test
    fun registeredUserLogsInWithTheNewPin() {
        // The number is registered first; phoneScreenRequestsPin then asks the server for a fresh
        // PIN through the log-in path.
        register()
        val userId = phoneScreenRequestsPin()
        val view = PinView()
        val pin = EnterPinPresenter(auth, content)
        pin.attachView(view)
        // A log-in passes only the user id, with no consent id.
        pin.onArgumentsArrived(userId)
        // true marks the send as a log-in; lastPin now gives the PIN from the second request.
        pin.sendUserPin(server.lastPin(msn), "en", true)
        waitFor("the main screen") { view.home || errors.isNotEmpty() }
        assertTrue("logged in: $errors", view.home)
    }

    @Test
    fun wrongPinIsRefusedWithCode12AndTheRightOneStillWorks() {
        val userId = phoneScreenRequestsPin()
        val view = PinView()
        val pin = EnterPinPresenter(auth, content)
        pin.attachView(view)
        // Passes a consent id of 102, as the registration flow does, without running the terms
        // step.
        pin.onArgumentsArrived(userId, 102L)
        // A fixed wrong code; the refusal must arrive as exactly one ApiException with status code
        // "12".
        pin.sendUserPin("0000", "en")
        waitFor("the refusal") { errors.isNotEmpty() }
        assertEquals("12", (errors.single() as ApiException).status.code)
        // Cleared so the retry's wait doesn't end at once on the old refusal.
        errors.clear()
        // The same presenter must accept the right PIN after a refusal.
        pin.sendUserPin(server.lastPin(msn), "en")
        waitFor("the retry") { view.home || errors.isNotEmpty() }
        assertTrue("retry accepted: $errors", view.home)
    }

    @Test
    fun masterConsentWithdrawnOnTheServerIsAcceptedAgain() {
        register()
        // The server no longer has the Master consent, so the next call is refused with code 48,
        // which sends the user to the Master consent update.
        auth.updateUserConsents(emptyList(), listOf(102L)).subscribeOn(Schedulers.io()).blockingGet()
        // Completable.blockingGet() returns the error instead of throwing it, so the refusal can
        // be inspected; a success would give null and fail the cast below.
        val refused = content.loadSingleContent().subscribeOn(Schedulers.io()).ignoreElement().blockingGet()
        assertEquals("48", (refused as ApiException).status.code)

        var shown: Pair<User, InitializeAppResponse>? = null
        val master = MasterConsentsPresenter(interactor, database)
        master.attachView(keep(object : RecordingView(), MasterConsentsView {
            override fun showConsents(user: User, initializeAppResponse: InitializeAppResponse) {
                shown = user to initializeAppResponse
            }
        }))
        // The view gets the stored user and the current init response through showConsents.
        master.initConsents()
        waitFor("the update notice") { shown != null || errors.isNotEmpty() }
        // The stored user must be the one just registered.
        assertEquals(msn, shown!!.first.phoneNumber)

        // Accepting the terms shown commits the Master consent, as the consents terms screen does.
        var updated = false
        val consents = ConsentsSettingsPresenter(auth, ConsentsInteractor(auth))
        consents.attachView(keep(object : RecordingView(), ConsentsSettingsView {
            override fun initConsents(consents: List<Consent>) {}
            override fun showError(error: String) { errors.add(IllegalStateException(error)) }
            override fun onConsentsUpdated() { updated = true }
            override fun onConsentStateChanged(consent: Consent, isGiven: Boolean) {}
            override fun openConsent(consent: Consent) {}
        }))
        // The Master consent from the init response, converted to the model the settings presenter
        // takes.
        val masterConsent = shown!!.second.consents.first { it.name == "Master" }.toConsent()
        consents.updateConsent(masterConsent, true)
        // Marks the consent given, then commits; onConsentsUpdated signals that the commit
        // succeeded.
        consents.commitConsentsUpdate()
        waitFor("the consent update") { updated || errors.isNotEmpty() }
        assertTrue("consents committed: $errors", updated)
        // Single.blockingGet() throws if the server still refuses, so passing shows the content
        // call works again.
        content.loadSingleContent().subscribeOn(Schedulers.io()).blockingGet()
    }
}
