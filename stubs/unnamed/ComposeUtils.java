package unnamed;

/**
 * Stand-in for Compose UI and foundation helpers the code calls.
 */
public abstract class ComposeUtils {
    /**
     * Modifier.paint; keeps its inputs. Bit 2 of mask leaves sizeToIntrinsics at true and 0x20
     * the colour filter at null.
     */
    public static Modifier2 paint(Modifier2 modifier, Painter painter, Alignment alignment, ContentScale contentScale, float alpha,
            Object colorFilter, int mask) {
        boolean sizeToIntrinsics = true;
        return modifier.combine(new Modifier2.Element("paint", painter, sizeToIntrinsics, alignment, contentScale, alpha, colorFilter));
    }

    /**
     * Index of the item with key: lastIndex when the item is still there, else a lookup by key
     * (-1 when gone).
     */
    public static int findIndexByKey(int lastIndex, ItemProvider itemProvider, Object key) {
        if (key == null || itemProvider.getItemCount() == 0) {
            return lastIndex;
        }
        if (lastIndex < itemProvider.getItemCount() && Equality.areEqual(key, itemProvider.getKey(lastIndex))) {
            return lastIndex;
        }
        int index = itemProvider.getIndex(key);
        return index != -1 ? index : lastIndex;
    }

    /** The composable lambda remembered at this call position; see ComposableLambdas. */
    public static ComposableLambda2 rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }

    /** Modifier.background(color, shape). */
    public static Modifier2 background(Modifier2 modifier, long color, Shape shape) {
        return BackgroundModifier.background(modifier, color, shape);
    }

    /** InteractionSource.collectIsFocusedAsState(): the source's focus state. */
    public static ObservableState collectIsFocusedAsState(InteractionTracker source, Composer composer, int changed) {
        return source.focused;
    }

    /** RectangleShape. */
    public static final Shape rectangleShape = Shape.RECTANGLE;

    /** ComposedModifier's materialize, under the name some callers use. */
    public static Modifier2 materialize(Composer composer, Modifier2 modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
