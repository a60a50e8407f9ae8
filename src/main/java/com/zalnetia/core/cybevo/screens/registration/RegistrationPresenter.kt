/*
 * Drives a registration screen: it loads an initialization response, shows consents and
 * minimum-age info, lists phone country codes read from an app asset, and requests a PIN by SMS.
 * The initialization result is cached in fields (initResponse, consent, userId) that later steps
 * read, so sending a PIN or showing consents first either reuses the cache or fetches it again.
 * Network calls run through RxJava Singles whose results are handled on the Android main thread,
 * and their subscriptions are handed to disposeOnStop. Outcomes go to the Moxy view state.
 */
package com.zalnetia.core.cybevo.screens.registration

import android.content.Context
import com.google.gson.Gson
import com.zalnetia.api.models.ConsentSituationModel
import com.zalnetia.api.models.response.InitializeAppResponse
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.screens.BasePresenter
import com.zalnetia.core.screens.registration.RegistrationInteractor
import java.io.InputStreamReader
import moxy.InjectViewState
import com.zalnetia.core.di.coreConf
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@InjectViewState
class RegistrationPresenter(
    private val registrationInteractor: RegistrationInteractor,
    private val authRepository: AuthRepository
) : BasePresenter<RegistrationFragmentView>() {

    /**
     * Null until a silentInitialize call succeeds; sendRegisterUserRequest reuses it so the fetch
     * is not repeated.
     */
    private var initResponse: InitializeAppResponse? = null
    private var isDefaultCodeSelected: Boolean = false
    private var selectedCode: CountryCode? = null
    var selectedCountryCode: String = ""
    private lateinit var items: List<CountryCode>
    lateinit var consent: ConsentSituationModel
    /**
     * Stays 0 unless set from outside, and is passed unchanged to the PIN request and the PIN
     * screen.
     */
    var birthdayTime: Long = 0L
    var store: Long? = null
    /**
     * Only set by silentInitialize; onNextClicked checks isInitialized so a PIN is never requested
     * without it.
     */
    lateinit var userId: String
    private lateinit var selectedPhone: String

    // Order: Norway first, then the configured priority codes, then the remaining codes (plus SJ) sorted by name.
    private fun buildCodes(codes: List<CountryCode>): List<CountryCode> {
        // Codes are compared before the "+" is stripped at the end, so priorityCountryCodes must
        // use the same format as the asset.
        val commonCodes = codes.filter {
            it.code !in coreConf.priorityCountryCodes
        }
        val resultList = mutableListOf<CountryCode>()
        resultList.addAll(commonCodes)
        codes.find { it.short_name == "SJ" }?.let { resultList.add(it) }

        if (resultList.size > 1) {
            resultList.sortBy { it.name }
        }

        // Walking the priorities in reverse while inserting each match at index 0 restores their
        // given order: for priorities [A, B], B's entries go in first, then A's land in front of
        // them, giving A, B, then the rest.
        coreConf.priorityCountryCodes.reversed()
            .forEach { code ->
                codes.filter {
                    it.code == code && it.short_name !in mutableListOf(
                        "NO",
                        "SJ"
                    )
                }.also {
                    if (it.isNotEmpty()) resultList.addAll(0, it)
                }
            }
        codes.find { it.short_name == "NO" }?.let { resultList.add(0, it) }
        return resultList.map {
            // apply changes the code field on the CountryCode objects themselves, so the caller's
            // entries also lose their "+".
            it.apply { code = code.replace("+", "") }
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        isDefaultCodeSelected = false
        silentInitialize()
    }

    fun sendRegisterUserRequest(phone: String) {
        // Must be stored before showConsents runs, because showConsents reads the lateinit
        // selectedPhone.
        selectedPhone = phone
        if (initResponse != null) {
            showConsents(initResponse!!)
        } else {
            registrationInteractor.silentInitialize()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { initResponse1 ->
                    initResponse = initResponse1
                    // Unlike silentInitialize, this path does not set consent or userId or push
                    // age info; it only caches the response and shows consents.
                    showConsents(initResponse1)
                }.also { single ->
                    disposeOnStop(
                        single.subscribe(
                            { },
                            getDefaultErrorHandler()
                        )
                    )
                }
        }
    }

    private fun silentInitialize(afterInitialize: () -> Unit = {}) {
        registrationInteractor.silentInitialize()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { initResponse ->
                this.initResponse = initResponse
                getViewState().setInitialAppResponse(initResponse)
                // first throws if no consent is named "Master"; inside doOnSuccess that error goes
                // to the default error handler, and userId and the callback are then skipped.
                this.consent = initResponse.consents.first { it.name == "Master" }
                userId = initResponse.userId
                setDataForMinimumAge()
                // Runs last so that userId and consent are already set when the callback, for
                // example sendPinToUser, reads them.
                afterInitialize()
            }.also { single ->
                disposeOnStop(
                    single.subscribe(
                        { },
                        getDefaultErrorHandler()
                    )
                )
            }
    }

    private fun sendPinToUser(phone: String) {
        authRepository.sendPinToUser(userId, phone, birthdayTime)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).also { pinSingle ->
                disposeOnStop(
                    pinSingle.subscribe(
                        { response ->
                            when (response.status) {
                                "SmsSent" -> {
                                    viewState.showEnterPinScreen(
                                        userId = userId,
                                        birthday = birthdayTime,
                                        consentId = consent.currentVersion.id,
                                        store = store
                                    )
                                }
                                "PinOnItsWay" -> {
                                    // The PIN screen opens only after the view invokes this
                                    // callback.
                                    viewState.showPinOnItsWayMessage {
                                        viewState.showEnterPinScreen(
                                            userId = userId,
                                            birthday = birthdayTime,
                                            consentId = consent.currentVersion.id,
                                            store = store
                                        )
                                    }
                                }
                                else -> {
                                    // Any other status is shown to the user as the raw status
                                    // string.
                                    viewState.showMessage(response.status)
                                }
                            }
                        },
                        getDefaultErrorHandler()
                    )
                )
            }
    }

    /**
     * Before initialization, data is null, so the view gets age 0 and empty text.
     */
    private fun setDataForMinimumAge(data: InitializeAppResponse? = initResponse) {
        val consents = data?.consents
        val consent = consents?.find { it.name == "Master" }
        val age = consent?.currentVersion?.minimumAge ?: 0
        val text = consent?.currentVersion?.minimumAgeText ?: ""
        viewState.setAgeInfo(age, text)
    }

    private fun showConsents(initResponse: InitializeAppResponse) {
        viewState.showConsents(
            initResponse = initResponse,
            birthdayTime = birthdayTime,
            phone = selectedPhone,
            listStore = emptyList(),
        )
    }

    override fun attachView(view: RegistrationFragmentView) {
        // Sends the age info again on each attach, so a recreated view gets it even though the
        // initialization call is not repeated.
        super.attachView(view)
        setDataForMinimumAge()
    }

    fun onViewCreated(context: Context?) {
        val res = mutableListOf<CountryCode>()
        // With a null context no asset is read, and an empty list is passed to buildCodes.
        context?.also {
            val stream = it.assets.open("CountryPhoneCode.json")
            // use closes the reader after Gson parses it; a null wrapper or countries list leaves
            // the list empty.
            InputStreamReader(stream, Charsets.UTF_8).use { reader ->
                Gson().fromJson(reader, CountryCodeWrapper::class.java)
            }?.countries?.let { it1 ->
                res.addAll(it1)
            }
        }
        // The input is pre-sorted by name, so several entries that share one priority code keep
        // alphabetical order.
        items = buildCodes(codes = res.sortedBy {
            it.name
        })
        viewState.showCountryCodes(items)
    }

    fun onCountryCodeSelected(countryCode: CountryCode) {
        selectedCode = countryCode
    }

    fun onNextClicked(phone: String) {
        if (!::userId.isInitialized)
            // Initializes first, then sends the PIN from the callback once userId is set.
            silentInitialize {
                sendPinToUser(phone)
            }
        else
            sendPinToUser(phone)
    }
}
