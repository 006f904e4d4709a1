/*
 * Node whose a method reads a Function0 from slot 0 of arguments and passes it to manager.g.b.
 * DEFAULT is built with 0, 1 and 1.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActionNode extends m02 {
    public static final ActionNode DEFAULT = new ActionNode(0, 1, 1);

    @Override // unnamed.m02
    public final void a(lo0 arguments, ic target, gs2 slots, gg2 manager, n02 context) {
        Function0 action = (Function0) arguments.d(0);
        manager.g.b(action);
    }

    public ActionNode(int i, int j, int k) {
        super(i, j, k);
    }
}
