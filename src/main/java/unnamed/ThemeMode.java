package unnamed;

/**
 * The stored theme choice ("theme_mode_v1"): follow the system night mode, or force dark or
 * light. LauncherTheme switches on the ordinal, so the order is fixed.
 */
public enum ThemeMode {
    SYSTEM,
    DARK,
    LIGHT
}
