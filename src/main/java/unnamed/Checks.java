package unnamed;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Argument and state checks (Kotlin's require/check, Guava and Media3 preconditions) and the
 * throwers that Kotlin code compiles to. Failures holds the message throwers for
 * IllegalArgumentException, IllegalStateException and IndexOutOfBoundsException.
 */
public abstract class Checks {
    /** Throws IllegalArgumentException when expression is false. */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** Throws IllegalStateException when expression is false. */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Throws IllegalStateException with the (already built) message when expression is false. */
    public static void checkStateWithMessage(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /** Returns reference, or throws NullPointerException with the message when it is null. */
    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    /** Returns index when 0 <= index < size, else throws IndexOutOfBoundsException. */
    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must "
                    + (index < 0 ? "not be negative" : "be less than size (" + size + ")"));
        }
        return index;
    }

    /** Returns value when it is not negative, else throws IllegalArgumentException naming it. */
    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /** Okio's bounds check: byteCount bytes from offset must lie within size. */
    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    public static boolean isNotNull(Object value) {
        return value != null;
    }

    /** Kotlin's require(false) as compiled without a message. */
    public static void fail() {
        throw new IllegalArgumentException("Failed requirement.");
    }

    /** An IllegalStateException for the caller to throw. */
    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    /** Throws NullPointerException with the message. */
    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }

    /** Throws NoSuchElementException: an iterator or search ran out of elements. */
    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    /** Throws NoSuchElementException with the message. */
    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    /** A Kotlin when without else matched no branch. */
    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /** A lateinit property was read before it was set. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
