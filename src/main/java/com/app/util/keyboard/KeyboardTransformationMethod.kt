/*
 * Extends PasswordTransformationMethod but returns the source as is, so no characters get
 * replaced.
 */
package com.app.util.keyboard

import android.text.method.PasswordTransformationMethod
import android.view.View

class KeyboardTransformationMethod : PasswordTransformationMethod() {

    // Leaves the text unmasked
    override fun getTransformation(source: CharSequence, view: View) = source
}
