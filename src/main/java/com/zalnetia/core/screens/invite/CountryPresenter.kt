/*
 * Builds the list of country codes offered with a phone field and tracks which one is chosen. On
 * first attach the list is built once and sent to the view, and its first entry becomes both the
 * stored selection and spinner position 0. Later view selections replace the stored choice, and
 * getPhone prefixes it to the typed number.
 */
package com.zalnetia.core.screens.invite

import com.hbb20.CCPCountry
import com.zalnetia.core.di.coreConf
import com.zalnetia.core.screens.BasePresenter
import com.zalnetia.core.utils.CountryProvider
import moxy.InjectViewState

/**
 * Country codes for sending to a phone number: Norway first, then the configured priority codes;
 * the full number is the selected code followed by the number typed.
 */
@InjectViewState
class CountryPresenter(
    private val countryProvider: CountryProvider
) : BasePresenter<CountryView>() {

    private var items: List<CCPCountry> = emptyList()
    private var selected: CCPCountry? = null

    /** The selected code (without "+") followed by the number. */
    fun getPhone(phone: String): String = (selected?.phoneCode ?: "") + phone

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The "+" is stripped so configured codes match the fixed "47", and distinct drops
        // repeats; e.g. priority codes [+47, +46] give ["47", "46"].
        items = (listOf("47") + coreConf.priorityCountryCodes.map { it.replace("+", "") })
            .distinct()
            .map { countryProvider.getCountryByCode(it) }
        selected = items.firstOrNull()
        viewState.showCountryCodes(items)
        // Position 0 matches selected, which was set from the first item.
        viewState.setCountryCode(0)
    }

    fun onCountryCodeSelected(position: Int) {
        // An out-of-range position is ignored and the previous selection stays.
        items.getOrNull(position)?.let { selected = it }
    }
}
