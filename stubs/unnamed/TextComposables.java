package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose Material 3: Text. Emits one layout node that keeps the text and its style
 * (colour, size, weight, alignment, line limits) for the view layer; nothing is measured or drawn.
 */
public abstract class TextComposables {
    /** Compose's Color.Unspecified. */
    public static final long UNSPECIFIED_COLOR = 16L;

    private static final Function2 SET_TEXT = (node, value) -> {
        ((LayoutNode) node).values.put("text", value);
        return Unit.INSTANCE;
    };
    private static final Function2 SET_STYLE = (node, value) -> {
        ((LayoutNode) node).values.put("style", value);
        return Unit.INSTANCE;
    };

    /**
     * Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight,
     * overflow, softWrap, maxLines, minLines, style). defaults uses Kotlin's parameter bits: 1
     * modifier, 2 color, 3 fontSize, 5 fontWeight, 9 textAlign, 11 overflow, 12 softWrap,
     * 13 maxLines, 14 minLines.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, TextWeight fontWeight, long letterSpacing,
            TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Composer composer, int changed, int changed1, int defaults) {
        emit(text, (defaults & 2) != 0 || modifier == null ? ColumnSpec.INSTANCE : modifier,
                (defaults & 4) != 0 ? UNSPECIFIED_COLOR : color,
                (defaults & 8) != 0 ? TextUnitValues.UNSPECIFIED : fontSize,
                (defaults & 32) != 0 ? null : fontWeight,
                (defaults & 512) != 0 ? null : textAlign,
                (defaults & 2048) != 0 ? 1 : overflow,
                (defaults & 4096) != 0 || softWrap,
                (defaults & 8192) != 0 ? Integer.MAX_VALUE : maxLines,
                (defaults & 16384) != 0 ? 1 : minLines, composer);
    }

    /**
     * The fuller Text overload (with onTextLayout), called with every styling value given; a zero
     * size, a null weight or alignment and a zero line count stand for "not set".
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, TextWeight fontWeight, long letterSpacing,
            TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
            Object style, Composer composer, int changed, int changed1, int defaults) {
        emit(text, modifier == null ? ColumnSpec.INSTANCE : modifier, color, fontSize == 0L ? TextUnitValues.UNSPECIFIED : fontSize,
                fontWeight, textAlign, overflow == 0 ? 1 : overflow, softWrap, maxLines == 0 ? Integer.MAX_VALUE : maxLines,
                minLines == 0 ? 1 : minLines, composer);
    }

    /** Text under its Compose name. */
    public static void Text(String text, Modifier modifier, long color, long fontSize, TextWeight fontWeight, long letterSpacing,
            TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                style, composer, changed, changed1, defaults);
    }

    /** Text under the name the publications screen's shrunk build gave it (TextPanels joined here). */
    public static void renderTitledPanel(String text, Modifier modifier, long color, long fontSize, TextWeight fontWeight,
            long letterSpacing, TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object style, Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                style, composer, changed, changed1, defaults);
    }

    /** Text under the name ActionLambda calls (texts stacked in a dialog's column). */
    public static void textColumn(String text, Modifier modifier, long color, long fontSize, TextWeight fontWeight, long letterSpacing,
            TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                style, composer, changed, changed1, defaults);
    }

    /** A section with nothing to show: an empty node keeps its place in the tree. */
    public static void emptySection(int changed, Composer composer) {
        composer.startReplaceGroup(-1351735924);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeUpdaters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        composer.endNode();
        composer.endReplaceGroup();
    }

    private static void emit(String text, Modifier modifier, long color, long fontSize, TextWeight fontWeight, TextAlignment textAlign,
            int overflow, boolean softWrap, int maxLines, int minLines, Composer composer) {
        composer.startReplaceGroup(-2055108902);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeUpdaters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        composer.apply(modifier, NodeUpdaters.SET_MODIFIER);
        composer.apply(text, SET_TEXT);
        composer.apply(new Style(color, fontSize, fontWeight, textAlign, overflow, softWrap, maxLines, minLines), SET_STYLE);
        composer.endNode();
        composer.endReplaceGroup();
    }

    /** The style a text node was given. */
    public static final class Style {
        public final long color;
        public final long fontSize;
        public final TextWeight fontWeight;
        public final TextAlignment textAlign;
        public final int overflow;
        public final boolean softWrap;
        public final int maxLines;
        public final int minLines;

        public Style(long color, long fontSize, TextWeight fontWeight, TextAlignment textAlign, int overflow, boolean softWrap,
                int maxLines, int minLines) {
            this.color = color;
            this.fontSize = fontSize;
            this.fontWeight = fontWeight;
            this.textAlign = textAlign;
            this.overflow = overflow;
            this.softWrap = softWrap;
            this.maxLines = maxLines;
            this.minLines = minLines;
        }
    }
}
