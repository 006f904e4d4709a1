package unnamed;

public abstract class TextHelper {
    /**
     * One step of a data class's hashCode: adds the float's hash to the running value, then
     * multiplies.
     */
    public static int hash(float value, int running, int multiplier) {
        return (running + Float.floatToIntBits(value)) * multiplier;
    }

    /** Compose's FontScaling Dp.toSp (linear scaling): dp over the font scale, in sp. */
    public static long defaultToSp(float dp, Density density) {
        return TextUnitValues.sp(dp / density.getFontScale());
    }

    /** Compose's Density Dp.roundToPx: an infinite length is the largest int. */
    public static int defaultRoundToPx(float dp, Density density) {
        float px = density.toPx(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    /** Compose's Size.toDpSize; an unspecified size (all NaN bits) stays unspecified. */
    public static long defaultToDpFromSp(long size, Density density) {
        if (size == 0x7FC000007FC00000L) {
            return size;
        }
        float width = density.toDpFromPx(Float.intBitsToFloat((int) (size >> 32)));
        float height = density.toDpFromPx(Float.intBitsToFloat((int) size));
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    /** Compose's DpSize.toSize; an unspecified size (all NaN bits) stays unspecified. */
    public static long defaultToPxFromLong(long dpSize, Density density) {
        if (dpSize == 0x7FC000007FC00000L) {
            return dpSize;
        }
        float width = density.toPx(Float.intBitsToFloat((int) (dpSize >> 32)));
        float height = density.toPx(Float.intBitsToFloat((int) dpSize));
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    /** Compose's FontScaling TextUnit.toDp (linear scaling): only sp converts. */
    public static float defaultToSpFromSp(long sp, Density density) {
        if (TextUnitValues.type(sp) != 4294967296L) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        return TextUnitValues.value(sp) * density.getFontScale();
    }

    /** Compose's Density TextUnit.toPx: the sp as dp, then as pixels. */
    public static float defaultToSpFromLong(long sp, Density density) {
        return density.toPx(defaultToSpFromSp(sp, density));
    }

    /** hash under the name data classes with float fields call. */
    public static int mixFloat(float value, int running, int multiplier) {
        return hash(value, running, multiplier);
    }

    /** hash under the name some callers use. */
    public static int mixHash(float value, int running, int multiplier) {
        return hash(value, running, multiplier);
    }

    /** End of a data class's toString: the int and the closing char; see TextUtil.appendWithSuffix. */
    public static String appendInt(StringBuilder builder, int value, char suffix) {
        return TextUtil.appendWithSuffix(builder, value, suffix);
    }

    /** Middle of a data class's toString; see StringAppends.appendAll. */
    public static void appendAll(StringBuilder builder, String value, String label, String value2, String nextLabel) {
        StringAppends.appendAll(builder, value, label, value2, nextLabel);
    }

    /** Appends two labelled values to a data class's toString. */
    public static void appendLabeled(StringBuilder sb, String label1, Object value1, String label2, Object value2) {
        sb.append(label1);
        sb.append(value1);
        sb.append(label2);
        sb.append(value2);
    }

    /** Continues a data class's toString: value, label, value, next label. */
    public static void appendParts(StringBuilder sb, Object first, String label, Object second, String nextLabel) {
        sb.append(first);
        sb.append(label);
        sb.append(second);
        sb.append(nextLabel);
    }

    /** Ends a data class's toString: appends the last value and the closing text. */
    public static String appendAndBuild(StringBuilder sb, Object value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Density.toPx: a length in dp in pixels at the path builder's density. */
    public static float toPx(float dp, PathBuilder builder) {
        return dp * builder.density;
    }

    /** Name of a Dolby Vision output evidence code, as the diagnostics and the player show it. */
    public static String evidenceName(int evidence) {
        switch (evidence) {
            case 1: return "NOT_DV";
            case 2: return "DV_SOURCE_DETECTED";
            case 3: return "DV_DECODER_SELECTED";
            case 4: return "DV_OUTPUT_VERIFIED";
            case 5: return "DV_OUTPUT_UNVERIFIED";
            case 6: return "DV_FALLBACK_DETECTED";
            case 7: return "DV_UNSUPPORTED";
            default: return "null";
        }
    }

    /** The key-hash update of a layout node (ComposeHelpers.setKeyHash) as the settings lambdas call it. */
    public static void updateKey(int hash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer nodeComposer, kotlin.jvm.functions.Function1 applier) {
        ComposeHelpers.setKeyHash(hash, composer, setter, nodeComposer, applier);
    }

    /**
     * DrawScope.drawImage with default offset and size. ContentDrawScope of the Compose stand-in
     * has no canvas (its layout draws nothing), so there is nothing to draw the image on.
     */
    public static void drawImage(ContentDrawScope scope, ImageData image, PaintSpec filter, float alpha, Object style, int defaults) {
    }

    /** DrawScope.drawRect with default offset and size; as drawImage, the stand-in scope has no canvas. */
    public static void drawRect(ContentDrawScope scope, PaintSpec brush, long topLeft, long size, float alpha, Object style, int defaults) {
    }

    /** drawRect with a Brush (ComposeCallback's border and background); as above, nothing to draw on. */
    public static void drawRect(ContentDrawScope scope, Brush brush, long topLeft, long size, float alpha, Object style, int defaults) {
    }

    /**
     * DrawScope.drawRect(color) over the whole scope (the defaults mask leaves offset and size at
     * their defaults, as the QR code's background uses it). The colour is a Compose colour: ARGB
     * in the high 32 bits.
     */
    public static void drawBackground(DrawScope2 scope, long color, long topLeft, long size, int defaults) {
        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setColor((int) (color >>> 32));
        float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
        float height = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
        scope.getDrawContext().getCanvas().canvas.drawRect(0.0F, 0.0F, width, height, paint);
    }

    /** IntMath.checkedAdd: the sum, or ArithmeticException when it overflows an int. */
    public static int checkedAdd(int a, int b) {
        return Math.addExact(a, b);
    }

    /** Density.roundToPx(dp): the length in whole pixels; an infinite length stays the largest int. */
    public static int a(float dp, Density density) {
        float px = density.toPx(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    /** updateKey under the name other callers use. */
    public static void applyKeyHash(int hash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer nodeComposer, kotlin.jvm.functions.Function1 applier) {
        updateKey(hash, composer, setter, nodeComposer, applier);
    }

    /** Arrangement.SpaceBetween under the name the store screen uses. */
    public static final Arrangements SPACE_BETWEEN = Arrangements.SPACE_BETWEEN;

    /** Saver(save, restore) of Compose runtime saveable. */
    public static SaverPair saver(kotlin.jvm.functions.Function2 save, kotlin.jvm.functions.Function1 restore) {
        return new SaverPair(save, restore);
    }

    /** Modifier.onKeyEvent (vh3.I): the handler gets each key event and returns whether it used it. */
    public static Modifier2 onKey(Modifier2 modifier, kotlin.jvm.functions.Function1 onKeyEvent) {
        return vh3.I(modifier, onKeyEvent);
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** The same template with two values (data-class toString, selector text). */
    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /**
     * DrawScope.drawCircle(color, radius, center) filled and opaque, as mask 120 leaves alpha,
     * style, colour filter and blend mode at their defaults. center packs x high and y low.
     */
    public static void drawCircle(DrawingScope scope, long color, float radius, long center, int mask) {
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setColor(CommonUtils.toArgb(color));
        scope.canvasScope.b.getCanvas().drawCircle(Float.intBitsToFloat((int) (center >> 32)),
                Float.intBitsToFloat((int) (center & 0xFFFFFFFFL)), radius, paint);
    }
}
