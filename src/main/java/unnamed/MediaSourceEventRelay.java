/*
 * Forwards media load and format events from a child source to the listeners of an enclosing
 * holder. Each callback first converts the child's window index and period id into the holder's
 * terms through resolvePeriodId. Events whose period cannot be matched are dropped. Matched events
 * are posted as tasks to the dispatcher's event handler instead of being delivered inline.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;

public final class MediaSourceEventRelay implements SourceEventListener, DrmEventListener {
    public final SourceHolderList listenerDispatcher;
    public final MediaSourceEntry mediaPeriodHolder;

    public MediaSourceEventRelay(SourceHolderList listenerDispatcher, MediaSourceEntry mediaPeriodHolder) {
        this.listenerDispatcher = listenerDispatcher;
        this.mediaPeriodHolder = mediaPeriodHolder;
    }

    @Override
    public final void onLoadCompleted(int windowIndex, PeriodId mediaPeriodId, LoadInfo loadEventInfo, MediaLoadInfo mediaLoadData) {
        Pair safeCreateCallable = resolvePeriodId(windowIndex, mediaPeriodId);
        if (safeCreateCallable != null) {
            // Load completion and load cancellation share LoadEndTask and are told apart by the
            // last argument, 0 or 1.
            this.listenerDispatcher.eventHandler.post(new LoadEndTask(this, safeCreateCallable, loadEventInfo, mediaLoadData, 0));
        }
    }

    @Override
    public final void onLoadCanceled(int windowIndex, PeriodId periodId, LoadInfo loadInfo, MediaLoadInfo loadData) {
        Pair target = resolvePeriodId(windowIndex, periodId);
        if (target != null) {
            this.listenerDispatcher.eventHandler.post(new LoadEndTask(this, target, loadInfo, loadData, 1));
        }
    }

    @Override
    public final void onLoadError(int windowIndex, PeriodId periodId, LoadInfo loadInfo, MediaLoadInfo loadData, IOException error, boolean wasCanceled) {
        Pair target = resolvePeriodId(windowIndex, periodId);
        if (target != null) {
            this.listenerDispatcher.eventHandler.post(new LoadErrorTask(this, target, loadInfo, loadData, error, wasCanceled));
        }
    }

    @Override
    public final void onDownstreamFormatChanged(int windowIndex, PeriodId periodId, MediaLoadInfo loadData) {
        Pair target = resolvePeriodId(windowIndex, periodId);
        if (target != null) {
            // Format changes and upstream discards share MediaDataTask and are told apart by the
            // last argument, 1 or 0.
            this.listenerDispatcher.eventHandler.post(new MediaDataTask(this, target, loadData, 1));
        }
    }

    @Override
    public final void onUpstreamDiscarded(int windowIndex, PeriodId periodId, MediaLoadInfo loadData) {
        Pair target = resolvePeriodId(windowIndex, periodId);
        if (target != null) {
            this.listenerDispatcher.eventHandler.post(new MediaDataTask(this, target, loadData, 0));
        }
    }

    @Override
    public final void onLoadStarted(int windowIndex, PeriodId periodId, LoadInfo loadInfo, MediaLoadInfo loadData, int retryCount) {
        Pair target = resolvePeriodId(windowIndex, periodId);
        if (target != null) {
            this.listenerDispatcher.eventHandler.post(new LoadStartedTask(this, target, loadInfo, loadData, retryCount));
        }
    }

    /**
     * Returns a pair of the shifted window index and the mapped period id. A null period id passes
     * through as null. A non-null id must match one of the holder's period ids by window sequence,
     * or null is returned and the event is dropped. On a match, the period uid is replaced by a
     * pair of the holder uid and the child's uid.
     */
    public final Pair resolvePeriodId(int windowIndex, PeriodId periodId) {
        MediaSourceEntry window = this.mediaPeriodHolder;
        PeriodId bundle = null;
        if (periodId != null) {
            int index = 0;
            while (true) {
                if (index < this.mediaPeriodHolder.periodIds.size()) {
                    if (((PeriodId) this.mediaPeriodHolder.periodIds.get(index)).windowSequence == periodId.windowSequence) {
                        Object wrapCallableSafe = periodId.periodUid;
                        Object wrapCallable = this.mediaPeriodHolder.uid;
                        int wrapOnErrorStatic = PlaylistTimeline.sharedIndex;
                        bundle = periodId.withPeriodUid(Pair.create(wrapCallable, wrapCallableSafe));
                        break;
                    }
                } else {
                    break;
                }
                index++;
            }
            if (bundle == null) {
                return null;
            }
        }
        // Example: window index 2 in a child whose first window index is 5 is reported as 7.
        return Pair.create(Integer.valueOf(windowIndex + window.firstWindowIndex), bundle);
    }
}
