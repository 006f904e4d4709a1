package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for AndroidX activity: ComponentActivity, built on the app's copy of AndroidX core's
 * ComponentActivity (BaseLifecycleActivity, whose registry LifecycleRegistryInit drives). It is a
 * lifecycle owner and has a back-press dispatcher.
 */
public class ComponentActivity extends BaseLifecycleActivity implements LifecycleOwner {
    /** Runs the fully-drawn report on the main thread (AndroidX's reportFullyDrawnExecutor). */
    public final Executor lifecycleOwner = new Handler(Looper.getMainLooper())::post;
    /** Back presses go here first; with no enabled callback the activity's own handling runs. */
    public final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(() -> super.onBackPressed());

    @Override
    public LifecycleRegistry getLifecycle() {
        return mLifecycleRegistry;
    }

    @Override
    public final LifecycleRegistry provideState() {
        return mLifecycleRegistry;
    }

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }

    /** Results of activities that remembered launchers started go back to those launchers. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!ScanChecks.dispatchActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** Permission answers for requests remembered launchers made go back to those launchers. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (!ScanChecks.dispatchPermissionResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
