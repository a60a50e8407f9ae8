/*
 * Sets a toolbar title, a TextView hint or a TextView text, each found by id under the given view,
 * to the string that Translations.INSTANCE returns for the resource name.
 */
package com.zalnetia.translation

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar

object Restring {

    fun toolbarTitle(view: View, toolbarId: Int, resName: String) {
        view.findViewById<Toolbar>(toolbarId).title = Translations.INSTANCE.getString(resName)
    }

    fun hint(view: View, hintViewId: Int, resName: String) {
        view.findViewById<TextView>(hintViewId).hint = Translations.INSTANCE.getString(resName)
    }

    fun text(view: View, textViewId: Int, resName: String) {
        view.findViewById<TextView>(textViewId).text = Translations.INSTANCE.getString(resName)
    }

}
