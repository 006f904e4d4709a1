/*
 * Draws a rectangle over a node's content. invoke casts its argument to a ContentDrawScope, draws
 * the existing content, and then calls TextHelper.drawRect with the stored brush, start and end
 * offsets and draw style.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ComposeCallback implements Function1 {
    public final Brush owner;
    public final long startOffset;
    public final long endOffset;
    public final DrawStyle2 settings;

    public ComposeCallback(Brush brush, long startOffset, long endOffset, DrawStyle2 drawStyle) {
        this.owner = brush;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.settings = drawStyle;
    }

    @Override // unnamed.SuspendFunction1
    public final Object invoke(Object obj) {
        ContentDrawScope scope = (ContentDrawScope) obj;
        // The content is drawn before the rectangle, so the rectangle paints on top of it.
        scope.drawContent();
        TextHelper.drawRect(scope, this.owner, this.startOffset, this.endOffset, 0.0f, this.settings, 104);
        return Unit.INSTANCE;
    }
}
