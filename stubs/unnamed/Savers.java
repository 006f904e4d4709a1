package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose UI text: the text savers (SaversKt). Most save halves are SaverFunction's
 * cases; the rest are here. The restore halves are not in the first commit and nothing restores
 * a text style, so these savers only save.
 */
public final class Savers {
    /** The default saver: the value as it is. */
    public static final SaverPair PRIMARY_SAVER = new SaverPair((scope, value) -> value, saved -> saved);
    public static final SaverPair SHADOW_SAVER = saver(0);
    public static final SaverPair TEXT_ALIGN_SAVER = saver(1);
    public static final SaverPair TEXT_DIRECTION_SAVER = saver(2);
    public static final SaverPair HYPHENS_SAVER = saver(3);
    public static final SaverPair FONT_STYLE_SAVER = saver(4);
    public static final SaverPair FONT_SYNTHESIS_SAVER = saver(5);
    public static final SaverPair TEXT_UNIT_SAVER = saver(6);
    public static final SaverPair CLICKABLE_SAVER = saver(7);
    public static final SaverPair TEXT_UNIT_TYPE_SAVER = saver(8);
    public static final SaverPair OFFSET_SAVER = saver(9);
    public static final SaverPair LOCALE_LIST_SAVER = saver(11);
    public static final SaverPair LOCALE_SAVER = saver(12);
    public static final SaverPair LINE_HEIGHT_STYLE_SAVER = saver(13);
    public static final SaverPair LINE_HEIGHT_ALIGNMENT_SAVER = saver(14);
    public static final SaverPair LINE_HEIGHT_TRIM_SAVER = saver(15);
    public static final SaverPair LINE_HEIGHT_MODE_SAVER = saver(16);
    public static final SaverPair VERBATIM_TTS_SAVER = saver(17);
    public static final SaverPair PARAGRAPH_STYLE_SAVER = saver(18);
    public static final SaverPair URL_ANNOTATION_SAVER = saver(19);
    public static final SaverPair SPAN_STYLE_SAVER = saver(20);
    public static final SaverPair LINK_STYLES_SAVER = saver(21);
    /** An unspecified colour saves as false, any other as its ARGB int. */
    public static final SaverPair COLOR_SAVER = new SaverPair((scope, value) -> {
        long color = ((TimeConstants) value).value;
        return color == ColorValue.UNSPECIFIED ? (Object) Boolean.FALSE : (Object) (int) (color >>> 32);
    }, null);
    public static final SaverPair FONT_WEIGHT_SAVER = new SaverPair((scope, value) -> ((Color2) value).value, null);
    public static final SaverPair BASELINE_SHIFT_SAVER = new SaverPair((scope, value) -> ((BaselineShift) value).multiplier, null);
    public static final SaverPair TEXT_GEOMETRIC_TRANSFORM_SAVER = new SaverPair((scope, value) ->
            ArrayUtils.arrayListOf(((TextGeometricTransform) value).scaleX, ((TextGeometricTransform) value).skewX), null);
    /** A decoration saves as its mask. */
    public static final SaverPair TEXT_DECORATION_SAVER = new SaverPair((scope, value) -> ((TextUnit) value).value, null);
    public static final SaverPair TEXT_INDENT_SAVER = new SaverPair((scope, value) -> ArrayUtils.arrayListOf(
            save(new TextUnitValues(((TextIndent) value).firstLine), TEXT_UNIT_SAVER, scope),
            save(new TextUnitValues(((TextIndent) value).restLine), TEXT_UNIT_SAVER, scope)), null);
    public static final SaverPair LINK_URL_SAVER = new SaverPair((scope, value) ->
            ArrayUtils.arrayListOf(((LinkUrl) value).url, save(((LinkUrl) value).styles, LINK_STYLES_SAVER, scope)), null);

    private Savers() {
    }

    /** The saver whose save half is SaverFunction's case. */
    static SaverPair saver(int caseIndex) {
        return new SaverPair(new SaverFunction((byte) 0, caseIndex), null);
    }

    /** save(value, saver, scope): the saved form of value, false when value (or its saved form) is null. */
    public static Object save(Object value, RequestKey saver, Object scope) {
        Object saved = value == null ? null : saver.save(scope, value);
        return saved == null ? Boolean.FALSE : saved;
    }
}
