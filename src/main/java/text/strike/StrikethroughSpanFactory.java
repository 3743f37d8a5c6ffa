package text.strike;

import android.text.style.StrikethroughSpan;

import pa.c_2;
import pa.k_2;

public final class StrikethroughSpanFactory implements k_2 {
    @Override
    public final Object a(c_2 config, i9.c_2 props) {
        // Creates a fresh span on each call. Reusing one instance would move it between text
        // ranges.
        return new StrikethroughSpan();
    }
}
