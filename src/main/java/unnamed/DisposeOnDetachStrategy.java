/*
 * Builds and shuts down the Recomposer for one AndroidComposeView, choosing a factory by platform
 * level. On construction it registers a configuration listener with the application context if the
 * view is already attached, and it installs an attach listener for later changes. createRecomposer
 * and dispose share one per-instance lock, and the host child view is created lazily, at most once
 * per instance.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public final class DisposeOnDetachStrategy implements ViewCompositionStrategy {
    /**
     * Static, so once CompositionFactory construction fails in one instance, every later instance
     * in the process goes straight to the fallback factory.
     */
    public static boolean canUseComposeView = true;

    public final Object lock = new Object();
    public final ConfigurationListener componentCallbacks = new ConfigurationListener();

    public final AndroidComposeView view;
    public ComposeHostView hostView;
    public boolean callbacksRegistered;

    public DisposeOnDetachStrategy(AndroidComposeView view) {
        this.view = view;
        if (view.isAttachedToWindow()) {
            Context context = view.getContext();
            if (!callbacksRegistered) {
                context.getApplicationContext().registerComponentCallbacks(componentCallbacks);
                callbacksRegistered = true;
            }
        }
        view.addOnAttachStateChangeListener(new AttachListener(0, this));
    }

    @Override
    public final void dispose(Recomposer composition) {
        Object obj = lock;
        synchronized(obj) {
            // The disposed flag makes repeated dispose calls on the same composition shut it down
            // only once.
            if (!composition.disposed) {
                composition.disposed = true;
                composition.shutdown();
            }
        }
    }

    @Override
    public final Recomposer createRecomposer() {
        Recomposer result;
        Object obj = lock;
        synchronized(obj) {
            AndroidComposeView currentView = view;
            if (Build.VERSION.SDK_INT >= 29) {
                ViewTreeHelper.attachTree(currentView);
            }

            RecomposerFactory factory;
            if (Build.VERSION.SDK_INT >= 29) {
                factory = new ModernRecomposerFactory();
            } else if (canUseComposeView) {
                try {
                    factory = new CompositionFactory(view, new FrameClock(), new CoroutineContextProvider());
                } catch (Throwable t) {
                    canUseComposeView = false;
                    factory = new FallbackRecomposerFactory(getOrCreateHostView(view));
                }
            } else {
                factory = new FallbackRecomposerFactory(getOrCreateHostView(view));
            }

            result = new Recomposer(factory);
        }
        return result;
    }

    public final HostView getOrCreateHostView(AndroidComposeView view) {
        HostView result;
        if (hostView == null) {
            ComposeHostView v = new ComposeHostView(view.getContext());
            v.setClipChildren(false);
            v.setClipToPadding(false);
            v.setTag(R.id.host_view, true);
            // Appended as the last child (index -1) with clipping off, so its content may draw
            // outside its bounds; createRecomposer calls this while holding the lock.
            view.addView(v, -1);
            result = v;
            hostView = v;
        } else
            result = hostView;
        return result;
    }
}
