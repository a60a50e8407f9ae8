/*
 * Loads country dialing codes, normalizes them and tracks the chosen code and typed number,
 * sending the list and the chosen position to the view. onViewCreated must run first. Until then
 * items is empty, no code can be selected, and phone is just the typed number.
 */
package com.zalnetia.core.cybevo.screens.invite

import android.content.Context
import com.google.gson.Gson
import com.zalnetia.core.cybevo.screens.registration.CountryCode
import com.zalnetia.core.cybevo.screens.registration.CountryCodeWrapper
import com.zalnetia.core.screens.BasePresenter
import java.io.InputStreamReader
import moxy.InjectViewState

/**
 * Country codes for sharing to a phone number: the list comes from the CountryPhoneCode.json
 * asset, and the full number is the selected code followed by the number typed.
 */
@InjectViewState
class CountryPresenter : BasePresenter<CountryView>() {

    /**
     * Filled only by onViewCreated; positions coming from the view index into this list.
     */
    private var items: List<CountryCode> = emptyList()
    private var selectedCode: CountryCode? = null
    private var selectedPhone: String = ""

    /** The selected code (without "+") followed by the selected number. */
    val phone: String
        get() = (selectedCode?.code ?: "") + selectedPhone

    fun onViewCreated(context: Context?) {
        val res = mutableListOf<CountryCode>()
        context?.also {
            // Checks the root asset listing first, so a missing file, a null listing or a null
            // context leaves the list empty instead of throwing on open.
            if (it.assets.list("")?.contains(ASSET) == true) {
                InputStreamReader(it.assets.open(ASSET), Charsets.UTF_8).use { reader ->
                    Gson().fromJson(reader, CountryCodeWrapper::class.java)
                }?.countries?.let { countries -> res.addAll(countries) }
            }
        }
        // Strips "+" in place on the parsed objects, so "+47" becomes "47" and phone needs no
        // further cleanup.
        items = res.map { it.apply { code = code.replace("+", "") } }
        // Keeps an earlier choice when the view is created again; otherwise defaults to the first
        // entry, or stays null for an empty list.
        if (selectedCode == null) selectedCode = items.firstOrNull()
        viewState.showCountryCodes(items)
    }

    fun onPhoneSelected(phone: String) {
        selectedPhone = phone
    }

    /** Selects the code at this position of the list shown. */
    fun onCountryCodeSelected(position: Int) {
        items.getOrNull(position)?.let { selectedCode = it }
    }

    /** Selects the code with these digits, e.g. "47"; an unknown code leaves the selection. */
    fun onCountryCodeSelected(code: String) {
        // Stripping "+" here lets "+47" and "47" both match; if several entries share a code, the
        // first one wins.
        val index = items.indexOfFirst { it.code == code.replace("+", "") }
        if (index != -1) {
            selectedCode = items[index]
            viewState.setCountryCode(index)
        }
    }

    fun onCodeSelected(position: Int) {
        onCountryCodeSelected(position)
        // Unlike the Int overload alone, this also moves the view's selection to the position.
        viewState.setCountryCode(position)
    }

    companion object {
        private const val ASSET = "CountryPhoneCode.json"
    }
}
