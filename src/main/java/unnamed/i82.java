/*
 * Composes the body of a confirmation dialog: a warning text, then a full-width button labelled
 * "Включить". The button's click action is a CancelAction built from both states and the context.
 * That action is kept in the composer's slot and reused across recompositions. It is rebuilt only
 * when the context check reports a change.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Dialog contents, by kind: 0 is the strict Dolby Vision check's confirmation, opened when the
 * check is switched on; its button turns the check on and closes the dialog (CancelAction kind 0),
 * the dialog's back action closes it without a change.
 */
public final class i82 implements yn0 {
    public final int kind;
    public final kt1 dialogState;
    public final kt1 requireOutput;
    public final Context context;

    public i82(int kind, kt1 dialogState, kt1 requireOutput, Context context) {
        this.kind = kind;
        this.dialogState = dialogState;
        this.requireOutput = requireOutput;
        this.context = context;
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) flagsArg).intValue();
        // (changed & 17) != 16 is false only when bit 4 is set and bit 0 is clear. For example,
        // changed 16 gives false, while 17 or 0 gives true.
        if (composer.T(changed & 1, (changed & 17) != 16)) {
            TextComposables.text("Просмотр Dolby Vision будет остановлен через 6 секунд, если режим вывода экрана не подтверждён.", null,
                    TextComposables.UNSPECIFIED_COLOR, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
            boolean confirmChanged = composer.h(context);
            Object confirm = composer.Q();
            // A new action is made when the context check reported a change or the slot holds
            // ComposerKeys.a. It is then handed to k0. Only the context is checked, so the two
            // states captured by the action are taken from its first composition.
            if (confirmChanged || confirm == ComposerKeys.a) {
                confirm = new CancelAction(0, requireOutput, dialogState, context);
                composer.k0(confirm);
            }
            // The button spans its column's full width (fraction 1.0) and is enabled. Its content
            // lambda draws only the label text.
            Buttons.button((ClickAction) confirm, Sizing.fillMaxWidth(ColumnSpec.INSTANCE, 1.0F), true, null, null, 0L, 0L, 1.0F, false, null, null,
                    (Function3) (rowScope, rowComposer, rowChanged) -> {
                        TextComposables.text("Включить", null, TextComposables.UNSPECIFIED_COLOR, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                (Composer) rowComposer, 6, 0, 131066);
                        return Unit.INSTANCE;
                    }, composer, 0, 0, 0);
        } else {
            composer.W();
        }
        return Unit.INSTANCE;
    }
}
