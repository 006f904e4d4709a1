package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI text: BasicText as Material's Text hands on to it (the weight already
 * resolved), and LocalTextStyle, the style a text takes when it is given none. The text goes to
 * TextComposables' node.
 */
public final class TextRenderer {
    public static final TextStyleKey LOCAL_STYLE = new TextStyleKey(TextAlign::new);

    private TextRenderer() {
    }

    public static void render(String text, Modifier2 modifier, long color, long fontSize, Color2 fontWeight, long letterSpacing,
            TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout,
            TextAlign style, Composer composer, int changed, int changed1, int defaults) {
        TextComposables.text(text, modifier, color, fontSize, fontWeight == null ? null : new TextWeight(fontWeight.value), letterSpacing,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
