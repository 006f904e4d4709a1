package unnamed;

/**
 * Stand-in for Compose UI text: PlatformParagraphStyle, whether font padding is included and how
 * emoji are matched (EmojiSupportMatch: 0 default, 1 none, 2 all).
 */
public final class PlatformTextStyle {
    public final boolean includeFontPadding;
    public final int emojiSupportMatch;

    public PlatformTextStyle(boolean includeFontPadding, int emojiSupportMatch) {
        this.includeFontPadding = includeFontPadding;
        this.emojiSupportMatch = emojiSupportMatch;
    }
}
