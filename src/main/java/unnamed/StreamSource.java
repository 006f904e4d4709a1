/*
 * Implements okio's Source in two forms, chosen by kind. Kind 0 wraps another StreamSource so that
 * each read and close runs inside an AsyncTimeout. Any other kind checks a plain Timeout, then
 * reads an InputStream straight into the sink's tail segment. Both forms route every throwable
 * through rethrow, so IOExceptions leave read and close without being declared.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

// okio's internal members (writableSegment, the size setter, newTimeoutException) are called by
// their JVM names.
import okio.AsyncTimeout;
import okio.Buffer;
import okio.Segment;
import okio.SegmentPool;
import okio.Source;
import okio.Timeout;

public final class StreamSource implements Source {
    /**
     * kind fixes how source and target are cast: AsyncTimeout and the wrapped StreamSource for 0,
     * InputStream and Timeout otherwise; timeout(), toString(), read and close all branch on it.
     */
    public final int kind;
    public final Object source;
    public final Object target;

    public StreamSource(int kind, Object source, Object target) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    /** okio's source(InputStream): reads the stream with no timeout. */
    public StreamSource(InputStream stream) {
        this(1, stream, Timeout.NONE);
    }

    @Override
    public final Timeout timeout() {
        // Kind 0 reports the AsyncTimeout itself as its timeout.
        switch (this.kind) {
            case 0:
                return (AsyncTimeout) this.source;
            default:
                return (Timeout) this.target;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "AsyncTimeout.source(" + ((StreamSource) this.target) + ")";
            default:
                return "source(" + ((InputStream) this.source) + ")";
        }
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            int kind = this.kind;
            Object source = this.source;
            Object target = this.target;
            sink.getClass();
            switch (kind) {
                case 0: {
                    AsyncTimeout asyncTimeout = (AsyncTimeout) source;
                    StreamSource streamSource = (StreamSource) target;
                    // enter() starts the deadline, and exit() reports whether it expired. An
                    // expired deadline turns an IOException, or even a successful read, into the
                    // timeout exception.
                    asyncTimeout.enter();
                    long result;
                    try {
                        try {
                            // Lets the IOException handler compile; the call declares no checked exception.
                            if (false) {
                                throw (IOException) null;
                            }
                            // Reads through the wrapped source with a fixed request of 8192 bytes.
                            result = streamSource.read(sink, 8192L);
                        } catch (IOException e) {
                            throw asyncTimeout.exit() ? asyncTimeout.access$newTimeoutException(e) : e;
                        }
                    } catch (Throwable th) {
                        asyncTimeout.exit();
                        throw th;
                    }
                    if (asyncTimeout.exit()) {
                        throw asyncTimeout.access$newTimeoutException(null);
                    }
                    return result;
                }
                default:
                    try {
                        ((Timeout) target).throwIfReached();
                        // Gets a tail segment with room for at least one byte.
                        Segment tail = sink.writableSegment$okio(1);
                        // Reads only into the room left in that segment: with tail.limit at 8000,
                        // at most 192 bytes.
                        int maxToCopy = (int) Math.min(8192L, 8192 - tail.limit);
                        int bytesRead = ((InputStream) source).read(tail.data, tail.limit, maxToCopy);
                        long result;
                        if (bytesRead == -1) {
                            // At end of stream, a tail segment left empty is unlinked from the
                            // buffer and recycled, so the sink keeps no empty segment before -1 is
                            // returned.
                            if (tail.pos == tail.limit) {
                                sink.head = tail.pop();
                                SegmentPool.recycle(tail);
                            }
                            result = -1L;
                        } else {
                            // The bytes went straight into the segment, so both its limit and the
                            // buffer size must grow by the count read.
                            tail.limit += bytesRead;
                            long size = sink.size();
                            result = bytesRead;
                            sink.setSize$okio(size + result);
                        }
                        return result;
                    } catch (AssertionError e) {
                        // Only this particular AssertionError becomes an IOException; any other
                        // one is rethrown as it is.
                        if (CoroutineAwaiter.isAndroidGetsocknameError(e)) {
                            throw new IOException(e);
                        }
                        throw e;
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows the throwable unchanged, checked exceptions included, without wrapping it.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void close() {
        try {
            int kind = this.kind;
            Object source = this.source;
            switch (kind) {
                case 0: {
                    AsyncTimeout asyncTimeout = (AsyncTimeout) source;
                    StreamSource streamSource = (StreamSource) this.target;
                    // Closing the wrapped source gets the same deadline and timeout-exception
                    // handling as read.
                    asyncTimeout.enter();
                    try {
                        try {
                            // Lets the IOException handler compile; the call declares no checked exception.
                            if (false) {
                                throw (IOException) null;
                            }
                            streamSource.close();
                        } catch (IOException e) {
                            throw asyncTimeout.exit() ? asyncTimeout.access$newTimeoutException(e) : e;
                        }
                    } catch (Throwable th) {
                        asyncTimeout.exit();
                        throw th;
                    }
                    if (asyncTimeout.exit()) {
                        throw asyncTimeout.access$newTimeoutException(null);
                    }
                    return;
                }
                default:
                    ((InputStream) source).close();
                    return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
