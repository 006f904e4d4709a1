package unnamed;

/**
 * Stand-in for Compose UI text input: the editing buffer; the composition (IME underline) range is
 * -1..-1 while there is none.
 */
public final class EditingBuffer {
    public int compositionStart = -1;
    public int compositionEnd = -1;
}
