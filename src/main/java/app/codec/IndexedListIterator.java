package app.codec;

import java.util.NoSuchElementException;

import app.media.IndexMessages;

/**
 * This class provides a skeletal implementation of the {@code ListIterator} interface across a
 * fixed number of elements that may be retrieved by position.
 */
public abstract class IndexedListIterator extends iterators.ListIteratorBase {
  /**
   * position stays within 0 to size. next() only moves it up while it is below size, and
   * previous() only moves it down while it is above 0.
   */
  public final int size;
  public int position;

  /**
   * Returns the element with the specified index. This method is called by {@code
   * IndexedListIterator} when a client calls {@link #next()} or {@link #previous()}.
   */
  public abstract Object get(int index);

  /**
   * Constructs an iterator across a sequence of the given size with the given initial position.
   * That is, the first call to {@link #nextIndex()} will return {@code position}, and {@link
   * #next} will return the element at that position.
   *
   * @param size the number of elements in the list to be iterated
   * @param position the position of the element to be returned by the first call to {@link
   *     #nextIndex()}
   * @throws IndexOutOfBoundsException if {@code position} is negative or greater than {@code size}
   */
  public IndexedListIterator(int size, int position) {
    super( 3 );
    if (position < 0 || position > size) {
      throw new IndexOutOfBoundsException( IndexMessages.format( "index", position, size ) );
    }
    this.size = size;
    this.position = position;
  }

  public final boolean hasNext() {
    return position < size;
  }

  public final Object next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    // Post-increment returns the element at the old position. Example: with size 3 and position 2,
    // it returns get(2) and leaves position 3, so hasNext() is false.
    return get(position++);
  }

  public final int nextIndex() {
    return position;
  }

  public final boolean hasPrevious() {
    return position > 0;
  }

  public final Object previous() {
    if (!hasPrevious()) {
      throw new NoSuchElementException();
    }
    // Pre-decrement mirrors next(), so calling previous() right after next() returns the same
    // element.
    return get(--position);
  }

  public final int previousIndex() {
    // Returns -1 at the start, as ListIterator requires.
    return position - 1;
  }
}
