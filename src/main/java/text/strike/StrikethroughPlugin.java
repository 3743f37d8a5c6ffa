/*
 * Markwon plugin that adds strikethrough support in three steps: it adds a parser extension, maps
 * Strikethrough nodes to a span factory, and registers a visitor for those nodes.
 */
package text.strike;

import java.util.Collections;
import java.util.Set;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.MarkwonSpansFactory;
import org.commonmark.ext.gfm.strikethrough.Strikethrough;

import org.commonmark.parser.Parser;

import io.noties.markwon.MarkwonVisitor;

public final class StrikethroughPlugin extends AbstractMarkwonPlugin {

    @Override
    public final void configureParser(Parser.Builder builder) {
        // The raw Set cast lets the one-element set be passed to extensions.
        builder.extensions((Set) Collections.singleton(new xc.b_2(0)));
    }

    @Override
    public final void configureSpansFactory(MarkwonSpansFactory.Builder builder) {
        // Registers StrikethroughSpanFactory for Strikethrough, which yields a new StrikethroughSpan per
        // call.
        builder.setFactory(Strikethrough.class, new StrikethroughSpanFactory());
    }

    @Override
    public final void configureVisitor(MarkwonVisitor.Builder builder) {
        builder.on(Strikethrough.class, new qa.b_2(this, 1));
    }
}
