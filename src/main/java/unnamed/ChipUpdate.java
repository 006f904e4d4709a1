/*
 * Stores the arguments of a ChipSection call and, when invoked with a composer, calls ChipSection
 * again with them, so the chip row can be recomposed on its own. The second invoke argument is
 * ignored, and each field is passed back to the parameter of the same name.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of SettingsSectionsKt.ChipSection: composes the chooser again with the
 * arguments it had; bit 0 of the flags forces it to run.
 */
public final class ChipUpdate implements Function2 {
    public final String selected;
    public final String themeLabel;
    public final List palette;
    public final boolean withDynamic;
    public final Function1 onSelect;
    public final int changed;
    public final int defaults;

    public ChipUpdate(String selected, String themeLabel, List palette, boolean withDynamic, Function1 onSelect, int changed,
            int defaults) {
        this.selected = selected;
        this.themeLabel = themeLabel;
        this.palette = palette;
        this.withDynamic = withDynamic;
        this.onSelect = onSelect;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Setting bit 0 with changed | 1 keeps the other stored flags, so a stored 6 becomes 7 and
        // a stored 7 stays 7. The defaults value goes through unchanged.
        SettingsSectionsKt.ChipSection(selected, themeLabel, palette, withDynamic, onSelect, (Composer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
