package app.shadow;

import android.graphics.Paint;
import android.graphics.Path;

/**
 * Static color and position arrays are shared by every instance. The four-stop positions repeat
 * 0.0, so the first two stops start at the same point.
 */
public final class ShadowRenderer {
    public final Paint shadowPaint;
    public int shadowColor;
    public int offsetX;
    public int offsetY;
    public final Paint strokePaint = new Paint();
    public final Paint fillPaint;
    public final Paint fillCopyPaint;
    public final Path path = new Path();
    public static final int[] threeStopColors = new int[3];
    public static final float[] threeStopPositions = {0.0F, 0.5F, 1.0F};
    public static final int[] fourStopColors = new int[4];
    public static final float[] fourStopPositions = {0.0F, 0.0F, 0.5F, 1.0F};

    public ShadowRenderer() {
        // Must be assigned before applyShadowColor runs, because that method sets this paint's
        // color.
        this.shadowPaint = new Paint();
        // -16777216 is 0xFF000000, opaque black, as the initial shadow color.
        this.applyShadowColor(-16777216);
        this.strokePaint.setColor(0);
        // Flag 4 is Paint.DITHER_FLAG.
        this.fillPaint = new Paint(4);
        this.fillPaint.setStyle(Paint.Style.FILL);
        // Copied after the style is set, so the copy also starts with FILL and dithering.
        this.fillCopyPaint = new Paint(this.fillPaint);
    }

    public final void applyShadowColor(int shadowColor) {
        this.shadowColor = z.a_2.c(shadowColor, 68);
        this.offsetX = z.a_2.c(shadowColor, 20);
        this.offsetY = z.a_2.c(shadowColor, 0);
        this.shadowPaint.setColor(this.shadowColor);
    }
}
