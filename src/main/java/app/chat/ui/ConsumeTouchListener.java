package app.chat.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that swallows every gesture on the view it is set on.
 */
public final class ConsumeTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Consumes every touch so it does not reach the views below.
        return true;
    }
}
