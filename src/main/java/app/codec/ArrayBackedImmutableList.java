/*
 * Wraps an array as a fixed immutable list whose size is a separate count, so the backing array
 * may be longer than the list. Reads are checked against that count, not the array length, and
 * offset is always 0.
 */
package app.codec;

import app.media.Bounds;

public final class ArrayBackedImmutableList extends ImmutableCollectionBase {
    public final transient Object[] elements;
    public final transient int length;
    /**
     * Shared empty list with a count of 0 over a zero-length array.
     */
    public static final ArrayBackedImmutableList EMPTY = new ArrayBackedImmutableList(0, new Object[0]);

    public ArrayBackedImmutableList(int i, Object[] objArr) {
        this.elements = objArr;
        this.length = i;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        // Copies only the first length slots to the start of the target, which must hold at least
        // that many, and reports how many were copied.
        System.arraycopy(this.elements, 0, objArr, 0, this.length);
        return this.length;
    }

    @Override
    public final int getLength() {
        return this.length;
    }

    @Override
    public final Object get(int i) {
        Bounds.checkIndex(i, this.length);
        Object obj = this.elements[i];
        // getClass forces a NullPointerException if the slot holds null, so get never returns
        // null.
        obj.getClass();
        return obj;
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final Object[] getElements() {
        return this.elements;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
