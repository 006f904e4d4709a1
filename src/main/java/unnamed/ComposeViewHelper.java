/*
 * Attaches composable content to a container view, reusing the host view and holder already there
 * when possible. Only the first caller that flips an atomic flag also does one-time setup. That
 * setup launches a coroutine fed by a new channel, registers a snapshot apply observer that
 * signals the channel, and advances the global snapshot. The holder is cached as a tag on the host
 * view, so later calls only replace the content and the frame-end scheduler.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import android.view.View;
import android.view.ViewGroup;

public abstract class ComposeViewHelper {
    public static final ViewGroup.LayoutParams WRAP_CONTENT_PARAMS = new ViewGroup.LayoutParams(-2, -2);

    public static final ComposeViewHolder setContent(final ComposeContainer container, final ComposeViewContext composeContext, final ComposableContent content) {
        // compareAndSet lets exactly one caller run the setup below; every later call skips it.
        boolean firstCall = SyncFlags.refreshInFlight.compareAndSet(false, true);
        ComposeViewHolder holder = null;
        if (firstCall) {
            final EventChannel smsChannel = ObjectsEquality.channel(1, 6, null);
            ObjectsEquality.launch(CoroutineHelpers.scopeOf((CoroutineContext) MainContexts.LAZY_MAIN.getValue()), null, new TorrentCoroutine(smsChannel, null), 3);
            final SnapshotCallback snapshotNotifier = new SnapshotCallback(10, smsChannel);
            // The observer list is replaced by a new list while the lock is held, so concurrent
            // registrations cannot overwrite each other.
            synchronized (SnapshotHolder.LOCK) {
                SnapshotHolder.applyObservers = CollectionUtils.plus(SnapshotHolder.applyObservers, snapshotNotifier);
            }
            SnapshotHolder.advanceGlobal();
        }
        ComposeHostView hostView = null;
        // Only a ComposeHostView in the first child slot is reused. Any other first child stays in
        // place, and a new host is added after it.
        if (container.getChildCount() > 0) {
            final View child = container.getChildAt(0);
            if (child instanceof ComposeHostView) {
                hostView = (ComposeHostView) child;
            }
            if (hostView != null) {
                hostView.setComposeViewContext(composeContext);
            }
        } else {
            container.removeAllViews();
        }
        if (hostView == null) {
            hostView = new ComposeHostView(container.getContext(), composeContext);
            container.addView(hostView.getView(), ComposeViewHelper.WRAP_CONTENT_PARAMS);
        }
        hostView.setComposeViewContext(composeContext);
        // When the container already carries a view context, that context is retained and the host
        // is flagged, so it knows an extra reference was taken during init.
        if (container.getComposeViewContext$ui() != null) {
            composeContext.retain();
            hostView.setComposeViewContextIncrementedDuringInit$ui(true);
        }
        // The holder is looked up under the same tag key that is used to store it below.
        final Object tag = hostView.getTag(2131165380);
        if (tag instanceof ComposeViewHolder) {
            holder = (ComposeViewHolder) tag;
        }
        if (holder == null) {
            final SnapshotPool abstractComposeView = new SnapshotPool(hostView.getRoot());
            final CompositionParent parent = composeContext.parent;
            final HostComposition composition = new HostComposition(parent, abstractComposeView);
            holder = new ComposeViewHolder(hostView, composition);
            hostView.setTag(2131165380, holder);
        }
        // Content is set on every call, whether the holder is new or reused.
        holder.setContent(content);
        final CompositionParent frameParent = composeContext.parent;
        hostView.setFrameEndScheduler$ui(new FrameEndScheduler(frameParent));
        return holder;
    }
}
