/*
 * Keeps its state in startX and declined, both reset on every ACTION_DOWN. Once a move travels
 * further than touchSlop sideways, the gesture is declined until the next down. Every other event
 * goes to SwipeRefreshLayout's own interception.
 */
package com.app.narvesen.base

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

/**
 * Pull to refresh around a horizontal pager: a drag that moves more sideways than down is left to
 * the pager instead of starting a refresh.
 */
class CustomSwipeToRefresh @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var declined = false

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                declined = false
            }
            MotionEvent.ACTION_MOVE -> {
                // Only horizontal travel is measured. With touchSlop 24px, a move of 30px sideways
                // and 80px down is declined, while 20px sideways and 80px down reaches the
                // parent's check.
                if (declined || abs(event.x - startX) > touchSlop) {
                    declined = true
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(event)
    }
}
