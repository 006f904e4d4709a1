/*
 * Wraps four actions on one ActionModeToolbar in a Function1, chosen by kind: run a callback on
 * the view's thread, invalidate the current action mode or its content rect, or begin the toolbar
 * session for an effect and return a CleanupTask built around the same toolbar.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

public final class ViewActionFunction implements Function1 {
    public final int kind;
    public final ActionModeToolbar owner;

    public ViewActionFunction(ActionModeToolbar owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                return case0((Action0) o);
            case 1:
                return case1();
            case 2:
                return case2();
            default:
                return case3((EffectContext) o);
        }
    }

    // Runs the action directly on the view's looper thread, otherwise posts it there.
    private Object case0(Action0 action) {
        View view = this.owner.view;
        Handler handler = view.getHandler();
        // With no handler the compared looper is null, so the action runs inline only on a thread
        // without a looper; elsewhere it is neither run nor posted, since the post below also
        // needs a handler.
        if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
            action.invoke();
        } else {
            Handler viewHandler = view.getHandler();
            if (viewHandler != null) {
                viewHandler.post(new PostedTask(action, 2));
            }
        }
        return Unit.INSTANCE;
    }

    private Object case1() {
        ActionMode mode = this.owner.actionMode;
        // Both invalidate cases do nothing while no action mode is set.
        if (mode != null) {
            mode.invalidate();
        }
        return Unit.INSTANCE;
    }

    private Object case2() {
        ActionMode mode = this.owner.actionMode;
        if (mode != null) {
            mode.invalidateContentRect();
        }
        return Unit.INSTANCE;
    }

    private Object case3(EffectContext it) {
        ActionModeToolbar toolbar = this.owner;
        toolbar.session.begin();

        return new CleanupTask(3, this.owner);
    }
}
