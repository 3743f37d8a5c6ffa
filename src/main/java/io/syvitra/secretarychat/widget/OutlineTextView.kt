/*
 * Draws the text twice per frame: first as a black stroke, then in the normal fill on top, so each
 * glyph gets a dark rim. The flag and the invalidate override keep the colour swaps inside onDraw
 * from asking for another frame.
 */
package io.syvitra.secretarychat.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view whose text has a dark outline, so it stays legible over an image.
 */
class OutlineTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    // Set while onDraw swaps the text colour, whose invalidate would otherwise redraw forever.
    private var outlining = false

    override fun invalidate() {
        if (!outlining) super.invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // textColors is the whole ColorStateList, so restoring it keeps the fill's colours for
        // each state, such as pressed or disabled.
        val fill = textColors
        outlining = true
        paint.style = Paint.Style.STROKE
        // The stroke scales with the text: 48 px text gives a 6 px stroke, about 3 px of which
        // lies outside each glyph's edge.
        paint.strokeWidth = textSize / 8
        setTextColor(Color.BLACK)
        super.onDraw(canvas)
        // Style must return to FILL before the second pass, or the text would come out as two
        // outlines.
        paint.style = Paint.Style.FILL
        setTextColor(fill)
        super.onDraw(canvas)
        outlining = false
    }
}
