package unnamed;

/**
 * Stand-in for Compose foundation: the text cursor's blink state. Without a drawing engine the
 * cursor only turns visible again whenever the caret moves.
 */
public final class CursorAnimation {
    public final boolean blinkEnabled;
    public volatile float alpha = 1.0F;

    public CursorAnimation(boolean blinkEnabled) {
        this.blinkEnabled = blinkEnabled;
    }

    /** Shows the cursor again after the caret moved or the text changed. */
    public void restart() {
        alpha = 1.0F;
    }
}
