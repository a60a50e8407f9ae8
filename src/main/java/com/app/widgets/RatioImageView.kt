/*
 * Overrides only measurement: the width from the width spec sets the height through the drawable's
 * intrinsic aspect ratio.
 */
package com.app.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image as wide as its parent allows and as tall as the loaded picture's proportions ask; with
 * no picture yet it measures like a plain image view.
 */
class RatioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val image = drawable
        // Drawables with no size, such as plain colors reporting -1, also fall back to the default
        // measuring.
        if (image == null || image.intrinsicWidth <= 0 || image.intrinsicHeight <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Example: width 1080 and a 400×300 picture give 1080*300/400 = 810; integer division
        // drops any fraction.
        setMeasuredDimension(width, width * image.intrinsicHeight / image.intrinsicWidth)
    }
}
