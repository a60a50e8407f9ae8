/*
 * @file:JvmName makes Java call these as static ViewExtensions methods with the receiver first,
 * for example ViewExtensions.hideKeyboard(fragment). The Kotlin default duration is not carried
 * over, so Java callers must pass one.
 */
@file:JvmName("ViewExtensions")

package com.app.base

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Shows a short message.
 */
fun Context.toast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, duration).show()
}

/**
 * Shows a short message while the fragment is attached; a detached fragment shows nothing.
 */
fun Fragment.toast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    context?.toast(message, duration)
}

/**
 * Hides the soft keyboard from the fragment's view, if it has one.
 */
fun Fragment.hideKeyboard() {
    val view = view ?: return
    val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flag 0 hides the keyboard whether it was opened explicitly or implicitly.
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Hides the soft keyboard from the activity's focused view (else its window).
 */
fun Activity.hideKeyboard() {
    // With no focused view, the decor view's token is used, which still belongs to this activity's
    // window.
    val view = currentFocus ?: window.decorView
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}
