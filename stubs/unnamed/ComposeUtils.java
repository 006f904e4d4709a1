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
}
