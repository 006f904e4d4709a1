package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin result intrinsics under a shrunk name.
 */
public final class sl1 {
    private sl1() {
    }

    /** throwOnFailure: a coroutine resumed with a failure rethrows it. */
    public static void z(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Compose's Updater.set: applies setter(node, value) to the node being composed. */
    public static void v(kotlin.jvm.functions.Function2 setter, Composer composer, Object value) {
        RuntimeHelpers.set(setter, composer, value);
    }

    /**
     * A settings option button: the label, marked with a check when selected, and its click
     * action (as ColorPicker's options); a null modifier is the empty modifier.
     */
    public static void a(String label, boolean selected, kotlin.jvm.functions.Function0 onClick, Modifier modifier, Composer composer,
            int changed) {
        SettingsControls.button((selected ? "\u2713 " : "") + label, onClick, modifier, composer, changed, modifier == null ? 4 : 0);
    }

    /** Compose's Updater.update: runs block on the node being composed. */
    public static void r(Composer composer, kotlin.jvm.functions.Function1 block) {
        RuntimeHelpers.update(composer, block);
    }

    /** Snapshot.currentThreadSnapshot: the snapshot entered on this thread, or null. */
    public static Snapshot i() {
        return SnapshotHolder.threadSnapshot();
    }

    /** Snapshot.makeCurrentNonObservable(previous). */
    public static Snapshot m(Snapshot previous) {
        return SnapshotHolder.makeCurrentNonObservable(previous);
    }

    /** Snapshot.restoreNonObservable(previous, nonObservable, observer). */
    public static void t(Snapshot previous, Snapshot nonObservable, Function1 observer) {
        SnapshotHolder.restoreNonObservable(previous, nonObservable, observer);
    }
}
