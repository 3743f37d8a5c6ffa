/*
 * Presents the key-value pairs of an ActivityBinding as an immutable list of map entries, reading
 * keys and values from its flat entries array and taking its size from the binding.
 */
package app.codec;

import app.media.Bounds;
import java.util.AbstractMap;

public final class ImmutableEntryList extends ImmutableCollectionBase {
    public final ActivityBinding map;

    public ImmutableEntryList(ActivityBinding immutableBinder) {
        super();
        this.map = immutableBinder;
    }

    @Override
    public final Object get(int i) {
        Bounds.checkIndex(i, this.map.size);
        // Keys and values are interleaved, so index 2 reads the key at slot 4 and the value at
        // slot 5.
        int i4 = i + i;
        Object[] objArr = this.map.entries;
        Object obj = objArr[i4];
        // getClass makes a null key or value fail with NullPointerException before any entry is
        // built.
        obj.getClass();
        Object obj2 = objArr[i4 + 1];
        obj2.getClass();
        return new AbstractMap.SimpleImmutableEntry(obj, obj2);
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
