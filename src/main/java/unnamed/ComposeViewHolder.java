/*
 * Connects a composition owner to a host view and to lifecycle events. setContent hands a handler
 * to the view to run when it is ready for composition. An ON_CREATE event re-applies the stored
 * content unless the holder is disposed. ON_DESTROY disposes it: the view's composition-context
 * tag is cleared and the lifecycle observer is removed.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class ComposeViewHolder implements UiComposition, LifecycleListener {
    public final CompositionCore owner;
    public final ComposeHostView view;

    public Invokable2 content;
    public boolean disposed;
    public LifecycleHandle compositionRef;

    public ComposeViewHolder(ComposeHostView view, CompositionCore owner) {
        this.view = view;
        this.owner = owner;
        this.content = DefaultContent.empty;
    }

    /**
     * The flag makes tag clearing and observer removal happen once, but owner.onDispose runs on
     * every call, including repeated ones.
     */
    public final void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            this.view.getView().setTag(R.id.androidx_compose_ui_view_composition_context, null);

            LifecycleHandle lifecycle = this.compositionRef;
            if (lifecycle != null) {
                // Removing the observer stops further lifecycle events from reaching
                // onStateChanged after disposal.
                lifecycle.removeObserver(this);
            }

            this.compositionRef = null;
        }

        this.owner.onDispose();
    }

    public final void setContent(Invokable2 content) {
        // Content is not composed here; the view runs this handler once it is ready for
        // composition.
        SwitchContinuation handler = new SwitchContinuation(7, this, content);
        this.view.setOnReadyForComposition(handler);
    }

    @Override
    public final void onStateChanged(StateProvider source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.dispose();
        } else if (event == Lifecycle.Event.ON_CREATE && !this.disposed) {
            this.setContent(this.content);
        }
    }
}
