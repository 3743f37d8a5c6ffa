// Stand-in for com.google.android.ads.nativetemplates.NativeTemplateStyle (Google's native-templates
// source module, no artifact served here).
package com.google.android.ads.nativetemplates;

import android.graphics.drawable.ColorDrawable;

/** Look of a TemplateView; the app sets only the main background. */
public final class NativeTemplateStyle {
    private final ColorDrawable mainBackgroundColor;

    private NativeTemplateStyle(ColorDrawable mainBackgroundColor) {
        this.mainBackgroundColor = mainBackgroundColor;
    }

    public static final class Builder {
        private ColorDrawable mainBackgroundColor;

        public Builder withMainBackgroundColor(ColorDrawable mainBackgroundColor) {
            this.mainBackgroundColor = mainBackgroundColor;
            return this;
        }

        public NativeTemplateStyle build() {
            return new NativeTemplateStyle(mainBackgroundColor);
        }
    }
}
