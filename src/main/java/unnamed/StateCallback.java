/*
 * A function-reference object that a UI passes on as a click action: the constructor gives the
 * superclass the referenced function's name and signature, and invoke runs the matching behaviour.
 * Kinds 0 and 1 reset a state holder, cancel a coroutine Job held in a second holder and then run
 * a wrapped action. Kinds 2 and 3 delegate to BoundsUtils.navigateUp, and kinds 4 and 5 to
 * MathUtils.popPendingItem. The second constructor fixes kind 6, where invoke returns the
 * rectangle from ViewRevealNode.localRect instead of Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.Job;

public final class StateCallback extends io0 implements ClickAction {
    public final int kind;
    public final Object action;
    public final Object first;
    public final Object second;

    /**
     * Used for kinds 0 to 5. The reference name and signature come from the two helpers below, so
     * they follow the kind.
     */
    public StateCallback(ClickAction action, StateHolder first, StateHolder second, int kind) {
        super(0, ViewRenderer.class, referenceName(kind), referenceSignature(kind), 0);
        this.kind = kind;
        this.action = action;
        this.first = first;
        this.second = second;
    }

    // Name of the referenced function for the given kind.
    private static String referenceName(int kind) {
        // Kinds 2 to 5 map to "up", and every other kind, 0 and 1 included, maps to "leaveUp".
        switch (kind) {
            case 2:
            case 3:
            case 4:
            case 5:
                return "up";
            default:
                return "leaveUp";
        }
    }

    // Signature of the referenced function for the given kind.
    private static String referenceSignature(int kind) {
        // Kinds 2 and 3 share one owner's signature, and kinds 4 and 5 share another's. All other
        // kinds get the leaveUp signature.
        switch (kind) {
            case 2:
            case 3:
                return "LocalWallpaperPicker$up(Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V";
            case 4:
            case 5:
                return "TvFilePicker$up(Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V";
            default:
                return "MiniSettingsPage$leaveUp(Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V";
        }
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        Object action = this.action;
        switch (kind) {
            case 0: {
                ClickAction click = (ClickAction) action;
                StateHolder holder = (StateHolder) first;
                ValueProvider state = (StateHolder) second;
                // The first holder is cleared and any running Job from the second holder is
                // cancelled before the wrapped action runs; a null Job means there is nothing to
                // cancel.
                holder.setValue(null);
                Job value = (Job) state.getValue();
                if (value != null) {
                    value.cancel(null);
                }
                click.invoke();
                return unit;
            }
            case 1: {
                // Kind 1 does exactly what kind 0 does.
                ClickAction click = (ClickAction) action;
                StateHolder holder = (StateHolder) first;
                ValueProvider state = (StateHolder) second;
                holder.setValue(null);
                Job value = (Job) state.getValue();
                if (value != null) {
                    value.cancel(null);
                }
                click.invoke();
                return unit;
            }
            case 2:
                // Kinds 2 and 3 make the same call, and kinds 4 and 5 likewise share one; the
                // kinds differ only in the reference metadata given to the superclass.
                BoundsUtils.navigateUp((ClickAction) action, (StateHolder) first,
                        (StateHolder) second);
                return unit;
            case 3:
                BoundsUtils.navigateUp((ClickAction) action, (StateHolder) first,
                        (StateHolder) second);
                return unit;
            case 4:
                MathUtils.popPendingItem((ClickAction) action, (StateHolder) first,
                        (StateHolder) second);
                return unit;
            case 5:
                MathUtils.popPendingItem((ClickAction) action, (StateHolder) first,
                        (StateHolder) second);
                return unit;
            default:
                // Only this branch returns something other than Unit: the rectangle computed from
                // the node, the sink and the bounds source.
                return ViewRevealNode.localRect((ViewRevealNode) action, (ProgressSink) first,
                        (BoundsSource) second);
        }
    }

    /**
     * Fixes kind 6 and gives the superclass the localRect reference metadata itself, instead of
     * taking it from the helpers.
     */
    public StateCallback(ViewRevealNode request, ProgressSink sink, BoundsSource options) {
        super(0, ViewRenderer.class, "localRect",
                "bringIntoView$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;",
                0);
        this.kind = 6;
        this.action = request;
        this.first = sink;
        this.second = options;
    }
}
