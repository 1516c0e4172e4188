/*
 * Walks an object array once, acting as both the Iterable and its own Iterator, so iterator()
 * hands back this same cursor rather than a new one.
 */
package app.passport;

import java.util.Iterator;

public class ArrayIterator implements Iterable, Iterator {

    public Object[] items = null;
    public int pos = 0;

    public ArrayIterator(Object[] items) {
        this.items = items;
    }

    @Override
    public boolean hasNext() {
        return pos < items.length;
    }

    @Override
    public Iterator iterator() {
        return this;
    }

    @Override
    public Object next() {
        // Returns the item at pos and then advances it; calling this past the end throws
        // ArrayIndexOutOfBoundsException.
        return items[pos++];
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

}
