/*
 * Two small helpers for the scan screens: one installs a KeyboardTransformationMethod on an
 * EditText, the other passes a Context to findBestLastKnownLocation and returns its nullable
 * result.
 */
package com.app.narvesen.main.scan.fragments

import android.content.Context
import android.location.Location
import android.widget.EditText
import com.app.util.keyboard.KeyboardTransformationMethod
import maps.util.findBestLastKnownLocation

/**
 * The phone field shows its digits as typed while keeping a password-type transformation.
 */
fun EditText.setTransformationMethod() {
    transformationMethod = KeyboardTransformationMethod()
}

fun Context.getBestKnownLocation(): Location? = findBestLastKnownLocation(this)
