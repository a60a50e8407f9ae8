/*
 * Declares the calls a registration screen accepts on top of what it inherits: initial app data,
 * age info, country codes, the consent and PIN steps, errors and a PIN-sent message.
 */
package com.zalnetia.core.cybevo.screens.registration

import com.zalnetia.api.models.response.InitializeAppResponse
import com.zalnetia.core.db.model.Store
import com.zalnetia.core.screens.BaseView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Every method here runs once on an attached view and is not replayed when the view reattaches.
 */
@StateStrategyType(value = OneExecutionStateStrategy::class)
interface RegistrationFragmentView: BaseView {

    fun setInitialAppResponse(initResponse: InitializeAppResponse)

    fun showEnterPinScreen(userId: String, birthday: Long, consentId: Long, store: Long?)

    fun setAgeInfo(age: Int, ageTitle: String)

    fun showCountryCodes(codes: List<CountryCode>)

    fun showConsents(
        initResponse: InitializeAppResponse,
        birthdayTime: Long,
        phone: String,
        listStore: List<Store> = listOf()
    )

    fun showError(error: String)
    fun showPinOnItsWayMessage(onPositiveButtonClick: () -> Unit = {})

}
