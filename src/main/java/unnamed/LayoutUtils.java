package unnamed;

/**
 * Helpers the optimiser gathered in one class; each caller uses its own member.
 */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    /** Modifier.then: first followed by second. */
    public static Modifier2 combine(Modifier2 first, Modifier2 second) {
        return first.then(second);
    }

    /** Kotlin's string template "a$i b$j c", left open for more appends. */
    public static StringBuilder concat(String a, int i, String b, int j, String c) {
        return new StringBuilder(a).append(i).append(b).append(j).append(c);
    }

    /** One colour of a toString: the value (as Color.toString) and then the next field's label. */
    public static void appendLong(long value, String nextLabel, StringBuilder builder) {
        builder.append(TimeConstants.longToString(value));
        builder.append(nextLabel);
    }

    /** Kotlin's compareValues for two longs. */
    public static int compareLongs(long a, long b) {
        return Long.compare(a, b);
    }

    /** Compose's currentCompositeKeyHash: the 64-bit compound key folded to an int. */
    public static int currentKeyHash(Composer composer) {
        long key = composer.compoundKeyHash;
        return (int) (key ^ key >>> 32);
    }

    /** Compose's rememberBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static MeasurePolicy rememberPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxLayout.measurePolicy(alignment, propagateMinConstraints);
    }

    /** Modifier.layoutId(id): tags a child so its parent's measure policy can find it. */
    public static Modifier2 layoutId(Modifier2 modifier, String id) {
        return modifier.then(new Modifier2.Element("layoutId", id));
    }

    /** Modifier.padding(all). */
    public static Modifier2 padding(Modifier2 modifier, float all) {
        return LayoutUtil.padding(modifier, all);
    }

    /** Modifier.padding(start, top, end, bottom); mask bits 1, 2, 4, 8 leave a side at 0. */
    public static Modifier2 paddingEach(Modifier2 modifier, float start, float top, float end, float bottom, int mask) {
        return CommonOps.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    /**
     * A lazy layout's SkippableItem: the item content (index, composer, changed) composed in a
     * group moved with its key, so an item keeps its remembered state when it changes position.
     */
    public static void renderSlot(IndexedSlots slots, Object content, int index, Object key, Composer composer, int changed) {
        composer.startMovableGroup(-1050707917, key);
        ((kotlin.jvm.functions.Function3) content).invoke(index, composer, changed);
        composer.endGroup(false);
    }

    /**
     * LazyListScope.item(key, contentType, content) with its defaults mask: one item whose
     * content gets the item scope, the composer and the changed flags.
     */
    public static void item(LazyListScope scope, Object key, ComposableLambda2 content, int defaults) {
        scope.items(1, key == null ? null : index -> key, null, (itemScope, index, composer, changed) ->
                content.invoke(itemScope, composer, changed));
    }
}
