/*
 * Extension usable from any fragment hosted in a NavHostFragment; findNavController throws outside
 * one, and navigateUp's result is ignored.
 */
package com.app.cybevo.auth.choice

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * The toolbar's back arrow on the registration screens: one step back in the flow.
 */
fun Fragment.toolbarBackClick() {
    findNavController().navigateUp()
}
