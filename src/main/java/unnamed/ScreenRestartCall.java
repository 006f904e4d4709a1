/*
 * The fields hold the arguments and changed flags of the last call; invoke, given the composer
 * (its force argument is not read), passes them back to the composable its kind selects, with bit
 * 0 of the flags set.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs a screen composable again with the arguments of its last call when its restart group is
 * invalidated. Kind 7 is ViewTagsCompat.MainScreenContent.
 */
public final class ScreenRestartCall implements Function2 {
    public final VideoLibrary library;
    public final List sources;
    public final ClickAction onOpen;
    public final Function1 onSave;
    public final int changed;
    public final int kind;

    public ScreenRestartCall(VideoLibrary library, List sources, ClickAction onOpen, Function1 onSave, int changed, int kind) {
        this.library = library;
        this.sources = sources;
        this.onOpen = onOpen;
        this.onSave = onSave;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        switch (this.kind) {
            case 7:
                // Setting bit 0 before updateChangedFlags turns, for example, stored flags 6 into
                // 7.
                ViewTagsCompat.MainScreenContent(this.library, this.sources, this.onOpen, this.onSave, (Composer) composer, NovaUiHelpers.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                // Any other kind throws, so a wrong kind fails at its first restart.
                throw new IllegalStateException("Unknown restart kind " + this.kind);
        }
    }
}
