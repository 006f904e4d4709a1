package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The settings and search screens' controls: a text button, a stepper that moves a number by a
 * fixed step within a range, and a titled dialog. Each control is a node of the composition carrying its label and its
 * click action (the view layer draws and focuses it).
 */
public abstract class SettingsControls {
    /**
     * A button with a text label. Bit 2 of defaults leaves the modifier at the empty modifier.
     */
    public static void button(String label, Function0 onClick, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(1349876173);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeUpdaters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        composer.apply((defaults & 4) != 0 || modifier == null ? ColumnSpec.INSTANCE : modifier, NodeUpdaters.SET_MODIFIER);
        Object node = composer.currentNode();
        if (node instanceof LayoutNode) {
            ((LayoutNode) node).values.put("text", label);
            ((LayoutNode) node).values.put("onClick", onClick);
        }
        composer.endNode();
        composer.endReplaceGroup();
    }

    /** The receiver scope handed to a dialog's content (a column). */
    public static final ComposeScope DIALOG_SCOPE = new ComposeScope() {
    };

    /**
     * A dialog: a node with the title and the dismiss action (back or outside click) whose children
     * are the content, composed as a column's content.
     */
    public static void dialog(String title, Function0 onDismiss, Function3 content, Composer composer, int changed) {
        composer.startReplaceGroup(-1306394582);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeUpdaters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Object node = composer.currentNode();
        if (node instanceof LayoutNode) {
            ((LayoutNode) node).values.put("dialogTitle", title);
            ((LayoutNode) node).values.put("onDismiss", onDismiss);
        }
        content.invoke(DIALOG_SCOPE, composer, 6);
        composer.endNode();
        composer.endReplaceGroup();
    }

    /**
     * "−" and "+" buttons around the value: each hands onChange the value moved by step and held
     * within min..max; a button that would leave the range does nothing.
     */
    public static void stepper(int value, int min, int max, int step, Action1 onChange, Composer composer, int changed) {
        composer.startReplaceGroup(-1542300384);
        int lower = Math.max(min, value - step);
        int upper = Math.min(max, value + step);
        button("\u2212", () -> {
            if (lower != value) {
                onChange.invoke(lower);
            }
            return Unit.INSTANCE;
        }, ColumnSpec.INSTANCE, composer, 0, 0);
        button("+", () -> {
            if (upper != value) {
                onChange.invoke(upper);
            }
            return Unit.INSTANCE;
        }, ColumnSpec.INSTANCE, composer, 0, 0);
        composer.endReplaceGroup();
    }
}
