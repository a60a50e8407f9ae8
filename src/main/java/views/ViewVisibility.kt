/*
 * JvmName lets Java call this as ViewVisibility.setVisibleOrGone(view, visible).
 */
@file:JvmName("ViewVisibility")

package views

import android.view.View

/**
 * Shows the view, or hides it without keeping its layout space.
 */
fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
