package unnamed;

import android.content.SharedPreferences;

/**
 * The tracker browser's preferences ("nova_tracker_browser"), set once a screen that needs them
 * has a context; "user_agent" holds the WebView's user agent, which tracker requests reuse so
 * that the login cookies stay valid.
 */
public final class TrackerPrefs {
    public static volatile SharedPreferences prefs;

    private TrackerPrefs() {
    }
}
