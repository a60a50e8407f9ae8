/*
 * Declares the presenter's calls to the registration screen, with the one-shot strategy applying
 * to each method that does not override it.
 */
package com.zalnetia.core.screens.registration

import com.hbb20.CCPCountry
import com.zalnetia.api.models.response.InitializeAppResponse
import com.zalnetia.core.db.model.Store
import com.zalnetia.core.screens.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface RegistrationFragmentView : BaseView {

    fun setMinimumAge(minimumAge: Int)

    /**
     * Unlike the other methods here, this is replayed to each newly attached view, so the latest
     * birthday title survives re-creation.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showBirthdayTitle(timeInMillis: Long)

    fun setAgeTitle(title: String)

    fun setCountryCode(countryCodePosition: Int)

    fun showDatePickerDialog(initTime: Long)

    fun showCountryCodes(codes: List<CCPCountry>)

    /**
     * Callers may pass only the first three arguments, and listStore is then an empty list.
     */
    fun showConsets(
        initResponse: InitializeAppResponse,
        birthdayTime: Long,
        phone: String,
        listStore: List<Store> = emptyList()
    )

    fun showError(error: String)
}
