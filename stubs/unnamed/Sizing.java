package unnamed;

/**
 * Stand-in for Compose foundation: the size modifiers (fillMaxSize, fillMaxWidth, height, size).
 * Sizes are in dp and fractions in 0..1; no layout engine reads them.
 */
public abstract class Sizing {
    public static Modifier2 fillMaxSize(Modifier2 modifier, float fraction) {
        return modifier.then(new Modifier2.Element("fillMaxSize", fraction));
    }

    /** fillMaxSize under the name the Kotlin callers use. */
    public static Modifier2 fillFraction(Modifier2 modifier, float fraction) {
        return fillMaxSize(modifier, fraction);
    }

    /** fillMaxWidth under the name the publications screen uses (full-width rows and buttons). */
    public static Modifier2 weight(Modifier2 modifier, float fraction) {
        return fillMaxWidth(modifier, fraction);
    }

    public static Modifier2 fillMaxWidth(Modifier2 modifier, float fraction) {
        return modifier.then(new Modifier2.Element("fillMaxWidth", fraction));
    }

    /** fillMaxWidth under its shrunk name. */
    public static Modifier2 e(Modifier2 modifier, float fraction) {
        return fillMaxWidth(modifier, fraction);
    }

    /** fillMaxSize under its shrunk name. */
    public static Modifier2 c(Modifier2 modifier, float fraction) {
        return fillMaxSize(modifier, fraction);
    }

    /** fillMaxHeight(fraction) under its shrunk name. */
    public static Modifier2 b(Modifier2 modifier, float fraction) {
        return modifier.then(new Modifier2.Element("fillMaxHeight", fraction));
    }

    /** Modifier.alpha(alpha): the content drawn at this opacity (kept on the chain). */
    public static Modifier2 alpha(Modifier2 modifier, float alpha) {
        return modifier.then(new Modifier2.Element("alpha", alpha));
    }

    public static Modifier2 height(Modifier2 modifier, float height) {
        return modifier.then(new Modifier2.Element("height", height));
    }

    /** height under its shrunk name. */
    public static Modifier2 g(Modifier2 modifier, float height) {
        return height(modifier, height);
    }

    /**
     * heightIn(min, max) with Kotlin's default mask: bit 1 leaves min and bit 2 leaves max
     * unspecified (NaN).
     */
    public static Modifier2 heightIn(Modifier2 modifier, float min, float max, int mask) {
        return modifier.then(new Modifier2.Element("heightIn", (mask & 1) != 0 ? Float.NaN : min, (mask & 2) != 0 ? Float.NaN : max));
    }

    /** heightIn under the name TemperatureSettingsContent uses. */
    public static Modifier2 heightRange(Modifier2 modifier, float min, float max, int mask) {
        return heightIn(modifier, min, max, mask);
    }

    /** heightIn under its shrunk name. */
    public static Modifier2 h(Modifier2 modifier, float min, float max, int mask) {
        return heightIn(modifier, min, max, mask);
    }

    public static Modifier2 size(Modifier2 modifier, float size) {
        return modifier.then(new Modifier2.Element("size", size, size));
    }

    public static Modifier2 size(Modifier2 modifier, float width, float height) {
        return modifier.then(new Modifier2.Element("size", width, height));
    }

    /** fillMaxWidth under the name other callers use. */
    public static Modifier2 fillWidth(Modifier2 modifier, float fraction) {
        return fillMaxWidth(modifier, fraction);
    }

    /** fillMaxSize under the name other callers use. */
    public static Modifier2 fillSize(Modifier2 modifier, float fraction) {
        return fillMaxSize(modifier, fraction);
    }

    /** Modifier.padding(start, top, end, bottom) under the name the settings rows call. */
    public static Modifier2 paddingEdges(Modifier2 modifier, float start, float top, float end, float bottom, int mask) {
        return Collections2.paddingOf(modifier, start, top, end, bottom, mask);
    }
}
