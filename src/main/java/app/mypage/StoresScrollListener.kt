/*
 * Watches the list's scroll state and hides the keyboard only when a user drag begins. Flings and
 * programmatic scrolls settle without dragging, so they leave the keyboard open.
 */
package app.mypage

import androidx.recyclerview.widget.RecyclerView
import com.app.base.hideKeyboard
import com.app.narvesen.profile.StoresFragment

/**
 * The store list's scroll listener: once the user starts dragging the list, the keyboard goes
 * away so it does not cover the stores.
 */
class StoresScrollListener(private val fragment: StoresFragment) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            fragment.hideKeyboard()
        }
    }
}
