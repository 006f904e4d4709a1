/*
 * Serves as the reading end of a byte pipe whose buffer is filled elsewhere, with the owner's
 * monitor guarding every piece of shared state. read blocks on that monitor until bytes arrive,
 * the sink side is marked closed, or the owner reports an error. It hands out at most 8192 bytes
 * per call and sends a window update through the owner's connection once enough bytes are consumed
 * but not yet acknowledged. close marks the source closed and discards anything still buffered. It
 * then returns the discarded count to the connection and tells the owner, after waking any blocked
 * reader.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;

public final class BufferedPipeSource implements PipeSource
{
    public final long ownerId;
    public final QueueOwner owner;
    public final Buffer sinkBuffer;
    public final Buffer sourceBuffer;
    /**
     * Set only by close, under the owner lock; read checks it on every pass and throws "stream
     * closed".
     */
    public boolean closed;
    /**
     * When true, read returns -1 on an empty buffer instead of waiting, and a pending owner error
     * is ignored.
     */
    public boolean sinkClosed;

    public BufferedPipeSource(final QueueOwner owner, final long ownerId, final boolean sinkClosed) {
        this.owner = owner;
        this.ownerId = ownerId;
        this.sinkClosed = sinkClosed;
        this.sinkBuffer = new Buffer();
        this.sourceBuffer = new Buffer();
    }

    @Override
    public final TimeoutHandle timeout() {
        return this.owner.readTimeout;
    }

    @Override
    public final void close() {
        final QueueOwner owner = this.owner;
        long size;
        // Clearing and notifying inside the owner lock wakes a reader parked in owner.wait, which
        // then sees closed and throws.
        synchronized (owner) {
            this.closed = true;
            final Buffer sourceBuffer = this.sourceBuffer;
            size = sourceBuffer.size;
            sourceBuffer.clear();
            owner.notifyAll();
        }
        // The connection call runs outside the lock and only when bytes were actually discarded.
        if (size > 0L) {
            final QueueOwner queueOwner = this.owner;
            final byte[] emptyBytes = ByteUtils.EMPTY_BYTES;
            queueOwner.connection.releaseBytes(size);
        }
        // Runs on every close, even when nothing was buffered.
        this.owner.onSourceClosed();
    }

    @Override
    public final long read(final long j, final Buffer victim) {
        try {
            // Fails with a NullPointerException on a null destination before any lock is taken.
            victim.getClass();
            IOException e;
            boolean retry;
            long read;
            do {
                final QueueOwner owner = this.owner;
                synchronized (owner) {
                    // The timeout is entered on each pass and exited in the finally block, so it
                    // also spans the wait below.
                    owner.readTimeout.enter();
                    try {
                        final int errorCode = owner.errorCode();
                        e = null;
                        // The error is only captured here, not thrown, so bytes already buffered
                        // are still delivered first.
                        if (errorCode != 0 && !sinkClosed) {
                            e = owner.errorException;
                            if (e == null) {
                                final int currentCode = owner.errorCode();
                                if (currentCode == 0) {
                                    throw null;
                                }
                                e = new StreamResetException(currentCode);
                            }
                        }
                        if (this.closed) {
                            throw new IOException("stream closed");
                        }
                        final Buffer buffer = this.sourceBuffer;
                        final long size = buffer.size;
                        retry = false;
                        if (size > 0L) {
                            // For example, with 20000 bytes buffered this call moves 8192 and
                            // leaves 11808 for later calls.
                            read = buffer.read(Math.min(8192L, size), victim);
                            // For example, with an initial window of 65535 the threshold is 32767.
                            // Once 32768 bytes have been read since the last acknowledgement, an
                            // update of 32768 is sent and the acknowledged total catches up to the
                            // read total.
                            final long n = (owner.readBytesTotal += read) - owner.readBytesAcknowledged;
                            // acknowledge consumed bytes once half of the initial window is unacknowledged
                            if (e == null && n >= owner.connection.settings.initialWindowSize() / 2) {
                                owner.connection.writeWindowUpdate(owner.id, n);
                                owner.readBytesAcknowledged = owner.readBytesTotal;
                            }
                        } else {
                            // wait releases the owner monitor until another thread notifies it,
                            // and the loop then retries from the top. With the sink closed or an
                            // error pending, it falls through to -1 instead.
                            if (!sinkClosed && e == null) {
                                try {
                                    owner.wait();
                                    retry = true;
                                } catch (InterruptedException ex) {
                                    // Restores the interrupt flag before converting the
                                    // interruption into an InterruptedIOException.
                                    Thread.currentThread().interrupt();
                                    throw new InterruptedIOException();
                                }
                            }
                            read = -1L;
                        }
                    } finally {
                        owner.readTimeout.exit();
                    }
                }
            } while (retry);
            // Data takes priority, then a pending error, then end of stream as -1.
            if (read != -1L) {
                return read;
            }
            if (e != null) {
                throw e;
            }
            return -1L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
