package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for AndroidX lifecycle runtime: ReportFragment.injectIfNeededIn. Drives an activity's
 * LifecycleRegistry from the activity's own callbacks: from API 29 through activity lifecycle
 * callbacks (up-events after the activity's method, down-events before it), below that through
 * a headless fragment that follows the activity.
 */
public final class LifecycleRegistryInit {
    private static final String TAG = "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag";

    private LifecycleRegistryInit() {
    }

    public static void inject(Activity activity) {
        if (Build.VERSION.SDK_INT >= 29) {
            activity.registerActivityLifecycleCallbacks(new Callbacks());
        }
        FragmentManager manager = activity.getFragmentManager();
        if (manager.findFragmentByTag(TAG) == null) {
            manager.beginTransaction().add(new ReportFragment(), TAG).commit();
            manager.executePendingTransactions();
        }
    }

    static void dispatch(Activity activity, Lifecycle.Event event) {
        LifecycleRegistry registry = null;
        if (activity instanceof StateProvider) {
            registry = ((StateProvider) activity).provideState();
        } else if (activity instanceof LifecycleOwner && ((LifecycleOwner) activity).getLifecycle() instanceof LifecycleRegistry) {
            registry = (LifecycleRegistry) ((LifecycleOwner) activity).getLifecycle();
        }
        if (registry != null) {
            registry.handleLifecycleEvent(event);
        }
    }

    static final class Callbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
            dispatch(activity, Lifecycle.Event.ON_CREATE);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPostStarted(Activity activity) {
            dispatch(activity, Lifecycle.Event.ON_START);
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPostResumed(Activity activity) {
            dispatch(activity, Lifecycle.Event.ON_RESUME);
        }

        @Override
        public void onActivityPrePaused(Activity activity) {
            dispatch(activity, Lifecycle.Event.ON_PAUSE);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityPreStopped(Activity activity) {
            dispatch(activity, Lifecycle.Event.ON_STOP);
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityPreDestroyed(Activity activity) {
            dispatch(activity, Lifecycle.Event.ON_DESTROY);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    /** Below API 29 the events come from this fragment; from 29 the callbacks above send them. */
    public static final class ReportFragment extends Fragment {
        /**
         * Only the activity's registry hears these events. AndroidX's ReportFragment also tells a
         * process-level listener in onActivityCreated, onStart and onResume, and clears it in
         * onDestroy; this stub has no such listener.
         */
        private void report(Lifecycle.Event event) {
            if (Build.VERSION.SDK_INT < 29) {
                dispatch(getActivity(), event);
            }
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            report(Lifecycle.Event.ON_CREATE);
        }

        @Override
        public void onStart() {
            super.onStart();
            report(Lifecycle.Event.ON_START);
        }

        @Override
        public void onResume() {
            super.onResume();
            report(Lifecycle.Event.ON_RESUME);
        }

        @Override
        public void onPause() {
            super.onPause();
            report(Lifecycle.Event.ON_PAUSE);
        }

        @Override
        public void onStop() {
            super.onStop();
            report(Lifecycle.Event.ON_STOP);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            report(Lifecycle.Event.ON_DESTROY);
        }
    }
}
