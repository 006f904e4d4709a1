package unnamed;

/**
 * Base of the app's activities: a ComponentActivity, so that each is a lifecycle owner that
 * ComposeHost can show composables in and that takes back-press callbacks.
 */
public abstract class BaseActivity extends ComponentActivity {

    /** The dispatcher that back presses go to before the activity's own handling. */
    public final OnBackPressedDispatcher backDispatcher() {
        return onBackPressedDispatcher;
    }
}
