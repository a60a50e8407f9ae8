/*
 * Adapts a list of CountryCode values for a spinner. ArrayAdapter inflates every row and then
 * binds it by position: the closed spinner shows only the dialing code, and each dropdown row
 * shows the code and the country name in separate TextViews.
 */
package com.app.narvesen.main.invite

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.hbb20.R
import com.zalnetia.core.cybevo.screens.registration.CountryCode

class CountriesAdapter(
    context: Context,
    codes: List<CountryCode>,
    resource: Int
) : ArrayAdapter<CountryCode>(context, resource, R.id.text, codes) {

    init {
        // The dropdown layout must contain both the code view and R.id.text, because
        // getDropDownView looks up each of them.
        setDropDownViewResource(com.apphuset.cybevo.R.layout.spinner_item_country_code_dropdown_item)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent)
        view.findViewById<TextView>(com.apphuset.cybevo.R.id.code).text = "+${getItem(position)?.code}"
        view.findViewById<TextView>(R.id.text).text = getItem(position)?.name
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        super.getView(position, convertView, parent).apply {
            // The closed spinner shows only the prefixed code, so an item with code 1 displays
            // "+1".
            findViewById<TextView>(R.id.text).text = "+${getItem(position)?.code}"
        }
}
