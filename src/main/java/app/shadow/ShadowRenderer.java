/*
 * Holds the paints and colors for a shadow that fades out from one base color. setShadowColor
 * derives three alpha levels of that color and applies the strongest to shadowPaint. The
 * constructor starts from black and builds one dithered fill paint that the edge paint copies. The
 * static color and position arrays are shared by every instance.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowRenderer {
    public final Paint shadowPaint;
    public int shadowStartColor;
    public int shadowMiddleColor;
    public int shadowEndColor;
    public final Paint transparentPaint = new Paint();
    public final Paint cornerShadowPaint;
    public final Paint edgeShadowPaint;
    public final Path scratch = new Path();
    public static final int[] edgeColors = new int[3];
    public static final float[] edgePositions = {0.0F, 0.5F, 1.0F};
    public static final int[] cornerColors = new int[4];
    public static final float[] cornerPositions = {0.0F, 0.0F, 0.5F, 1.0F};

    public ShadowRenderer() {
        // Must be assigned before setShadowColor runs, because that method sets this paint's
        // color.
        this.shadowPaint = new Paint();
        this.setShadowColor(Color.BLACK);
        this.transparentPaint.setColor(Color.TRANSPARENT);
        this.cornerShadowPaint = new Paint(Paint.DITHER_FLAG);
        this.cornerShadowPaint.setStyle(Paint.Style.FILL);
        // Copies the dithered fill setup, so the edge and corner paints start out the same but can
        // be changed separately.
        this.edgeShadowPaint = new Paint(this.cornerShadowPaint);
    }

    public final void setShadowColor(int color) {
        // Alpha steps down 68, 20, 0 out of 255, so black gives 0x44000000, then 0x14000000, then
        // fully transparent.
        this.shadowStartColor = ColorUtils.setAlphaComponent(color, 68);
        this.shadowMiddleColor = ColorUtils.setAlphaComponent(color, 20);
        this.shadowEndColor = ColorUtils.setAlphaComponent(color, 0);
        this.shadowPaint.setColor(this.shadowStartColor);
    }
}
