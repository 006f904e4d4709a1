package unnamed;

import android.content.res.Resources;

/**
 * Stand-in for Compose UI: LocalConfiguration. Without a provider it is the system
 * configuration (the TV has one display), which carries the night mode LauncherTheme follows.
 */
public final class ConfigurationLocals {
    public static final TextStyleKey localConfiguration = new TextStyleKey(() -> Resources.getSystem().getConfiguration());

    private ConfigurationLocals() {
    }
}
