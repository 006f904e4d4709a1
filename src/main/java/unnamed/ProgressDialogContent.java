package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The search progress dialog's content (kind 2): one line per source, in the order the sources
 * were first searched, with where the source stands ("Ожидание…", searching, found or its error).
 */
public final class ProgressDialogContent implements Function3 {
    public final ObservableState progressState;
    public final ObservableState dialogState;
    public final int kind;

    public ProgressDialogContent(ObservableState progressState, ObservableState dialogState, int kind) {
        this.progressState = progressState;
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        long textColor = ((LauncherPalette) composer.consume(LauncherTheme.shapes)).text;
        for (Object row : ((Map) progressState.getValue()).values()) {
            SourceProgress progress = (SourceProgress) row;
            composer.startMovableGroup(-1726521300, progress.id);
            TextComposables.text(progress.label + " \u00b7 " + progress.status, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 131066);
            composer.endGroup();
        }
        return Unit.INSTANCE;
    }
}
