/*
 * Zero-argument function reference bound to two state holders: invoke writes null into panelUp,
 * then Boolean.TRUE into leaving, and returns Unit. The superclass gets arity 0 plus a name and
 * signature that describe the referenced function.
 */
package unnamed;

import kotlin.Unit;

// Clears the panel state and sets the leaving flag.
public final class LeavePanelUpAction extends FunctionReferenceImpl implements Action {
    public final StateHolder panelUp;
    public final StateHolder leaving;

    public LeavePanelUpAction(StateHolder panelUp, StateHolder leaving) {
        super(0, ContextFactory.class, "leavePanelUp", "LauncherScreen$leavePanelUp(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.panelUp = panelUp;
        this.leaving = leaving;
    }

    @Override
    public Object invoke() {
        this.panelUp.setValue(null);
        Boolean leavingValue = Boolean.TRUE;
        this.leaving.setValue(leavingValue);
        return Unit.INSTANCE;
    }
}
