package unnamed;

/**
 * Stand-in for Compose foundation size modifiers, kept on the chain (no layout engine reads
 * them). Merged here: an instance is a Paragraph, its intrinsics with the line limit, overflow
 * and constraints it is laid out under.
 */
public final class SizeModifiers {
    public final TextIntrinsics intrinsics;
    public final int maxLines;
    public final int overflow;
    public final long constraints;

    public SizeModifiers(TextIntrinsics intrinsics, int maxLines, int overflow, long constraints) {
        this.intrinsics = intrinsics;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.constraints = constraints;
    }

    /** Material's IconDefaultSizeModifier: icon slots at least 48 dp square. */
    public static final Modifier2 ICON_DEFAULT_SIZE = minSize(ColumnSpec.INSTANCE, 48.0F, 48.0F, 0);


    /** Modifier.wrapContentHeight(): content of its own height, centred. */
    public static Modifier2 wrapSize(Modifier2 modifier) {
        return modifier.then(new Modifier2.Element("wrapContentHeight"));
    }

    /** Modifier.defaultMinSize(minWidth, minHeight); mask bits 1 and 2 leave a bound unset (NaN). */
    public static Modifier2 minSize(Modifier2 modifier, float minWidth, float minHeight, int mask) {
        return modifier.then(new Modifier2.Element("defaultMinSize", (mask & 1) != 0 ? Float.NaN : minWidth,
                (mask & 2) != 0 ? Float.NaN : minHeight));
    }

    public static Modifier2 fillMaxWidth(Modifier2 modifier, float fraction) {
        return Sizing.fillMaxWidth(modifier, fraction);
    }

    /** fillMaxWidth under the name FolderPickerScreen calls. */
    public static Modifier2 fillWidth(Modifier2 modifier, float fraction) {
        return fillMaxWidth(modifier, fraction);
    }

    /** Modifier.height(height) in dp. */
    public static Modifier2 withHeight(Modifier2 modifier, float height) {
        return Sizing.height(modifier, height);
    }

    public static Modifier2 fillMaxHeight(Modifier2 modifier, float fraction) {
        return modifier.then(new Modifier2.Element("fillMaxHeight", fraction));
    }

    public static Modifier2 fillMaxSize(Modifier2 modifier, float fraction) {
        return Sizing.fillMaxSize(modifier, fraction);
    }

    /** heightIn(min, max); mask bits 1 and 2 leave a bound unset (NaN). */
    public static Modifier2 heightIn(Modifier2 modifier, float min, float max, int mask) {
        return Sizing.heightIn(modifier, min, max, mask);
    }

    /** fillMaxWidth under the name ComposeLambda uses (full-width buttons and fields). */
    public static Modifier2 weight(Modifier2 modifier, float fraction) {
        return Sizing.weight(modifier, fraction);
    }

    public static Modifier2 size(Modifier2 modifier, float size) {
        return Sizing.size(modifier, size);
    }

    public static Modifier2 width(Modifier2 modifier, float width) {
        return modifier.then(new Modifier2.Element("width", width));
    }
}
