/*
 * A Kotlin Sequence that only holds the input text, a start index, a limit and the match function.
 * Each iterator() call creates a new iterator over this object.
 */
package text.split;

import java.util.Iterator;

import kotlin.sequences.Sequence;

import kotlin.jvm.functions.Function2;

public final class DelimitedRangesSequence implements Sequence {

    public final CharSequence input;
    public final int startIndex;
    public final int limit;
    /**
     * The constructor accepts a tb.h_2, and this field holds it as the plain Function2 interface.
     */
    public final Function2 getNextMatch;

    public DelimitedRangesSequence(
            CharSequence input,
            int startIndex,
            int limit,
            tb.h_2 getNextMatch) {
        this.input = input;
        this.startIndex = startIndex;
        this.limit = limit;
        this.getNextMatch = getNextMatch;
    }

    @Override
    public final Iterator iterator() {
        // Each call builds a new iterator over these final fields. Separate iterations therefore
        // start independently.
        return new tb.b_2(this);
    }
}
