/*
 * Forwards each Spannable and CharSequence call, unchanged, to the spannable it was built with.
 * Spans set through this wrapper therefore land on that one object and are read back from it. The
 * wrapper keeps no state of its own.
 */
package unnamed;

import android.text.Spannable;

/**
 * A Spannable that hands every call on to the spannable it wraps (the emoji processor's result,
 * on which it sets its spans).
 */
public final class fh3 implements Spannable {
    /**
     * Every read and write goes to this object, so the length, characters and spans seen here are
     * its own. Changes made to it directly show up through the wrapper too.
     */
    public final Spannable a;

    public fh3(Spannable spannable) {
        this.a = spannable;
    }

    @Override
    public void setSpan(Object what, int start, int end, int flags) {
        this.a.setSpan(what, start, end, flags);
    }

    @Override
    public void removeSpan(Object what) {
        this.a.removeSpan(what);
    }

    @Override
    public <T> T[] getSpans(int start, int end, Class<T> type) {
        return this.a.getSpans(start, end, type);
    }

    @Override
    public int getSpanStart(Object tag) {
        return this.a.getSpanStart(tag);
    }

    @Override
    public int getSpanEnd(Object tag) {
        return this.a.getSpanEnd(tag);
    }

    @Override
    public int getSpanFlags(Object tag) {
        return this.a.getSpanFlags(tag);
    }

    @Override
    public int nextSpanTransition(int start, int limit, Class type) {
        return this.a.nextSpanTransition(start, limit, type);
    }

    @Override
    public int length() {
        return this.a.length();
    }

    @Override
    public char charAt(int index) {
        return this.a.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return this.a.subSequence(start, end);
    }

    /**
     * toString forwards as well, so converting the wrapper to a string gives the wrapped text
     * rather than an identity string.
     */
    @Override
    public String toString() {
        return this.a.toString();
    }
}
