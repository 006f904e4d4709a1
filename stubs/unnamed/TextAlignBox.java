package unnamed;

/**
 * Stand-in for Compose UI: shows an aligned text as a Text node.
 */
public abstract class TextAlignBox {
    public static void render(AlignedText text, Modifier2 modifier, Composer composer, int changed) {
        // 0xFFFF ^ (1 | 2 | 512): only the text, the modifier and the alignment are given.
        TextComposables.text(text.text, modifier, 0L, 0L, null, 0L, text.align, 0L, 0, false, 0, 0, null, composer, 0, 0,
                0xFFFF ^ (1 | 2 | 512));
    }
}
