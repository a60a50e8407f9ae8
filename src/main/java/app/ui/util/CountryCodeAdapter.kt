/*
 * Spinner adapter over a list of CountryCode values. The closed spinner shows only the dialling
 * prefix, while each dropdown row shows the prefix and the country name.
 */
package app.ui.util

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.hbb20.R
import com.zalnetia.core.cybevo.screens.registration.CountryCode

class CountryCodeAdapter(context: Context, val codes: List<CountryCode>, resource: Int)
    : ArrayAdapter<CountryCode>(context, resource, R.id.text, codes) {

  init {
    // Dropdown rows use their own layout, which holds both the code view and the text view filled
    // in getDropDownView.
    setDropDownViewResource(com.apphuset.cybevo.R.layout.spinner_item_country_code_dropdown_item)
  }

  override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
    val view = super.getDropDownView(position, convertView, parent)
    val leadingCode = "+${getItem(position)?.code}"

    view.findViewById<TextView>(com.apphuset.cybevo.R.id.code).apply {
      text = leadingCode
    }

    view.findViewById<TextView>(R.id.text).apply {
      text = getItem(position)?.name
    }

    return view
  }

  override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
    val view = super.getView(position, convertView, parent)
    // For a code of 47 the label becomes "+47"; the country name is not shown in the closed
    // spinner.
    val leadingCode = "+${getItem(position)?.code}"

    view.findViewById<TextView>(R.id.text).text = leadingCode

    return view
  }
}
