/*
 * First attach fetches the initialize answer, keeps it, and pushes the Master consent's age limit
 * and label to the view. onViewCreated builds the country list and restores the selection. Submit
 * reuses the kept answer or fetches it again before opening the consents.
 */
package com.zalnetia.core.screens.registration

import com.hbb20.CCPCountry
import com.zalnetia.api.models.response.InitializeAppResponse
import com.zalnetia.core.di.coreConf
import com.zalnetia.core.screens.BasePresenter
import com.zalnetia.core.utils.CountryProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Calendar
import moxy.InjectViewState

/**
 * Registration: phone number with a country code, and a birthday checked against the Master
 * consent's minimum age; continuing opens the terms with the initialize answer.
 */
@InjectViewState
class RegistrationPresenter(
    private val registrationInteractor: RegistrationInteractor,
    private val countryProvider: CountryProvider
) : BasePresenter<RegistrationFragmentView>() {

    /**
     * Stays null after a failed first fetch, which sends the submit down its fetch-again path.
     */
    private var initResponse: InitializeAppResponse? = null
    private var items: List<CCPCountry> = emptyList()
    private var selectedCode: CCPCountry? = null
    /**
     * 0 means no birthday chosen yet; it is public and set from outside this class.
     */
    var birthdayTime: Long = 0L

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        disposeOnStop(
            registrationInteractor.silentInitialize()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    initResponse = response
                    // Only a consent named exactly Master counts; if absent, age 0 and an empty
                    // label are sent.
                    val master = response.consents.find { it.name == "Master" }
                    viewState.setMinimumAge(master?.currentVersion?.minimumAge ?: 0)
                    viewState.setAgeTitle(master?.currentVersion?.minimumAgeText ?: "")
                }, defaultErrorHandler)
        )
    }

    /** Norway first, then the configured priority codes. */
    fun onViewCreated() {
        // Example: configured "+47" and "+46" become "47","47","46", and distinct leaves
        // "47","46".
        items = (listOf("47") + coreConf.priorityCountryCodes.map { it.replace("+", "") })
            .distinct()
            .map { countryProvider.getCountryByCode(it) }
        viewState.showCountryCodes(items)
        // indexOf is -1 on the first call or when the saved country left the list; coerceAtLeast
        // then selects entry 0, which always exists.
        val position = items.indexOf(selectedCode).coerceAtLeast(0)
        selectedCode = items.getOrNull(position)
        viewState.setCountryCode(position)
    }

    fun onCountryCodeSelected(position: Int) {
        // An out-of-range position is ignored and the old selection kept.
        items.getOrNull(position)?.let { selectedCode = it }
    }

    /** The picker opens on the chosen birthday, or on today when none is chosen yet. */
    fun onBirthdayClicked() {
        viewState.showDatePickerDialog(
            if (birthdayTime != 0L) birthdayTime else Calendar.getInstance().timeInMillis
        )
    }

    /** The phone sent on is the selected code (without "+") followed by the number. */
    fun sendRegisterUserRequest(phone: String) {
        val fullPhone = (selectedCode?.phoneCode ?: "") + phone
        // Local copy so the null check and the use see the same value.
        val response = initResponse
        if (response != null) {
            viewState.showConsets(response, birthdayTime, fullPhone)
            return
        }
        // On failure the throwable's message, or an empty string, is shown and the consents stay
        // closed.
        disposeOnStop(
            registrationInteractor.silentInitialize()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    initResponse = it
                    viewState.showConsets(it, birthdayTime, fullPhone)
                }, { viewState.showError(it.message ?: "") })
        )
    }
}
