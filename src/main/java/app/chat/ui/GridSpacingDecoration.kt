/*
 * Sets grid item offsets, with a top gap for every row after the first and half the spacing on
 * each side, so neighbouring items add up to the full gap.
 */
package app.chat.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(
    private val spacing: Int,
    private val topSpacing: Int,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // Without a GridLayoutManager, spanCount is 0, so every item but position 0 gets
        // topSpacing and both sides keep half the spacing.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 0
        val adapterPosition = parent.getChildAdapterPosition(view)
        if (adapterPosition >= spanCount) outRect.top = topSpacing
        if (adapterPosition == 0 && spanCount == 0) outRect.top = 0
        outRect.left = spacing / 2
        outRect.right = spacing / 2
        if (spanCount == 0) return
        // Items in the first and last column get no outer horizontal spacing
        if (adapterPosition % spanCount == 0) outRect.left = 0
        if (adapterPosition % spanCount == spanCount - 1) outRect.right = 0
    }
}
