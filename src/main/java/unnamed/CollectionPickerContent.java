/*
 * Draws one full-width button for each PlaylistRef value, in the order values() returns them. The
 * button whose ref is the same object as the collection state's value gets a check mark. Its click
 * runs a CoroutineTask of kind 7 built from that ref, prefs and the two states.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The Reddit collection picker of the online wallpaper screen: one button per collection, the
 * chosen one checked; choosing one stores it, clears the last error, asks for a refresh and
 * closes the picker (CoroutineTask kind 7).
 */
public final class CollectionPickerContent implements Function3 {
    public final SharedPreferences prefs;
    public final ObservableState collection;
    public final ObservableState showPicker;
    public final int kind;

    public CollectionPickerContent(SharedPreferences prefs, ObservableState collection, ObservableState showPicker, int kind) {
        this.prefs = prefs;
        this.collection = collection;
        this.showPicker = showPicker;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The composer may skip only when the flags have bit 4 set and bit 0 clear. For example,
        // 16 allows a skip, while 17 or 0 makes the body run.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            Object current = collection.getValue();
            for (PlaylistRef ref : PlaylistRef.values()) {
                // Keying each group by the ref's ordinal gives every button its own slot, so the
                // remembered click handler of one ref is never read back for another.
                composer.startReplaceGroup(ref.ordinal());
                String label = (ref == current ? "\u2713 " : "").concat("r/").concat(ref.subreddit);
                boolean changedChoice = composer.changed(ref);
                Object choose = composer.rememberedValue();
                // The click handler is rebuilt only when this slot's ref differs from the
                // remembered one or nothing is stored yet. Otherwise the stored handler, with the
                // prefs and states it captured, is reused.
                if (changedChoice || choose == ComposeEmpty.EMPTY) {
                    CoroutineTask task = new CoroutineTask(ref, prefs, collection, showPicker, 7);
                    choose = (ClickAction) task::invoke;
                    composer.updateRememberedValue(choose);
                }
                ActionButton.TextWithIcon(label, (ClickAction) choose, Sizing.fillWidth(ColumnSpec.INSTANCE, 1.0F), composer, 0, 0);
                composer.endReplaceGroup();
            }
        } else {
            // When skipped, the buttons from the last composition stay as they were.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
