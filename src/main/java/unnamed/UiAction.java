package unnamed;

/**
 * An action of the launcher's screens, applied by LauncherReducer.
 */
public interface UiAction {
}
