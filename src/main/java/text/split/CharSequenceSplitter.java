package text.split;

import java.util.Iterator;

import kotlin.sequences.Sequence;

import app.binding.p_2;

public final class CharSequenceSplitter implements Sequence {

    public final CharSequence input;
    public final int startIndex;
    public final int limit;
    public final p_2 finder;

    public CharSequenceSplitter(
            CharSequence input,
            int startIndex,
            int limit,
            tb.h_2 finder) {
        this.input = input;
        this.startIndex = startIndex;
        this.limit = limit;
        this.finder = finder;
    }

    @Override
    public final Iterator iterator() {
        // Each call builds a new iterator over these final fields. Separate iterations therefore
        // start independently.
        return new tb.b_2(this);
    }
}
