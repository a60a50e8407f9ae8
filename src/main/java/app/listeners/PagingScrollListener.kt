/*
 * Grows the map screen's store list by one page whenever a downward scroll brings its last item
 * into view.
 */
package app.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.narvesen.main.map.MapFragment

/**
 * Loads the next page of stores when the list is scrolled down to its end.
 */
class PagingScrollListener(private val fragment: MapFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) {
            val lm = recyclerView.layoutManager as LinearLayoutManager
            val firstVisible = lm.findFirstVisibleItemPosition()
            val lastVisible = firstVisible + lm.childCount
            val total = lm.itemCount

            // Reached when the visible items reach the end: with 20 items and pageSize 10, the
            // first 30 of currentStores go to the paging adapter.
            if (lastVisible >= total) {
                val nextRange = fragment.currentStores.take(total + fragment.pageSize)
                fragment.adapter.paging.addItems(nextRange)
            }
        }
    }
}
