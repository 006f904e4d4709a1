/*
 * Holds four untyped slots and a flag that two workflows reuse with different meanings. In the
 * HTTP role, call holds the call, listener a failure tracker and finder a codec; failures update
 * the pooled connection's health counters under its lock. In the pointer role, call is a hit-test
 * root, listener a hit dispatcher, finder an input processor and buffer a reusable hit result
 * list, and canceled guards readData against re-entry.
 */
package unnamed;

import java.io.IOException;

public final class ConnectionExchange {
    public Object call;
    public Object listener;
    public Object finder;
    public Object buffer;
    public boolean canceled;
    public static final Settings2 EMPTY_PROVIDER = new Settings2(0);

    public ConnectionExchange(CallHandle call, DescriptorExtra manager, TrackInfo writer, ExchangeSource source, boolean cancelQueue) {
        this.call = call;
        this.listener = manager;
        this.finder = writer;
        this.buffer = source;
        this.canceled = cancelQueue;
    }

    /**
     * This constructor leaves every slot null and canceled false, so the slots must be assigned
     * before any method runs.
     */
    public ConnectionExchange() {
    }

    /**
     * Reads response headers through the codec and records this exchange on the result; a null
     * result is returned unchanged. An IOException is first recorded against the connection and
     * then rethrown.
     */
    public ResponseParts findConnection(boolean openHeaders) throws IOException {
        try {
            ResponseParts searcher = ((CodecOps) this.finder).readHeaders(openHeaders);
            if (searcher != null) {
                searcher.exchange = this;
            }
            return searcher;
        } catch (IOException exception) {
            trackFailure(exception);
            throw exception;
        }
    }

    /**
     * Any error is recorded before the call is told the message finished. The call receives
     * requestComplete before responseComplete, and the exception it returns is passed back to the
     * caller.
     */
    public IOException finishExchange(boolean responseComplete, boolean requestComplete, IOException e) {
        HttpCall call = (HttpCall) this.call;
        if (e != null) {
            trackFailure(e);
        }
        return call.messageDone(this, requestComplete, responseComplete, e);
    }

    public void trackFailure(IOException e) {
        this.canceled = true;
        ((FailureTracker) this.listener).trackFailure(e);
        PooledConnection connection = ((CodecOps) this.finder).connection();
        HttpCall owner = (HttpCall) this.call;
        // The health counters change only while the connection's monitor is held. A stream reset
        // with code 8 counts as a refused stream, and only the second one stops new exchanges and
        // counts a failure. Code 9 on a canceled call is ignored. Any other reset stops new
        // exchanges and counts a failure.
        synchronized (connection) {
            if (e instanceof StreamReset) {
                if (((StreamReset) e).errorCode == 8) {
                    connection.refusedStreams++;
                    if (connection.refusedStreams > 1) {
                        connection.noNewExchanges = true;
                        connection.failureCount++;
                    }
                } else if (((StreamReset) e).errorCode == 9 && owner.canceled) {
                } else {
                    connection.noNewExchanges = true;
                    connection.failureCount++;
                }
            } else if ((connection.multiplexed != null) && !(e instanceof ConnectionShutdown)) {
            } else {
                connection.noNewExchanges = true;
                if (connection.successCount == 0) {
                    PooledConnection.recordFailure(owner.client, connection.route, e);
                    connection.failureCount++;
                }
            }
        }
    }

    public int readData(ObjectTriple formatHolder, ComposeHostView readFlags, boolean onlyFillBuffer) {
        HitDispatcher receiver = (HitDispatcher) this.listener;
        HitResultList results = (HitResultList) this.buffer;
        // canceled works as a busy flag here. A nested call made during processing returns 0 at
        // once, and the finally block clears the flag even when an exception is thrown.
        if (this.canceled) {
            return 0;
        }
        try {
            this.canceled = true;

            ProcessedEvent read = ((TypedHolder) this.finder).process(formatHolder, readFlags);
            SparseValues changes = (SparseValues) read.changes;
            // noneDown stays 1 only when no change is pressed now or was pressed before. In that
            // case every change is hit-tested; otherwise only changes that just went down are
            // tested.
            int noneDown = 1;
            for (int v = 0; noneDown != 0 && v < changes.size(); ++v) {
                PointerChange change = (PointerChange) changes.valueAt(v);
                if (change.pressed || change.previousPressed) {
                    noneDown = 0;
                }
            }
            int count = changes.size();
            for (int v = 0; v < count; ++v) {
                PointerChange change = (PointerChange) changes.valueAt(v);
                if (noneDown != 0 || ActionButton.changedToDown(change)) {
                    ((PointerTargetRoot) this.call).hitTest(change.position, results, change.type, true);

                    // A target is registered only when the hit test found something. The shared
                    // result list is cleared after each use so hits do not carry over to the next
                    // change.
                    if (!results.entries.isEmpty()) {
                        receiver.addTarget(change.id, results, ActionButton.changedToDown(change));
                        results.clear();
                    }
                }
            }
            // Bit 0 of the returned value reports whether the dispatcher handled the event.
            int result = receiver.dispatch(read, onlyFillBuffer) ? 1 : 0;
            int changeCount = changes.size();
            boolean maxSize = false;
            // Bit 1 means some change moved and that movement was consumed; bit 2 means any change
            // was consumed. Example: a dispatched event with one consumed, moving change returns
            // 1|2|4 = 7.
            for (int v = 0; v < changeCount; v++) {
                PointerChange change = (PointerChange) changes.valueAt(v);
                long duration = ActionButton.positionChange(change, true);
                if (PackedOffset.sameValue(duration, 0L) || !change.isConsumed()) {
                    continue;
                }
                maxSize = true;
                break;
            }
            boolean fullyExhausted = false;
            int remaining = changes.size();
            for (int index = 0; index < remaining; index++) {
                if (((PointerChange) changes.valueAt(index)).isConsumed()) {
                    fullyExhausted = true;
                    break;
                }
            }
            return result | (maxSize ? 2 : 0) | (fullyExhausted ? 4 : 0);
        } finally {
            this.canceled = false;
        }
    }
}
