/*
 * Draws a filled divider of fixed height under each attached RecyclerView child, spanning the
 * width between the parent's start and end padding.
 */
package app.chat.ui

import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

class DividerDecoration(
    private val height: Float,
    @ColorInt color: Int,
) : RecyclerView.ItemDecoration() {
    private val paint =
        Paint().apply {
            setColor(color)
        }

    override fun onDraw(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val startX = 0f + parent.paddingStart
        val stopX = parent.width - parent.paddingEnd - 0f
        // Each bar starts below its child's bottom margin, so bottom 200, margin 8 and height 2
        // draw y 208 to 210.
        for (pos in 0 until parent.childCount) {
            val child = parent.getChildAt(pos)
            val top =
                child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            val bottom = top + height
            canvas.drawRect(startX, top.toFloat(), stopX, bottom, paint)
        }
    }
}
