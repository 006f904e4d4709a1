package unnamed;

/**
 * Launcher UI helpers shared by the composables.
 */
public abstract class NovaUiHelpers {
    /** The changed flags for a composable restarting itself; see ChangedFlags.update. */
    public static int updateChangedFlags(int flags) {
        return ChangedFlags.update(flags);
    }

    /** The same as updateChangedFlags, under the name some restart lambdas call. */
    public static int changedFlags(int flags) {
        return ChangedFlags.update(flags);
    }

    /** The same as updateChangedFlags, under the name some restart lambdas call. */
    public static int withChangedFlags(int flags) {
        return ChangedFlags.update(flags);
    }

    /**
     * A box laid out by modifier holding content, at its top start (LambdaDispatcher kind 13
     * re-runs it with the same arguments).
     */
    public static void Placeholder(Modifier2 modifier, ComposableLambda2 content, Composer composer, int changed) {
        composer.startGroup(1462316440);
        Modifier2 materialized = ComposeUtils.materialize(composer, modifier);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeUpdaters.constructor);
        } else {
            composer.useNode();
        }
        RuntimeHelpers.set(NodeUpdaters.setMeasurePolicy, composer, BoxLayout.boxPolicy(Alignments.topStart, false));
        RuntimeHelpers.set(NodeUpdaters.setModifier, composer, materialized);
        content.render(composer, 0);
        composer.endGroup(true);
        composer.endGroup(false);
    }

    /**
     * The settings text field: a single-line field showing value under label, reporting each
     * edit to onValueChange; password masks the text. Default mask bit 16 leaves password and bit
     * 32 leaves readOnly false. The field is a layout node keeping these values, as the Compose
     * stand-in keeps its nodes.
     */
    public static void SearchField(String value, kotlin.jvm.functions.Function1 onValueChange, String label, Modifier2 modifier,
            boolean password, boolean readOnly, Composer composer, int changed, int defaults) {
        boolean masked = (defaults & 16) == 0 && password;
        boolean locked = (defaults & 32) == 0 && readOnly;
        composer.startReplaceGroup(-1188412961);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeUpdaters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        composer.apply(modifier == null ? ColumnSpec.INSTANCE : modifier, NodeUpdaters.SET_MODIFIER);
        composer.apply(new Object[] {value, label, Boolean.valueOf(masked), Boolean.valueOf(locked)}, (node, field) -> {
            Object[] values = (Object[]) field;
            LayoutNode layoutNode = (LayoutNode) node;
            layoutNode.values.put("text", values[0]);
            layoutNode.values.put("label", values[1]);
            layoutNode.values.put("password", values[2]);
            layoutNode.values.put("readOnly", values[3]);
            return kotlin.Unit.INSTANCE;
        });
        composer.apply(onValueChange, (node, callback) -> {
            ((LayoutNode) node).values.put("onValueChange", callback);
            return kotlin.Unit.INSTANCE;
        });
        composer.endNode();
        composer.endReplaceGroup();
    }
}
