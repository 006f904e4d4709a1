package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose UI: ComposeView, the Android view that hosts a composition. It owns a
 * Composer whose root node is this view (node views are added under it). The content is
 * composed once the view is attached to a window; a state write afterwards schedules
 * recompose() on the main thread. Detaching disposes the composition (Compose's default
 * strategy), and attaching again composes the content anew. At the root of its composition it
 * provides LocalContext (the view's context), LocalView (this view) and LocalLifecycleOwner (the
 * view tree's owner, which ComposeHost sets to the activity).
 */
public class ComposeView extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The parent composition context; null means the window's own (the only kind kept here). */
    public Object parentCompositionContext;
    private Function2 content;
    private Composer composer;

    public ComposeView(Context context) {
        super(context);
    }

    public final void setParentCompositionContext(Object parent) {
        this.parentCompositionContext = parent;
    }

    /** Sets the composable content (a Function2 of composer and change flags). */
    public final void setContent(Function2 content) {
        this.content = content;
        if (isAttachedToWindow()) {
            compose();
        }
    }

    /** The composer of the current composition, or null before the first one. */
    public final Composer getComposer() {
        return composer;
    }

    public final boolean getHasComposition() {
        return composer != null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content != null) {
            compose();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposeComposition();
    }

    public final void disposeComposition() {
        if (composer != null) {
            composer.dispose();
            composer = null;
            removeAllViews();
        }
    }

    private void compose() {
        if (composer == null) {
            Composer created = new Composer(this);
            // Invalidations may come from any thread; composing happens on the main thread.
            created.onInvalidate = () -> mainHandler.post(() -> {
                if (composer == created) {
                    created.recompose();
                }
            });
            composer = created;
        }
        composer.root.locals = rootLocals();
        composer.compose(content);
    }

    /** The locals this host gives its content; without a view-tree owner that local stays unset. */
    private LocalMap rootLocals() {
        HashMap<Object, Object> values = new HashMap<>();
        values.put(AndroidLocals.context, getContext());
        values.put(AndroidLocals.LOCAL_VIEW, this);
        values.put(UiLocals.LOCAL_FOCUS, new FocusController(this));
        values.put(UiLocals.LOCAL_KEYBOARD, new SoftKeyboardController(this));
        LifecycleOwner owner = NovaLifecycleTags.getLifecycleOwner(this);
        if (owner != null) {
            values.put(LifecycleLocals.owner, owner);
        }
        return new LocalMap(values);
    }
}
