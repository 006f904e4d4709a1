package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for AndroidX activity-ktx: OnBackPressedDispatcher.addCallback(owner) { ... }, a
 * callback built from a lambda that gets the callback itself.
 */
public final class PlatformWebView {
    private PlatformWebView() {
    }

    public static OnBackPressedCallback addCallback(OnBackPressedDispatcher dispatcher, LifecycleOwner owner, Function1 onBackPressed) {
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPressed.invoke(this);
            }
        };
        if (owner != null) {
            dispatcher.addCallback(owner, callback);
        } else {
            dispatcher.addCallback(callback);
        }
        return callback;
    }
}
