/*
 * Insets every grid cell equally on all four sides.
 */
package adapters

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The same gap (8dp) around every cell of a grid.
 */
class GridSpacingDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val spacing = (8 * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With density 2.0, spacing is 16px and each side gets 8px. Neighbouring cells are then
        // 16px apart, and the grid's outer edges get 8px. An odd spacing loses a pixel: 21 gives
        // 10 per side.
        outRect.set(spacing / 2, spacing / 2, spacing / 2, spacing / 2)
    }
}
