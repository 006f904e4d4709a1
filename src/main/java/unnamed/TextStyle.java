/*
 * A value object for styled text: string, font size, line height, spacing, baseline shift, shader
 * brush, color, line limit and underline flag. Each instance also takes a sequence number from a
 * class-wide counter, incremented under a lock so concurrent constructions get distinct numbers.
 * equals and hashCode cover every field except that number, so two styles built from the same
 * arguments are equal though numbered differently.
 */
package unnamed;

public final class TextStyle {

    /**
     * The next number to hand out; the constructor reads and increments it inside the block
     * synchronized on idLock.
     */
    public static int instanceCounter;

    public final String text;
    public final float fontSize;
    public final float lineHeight;
    public final float letterSpacing;
    public final float baselineShift;
    public final Brush shader;
    public final long color;
    public final int maxLines;
    public final boolean underline;
    public final int instanceNumber;

    public static final FileUtils idLock;

    public TextStyle(String text, float fontSize, float lineHeight, float letterSpacing, float baselineShift, Brush shader, long color, int maxLines, boolean underline) {
        this.text = text;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.shader = shader;
        this.color = color;
        this.maxLines = maxLines;
        this.underline = underline;

        // The static initializer creates idLock before any constructor can run, so the monitor is
        // non-null here.
        synchronized (idLock) {
            instanceNumber = instanceCounter++;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof TextStyle))
            return false;

        TextStyle that = (TextStyle) other;

        if (!Equality.areEqual(this.text, that.text))
            return false;
        if (!Dp.equalsFloat(this.fontSize, that.fontSize))
            return false;

        if (!Dp.equalsFloat(this.lineHeight, that.lineHeight))
            return false;
        // letterSpacing and baselineShift use plain !=, so a NaN there makes an instance unequal
        // to a copy of itself, and 0.0 equals -0.0. fontSize and lineHeight go through
        // Dp.equalsFloat instead.
        if (this.letterSpacing != that.letterSpacing)
            return false;

        if (this.baselineShift != that.baselineShift)
            return false;
        // shader.equals is called directly, so shader must be non-null for equals.
        if (!this.shader.equals(that.shader))
            return false;

        if (!TimeConstants.equalsLong(this.color, that.color))
            return false;
        if (this.maxLines != that.maxLines)
            return false;

        if (this.underline != that.underline)
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // text and shader are hashed directly, so both must be non-null for hashCode.
        // instanceNumber is left out to keep hashCode consistent with equals.
        int result = this.text.hashCode();
        result = TextHelper.mixFloat(this.fontSize, result * 31, 31);
        result = TextHelper.mixFloat(this.lineHeight, result, 31);
        result = TextHelper.mixFloat(this.letterSpacing, result, 31);
        result = TextHelper.mixFloat(this.baselineShift, result, 31);

        result = (this.shader.hashCode() + result) * 31;
        result = ScanWorker.mixLong(result, 31, this.color);

        result = result + this.maxLines;
        result = result * 31 + (this.underline ? 0x4CF : 0x4D5);

        return result;
    }

    static {
        idLock = new FileUtils(10);
    }
}
