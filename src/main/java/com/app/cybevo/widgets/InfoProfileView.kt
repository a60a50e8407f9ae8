/*
 * Builds the row in code from two TextViews stacked vertically, filled separately by setTitle and
 * setValue.
 */
package com.app.narvesen.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A My page row with a title above its value (mobile, e-mail, local store).
 */
class InfoProfileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val titleView = TextView(context)
    private val valueView = TextView(context)

    init {
        orientation = VERTICAL
        // Clickable even without a listener, so the row consumes taps and shows a pressed state.
        isClickable = true
        addView(titleView)
        addView(valueView)
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    /**
     * A null value shows an empty row.
     */
    fun setValue(value: String?) {
        valueView.text = value.orEmpty()
    }
}
