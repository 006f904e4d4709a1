package unnamed;

/**
 * Stand-in for AndroidX activity-result: ActivityResultLauncher, the handle that starts a
 * registered activity-for-result contract with an input (a permission, an intent, a MIME type).
 */
public abstract class ResultLauncher {
    public abstract void launch(Object input);
}
