/*
 * A single BroadcastReceiver whose behaviour is chosen by kind. Kind 0 rebuilds a ReceiverState's
 * entries from the broadcast, kind 1 adds one to an IntState counter, and any other kind hands the
 * work to the target's executor. target must be the type its kind expects, or the cast throws
 * ClassCastException.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public final class ReceiverDispatch extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public ReceiverDispatch(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    ReceiverState state = (ReceiverState) target;
                    // The sticky broadcast delivered on registration is ignored, so only later
                    // broadcasts replace the entries. resolve gets the current entries together
                    // with the state's filter and mode.
                    if (!isInitialStickyBroadcast()) {
                        List entries = state.getEntries();
                        state.setEntries(ReceiverResolver.resolve(context, intent, state.filter, state.mode, entries));
                    }
                    return;
                }
            case 1:
                {
                    IntState counter = (IntState) target;
                    counter.set(counter.get() + 1);
                    return;
                }
            // The receiver and the context are wrapped in a ReceiverTask and run on the target's
            // executor, not inside onReceive.
            default:
                ((ExecutorHost) target).executor.execute(new ReceiverTask(24, this, context));
                return;
        }
    }
}
