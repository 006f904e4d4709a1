/*
 * Captures every argument of one renderTitledPanel call so that a composer can replay it later.
 * invoke takes the composer and a second argument that it does not otherwise use, passes the
 * stored values straight through, and returns Unit. defaults is passed unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ComposableLambda implements Function2 {
    public final String name;
    public final Modifier2 style;
    public final long startOffset;
    public final long endOffset;
    public final Color2 spanStyle;
    public final long fontSize;
    public final TextAlignment letterSpacing;
    public final long lineHeight;
    public final int fontWeight;
    public final boolean italic;
    public final int fontFamily;
    public final int overflow;
    public final TextAlign textAlign;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ComposableLambda(String name, Modifier2 style, long startOffset, long endOffset, Color2 spanStyle, long fontSize, TextAlignment letterSpacing, long lineHeight, int fontWeight, boolean italic, int fontFamily, int overflow, TextAlign textAlign, int changed, int changed1, int defaults) {
        this.name = name;
        this.style = style;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.spanStyle = spanStyle;
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.fontWeight = fontWeight;
        this.italic = italic;
        this.fontFamily = fontFamily;
        this.overflow = overflow;
        this.textAlign = textAlign;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        Composer composer2 = (Composer) composer;
        // getClass serves only to throw NullPointerException when the second argument is null.
        integer.getClass();

        // OR-ing in 1 sets the lowest bit of changed before updateChangedFlags rewrites it;
        // changed1 is updated without that bit, so a changed of 4 goes in as 5.
        int updatedChanged = NovaUiHelpers.updateChangedFlags(changed | 1);
        int updatedChanged1 = NovaUiHelpers.updateChangedFlags(changed1);

        NovaHelpers.renderTitledPanel(name, style, startOffset, endOffset,
                spanStyle, fontSize, letterSpacing, lineHeight,
                fontWeight, italic, fontFamily, overflow, textAlign,
                composer2, updatedChanged, updatedChanged1, defaults);

        return Unit.INSTANCE;
    }
}
