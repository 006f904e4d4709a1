/*
 * Walks a string's characters in order and boxes each one as it is handed out; index is the
 * position of the next character.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates the characters of a string.
 */
public final class StringIterator implements Iterator {
    public final String text;
    public int index;

    public StringIterator(String text) {
        this.text = text;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.text.length();
    }

    @Override
    public Object next() {
        // Past the end this throws instead of reading out of range; for "ab" index goes 0, 1, and
        // then 2 stops it.
        if (this.index >= this.text.length()) {
            throw new NoSuchElementException();
        }
        return this.text.charAt(this.index++);
    }
}
