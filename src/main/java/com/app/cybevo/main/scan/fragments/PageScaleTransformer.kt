/*
 * Page transformer that shrinks pages vertically as they move away from the centre of the pager.
 */
package com.app.cybevo.main.scan.fragments

import android.view.View

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs

object PageScaleTransformer : ViewPager2.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        // Position 0 gives scale 1, ±0.5 gives 0.925 and ±1 gives 0.85; at ±2 the scale drops to
        // 0.70.
        view.scaleY = (1 - abs(position)) * 0.15f + 0.85f
    }
}
