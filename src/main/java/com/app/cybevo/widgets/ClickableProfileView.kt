/*
 * Builds the row in code as a horizontal LinearLayout with a single TextView child, whose text
 * setTitle replaces.
 */
package com.app.narvesen.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A My page row that only shows a title and opens something when tapped (preferences, terms,
 * more details, contact customer service, log out).
 */
class ClickableProfileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val titleView = TextView(context)

    init {
        // The row is clickable from the start, so it takes taps and shows a pressed state before
        // any listener is attached.
        isClickable = true
        addView(titleView)
    }

    fun setTitle(title: String) {
        titleView.text = title
    }
}
