package unnamed;

/**
 * Stand-in for Compose UI text: a text attribute held as an int value (as TextAlign and
 * TextDecoration are), compared by value; the text savers box TextDirection, Hyphens, FontStyle,
 * FontSynthesis, LineHeightStyle.Trim and Mode, LineBreak, EmojiSupportMatch and Linearity in it.
 */
public final class TextUnit {
    public final int value;

    public TextUnit(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextUnit && ((TextUnit) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
