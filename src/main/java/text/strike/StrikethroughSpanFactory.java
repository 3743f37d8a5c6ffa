/*
 * Span factory that ignores the configuration and render properties and returns a new
 * StrikethroughSpan on every call, so no span instance is shared between text ranges.
 */
package text.strike;

import android.text.style.StrikethroughSpan;

import io.noties.markwon.RenderProps;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.SpanFactory;

public final class StrikethroughSpanFactory implements SpanFactory {
    @Override
    public final Object getSpans(MarkwonConfiguration config, RenderProps props) {
        return new StrikethroughSpan();
    }
}
