/*
 * Composable content of a settings row. It emits the label at full width, then one layout node
 * that stores whether the setting is on under "checked".
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content of a settings row's button (ResultKt.SettingsRow): the label text and a check box node
 * that keeps whether the setting is on.
 */
public final class v9 implements yn0 {
    /**
     * Runs through composer.apply with the node and the new value, and writes that value into the
     * node's values map.
     */
    private static final Function2 SET_CHECKED = (node, value) -> {
        ((LayoutNode) node).values.put("checked", value);
        return Unit.INSTANCE;
    };

    public final boolean checked;
    public final String label;

    public v9(boolean checked, String label) {
        this.checked = checked;
        this.label = label;
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) flagsArg).intValue();
        // The second argument is false only when bit 4 of changed is set and bit 0 is clear: 16 &
        // 17 = 16 gives false, while 17 or 0 gives true.
        if (composer.T(changed & 1, (changed & 17) != 16)) {
            TextComposables.text(label, Sizing.fillMaxWidth(ColumnSpec.INSTANCE, 1.0F), TextComposables.UNSPECIFIED_COLOR, 0L, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 0, 0, 131066);
            composer.startReplaceGroup(-1720584236);
            composer.startNode();
            // A node is created on first insertion; later passes reuse the node already in place,
            // so the checked state carries over.
            if (composer.inserting) {
                composer.createNode(NodeUpdaters.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            composer.apply(Boolean.valueOf(checked), SET_CHECKED);
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            composer.W();
        }
        return Unit.INSTANCE;
    }
}
