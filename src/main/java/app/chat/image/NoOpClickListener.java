/*
 * Click listener that ignores every click: onClick returns at once, and the variant given to the
 * constructor only picks which of two identical empty branches runs.
 */
package app.chat.image;

import android.view.View;

/**
 * variant 0 takes the first branch and any other value takes the default; neither branch changes
 * any state.
 */
public final class NoOpClickListener implements View.OnClickListener {
    public final int variant;

    public NoOpClickListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                return;
            default:
                return;
        }
    }
}
