/*
 * Sets the text even when it hides the view, so a blank string is kept in the view but not shown.
 */
package views

import android.view.View
import android.widget.TextView

/**
 * Shows the text, or hides the view when there is none (null or blank).
 */
fun TextView.setTextOrHide(text: String?) {
    this.text = text
    visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
}
