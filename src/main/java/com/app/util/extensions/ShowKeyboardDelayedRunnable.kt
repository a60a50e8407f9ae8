/*
 * Runs one of two steps, chosen by id, on the ShowKeyboardDelayedListener passed as capture. Id 0
 * unregisters that listener from its view's tree observer. Id 1 focuses the view and asks the
 * input method to show the keyboard.
 */
package com.app.util.extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class ShowKeyboardDelayedRunnable(
    private val id: Int,
    private val capture: Any
) : Runnable {
    override fun run() {
        when (id) {
            0 -> {
                val listener = capture as ShowKeyboardDelayedListener
                listener.view.viewTreeObserver.removeOnDrawListener(listener)
            }

            1 -> {
                val listener = capture as ShowKeyboardDelayedListener
                val view = listener.view

                // This lets requestFocus succeed even while the device is in touch mode.
                view.isFocusableInTouchMode = true
                view.requestFocus()

                val inputMethodManager = view.context
                    ?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                inputMethodManager?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }

            else -> throw NullPointerException()
        }
    }
}
