package unnamed;

/** Launcher action: start the app with this package. */
public final class LaunchApp implements UiAction {
    public final String packageName;

    public LaunchApp(String packageName) {
        packageName.getClass();
        this.packageName = packageName;
    }
}
