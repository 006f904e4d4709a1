package unnamed;

/**
 * Told which preference key changed.
 */
public interface PrefsCallback {
    void onChanged(String key);
}
