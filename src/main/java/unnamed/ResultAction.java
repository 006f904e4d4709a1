package unnamed;

import kotlin.Unit;

/**
 * A click that starts an activity-result launcher. Kind 9: the TV publications dialog asks for the
 * permission to read the TV listings.
 */
public final class ResultAction implements ClickAction {
    public final int kind;
    public final ResultLauncher launcher;

    public ResultAction(int kind, ResultLauncher launcher) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 9:
                launcher.launch("android.permission.READ_TV_LISTINGS");
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown result action kind " + kind);
        }
    }
}
