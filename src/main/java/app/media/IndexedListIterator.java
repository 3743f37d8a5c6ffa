/*
 * Two-way list iterator over positions 0..size that leaves element lookup to subclasses through
 * elementAt. index is a cursor between elements: next returns the element at the cursor and then
 * advances, while previous steps back first and then returns. A next followed by a previous
 * therefore yields the same element twice. The constructor accepts a start anywhere from 0 to size
 * inclusive, and size itself means starting at the end.
 */
package app.media;

import java.util.NoSuchElementException;

import collect.BaseIterator;

public abstract class IndexedListIterator extends BaseIterator {
    public final int size;
    public int index;

    public IndexedListIterator(int size, int index) {
        super(1);
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(Validation.badIndex("index", index, size));
        }
        this.size = size;
        this.index = index;
    }

    /**
     * Called only with indices from 0 to size-1, because next and previous check bounds before
     * calling it.
     */
    public abstract Object elementAt(int i);

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int current = this.index;
        this.index = current + 1;
        return elementAt(current);
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int previousPosition = this.index - 1;
        this.index = previousPosition;
        return elementAt(previousPosition);
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }
}
