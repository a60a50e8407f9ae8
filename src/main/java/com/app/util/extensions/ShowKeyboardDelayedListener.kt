/*
 * After the view draws, posts two ShowKeyboardDelayedRunnable tasks: one unregisters this
 * listener, the other shows the keyboard 100 ms later.
 */
package com.app.util.extensions

import android.view.View
import android.view.ViewTreeObserver

class ShowKeyboardDelayedListener(val view: View) : ViewTreeObserver.OnDrawListener {

    override fun onDraw() {
        // The removal is posted because removing an OnDrawListener from inside onDraw throws.
        view.post(ShowKeyboardDelayedRunnable(0, this))
        view.postDelayed(ShowKeyboardDelayedRunnable(1, this), 100)
    }

}
