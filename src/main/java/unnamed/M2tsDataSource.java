/*
 * Data source that checks whether the upstream stream is M2TS. If it is, reads go through an
 * M2tsPacketReader; otherwise they pass straight to upstream. open runs detection once for each
 * shared M2tsProbe: it reads up to 384 bytes, closes upstream and caches the verdict in
 * probe.isM2ts. It then reopens upstream for the real request and sets passthrough, which read
 * consults. open must therefore come before read, and close drops the reader and closes upstream.
 */
package unnamed;

import kotlin.Result;

import kotlin.collections.IntIterator;

import kotlin.ranges.IntRange;

import android.net.Uri;

import java.io.IOException;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class M2tsDataSource implements DataSource {
    public final MediaDataSource upstream;
    public final M2tsProbe probe;

    /**
     * Set only by open in M2TS mode and cleared by close. When it is null outside passthrough,
     * read calls CoroutineCheck.illegalState.
     */
    public M2tsPacketReader m2tsReader;
    public boolean passthrough;

    public M2tsDataSource(MediaDataSource mediaDataSource, M2tsProbe probe) {
        this.upstream = mediaDataSource;
        this.probe = probe;
    }

    @Override // unnamed.DataSource
    public final void close() throws IOException {
        this.m2tsReader = null;
        this.upstream.close();
    }

    @Override // unnamed.DataSource
    public final long open(DataSpec dataSpec) throws IOException {
        dataSpec.getClass();
        try {
            // Locking the shared probe means concurrent opens run detection once. Any open that
            // sees a non-null isM2ts skips straight to the cached verdict.
            synchronized (this.probe) {
                if (this.probe.isM2ts == null) {
                    // 384 bytes is two 192-byte packets, which is enough to check two sync
                    // positions.
                    byte[] header = new byte[384];
                    Object readResult;
                    try {
                        MediaDataSource source = this.upstream;
                        DataSpecBuilder builder = dataSpec.buildUpon();
                        // The header read starts at alignedPosition rather than the raw position.
                        // Its length is -1, so a short requested range cannot cut the header read
                        // off.
                        builder.position = M2tsPacketReader.alignedPosition(dataSpec.position);
                        builder.length = -1L;
                        source.open(builder.build());
                        int dataReadFromStreamLength = 0;
                        // Upstream may return fewer bytes than asked for, so the loop continues
                        // until 384 bytes are read or a read returns 0 or less.
                        while (dataReadFromStreamLength < 384) {
                            int read = this.upstream.read(header, dataReadFromStreamLength, 384 - dataReadFromStreamLength);
                            if (read <= 0) {
                                break;
                            } else {
                                dataReadFromStreamLength += read;
                            }
                        }
                        readResult = dataReadFromStreamLength;
                    } catch (Throwable e) {
                        readResult = new Result.Failure(e);
                    }

                    // Any failure while opening or reading counts as zero bytes read. The stream
                    // is then judged not M2TS instead of the open failing.
                    if (readResult instanceof Result.Failure) {
                        readResult = null;
                    }
                    Integer num = (Integer) readResult;
                    int intValue = num != null ? num.intValue() : 0;
                    try {
                        // Upstream is closed after probing because it is opened again below with
                        // the real range.
                        this.upstream.close();
                    } catch (Throwable ignored) {
                        // ignore
                    }
                    M2tsProbe m2tsProbe = this.probe;
                    boolean isM2ts = false;
                    // Fewer than 192 bytes cannot hold a whole packet, so the result stays false.
                    // Example: 300 bytes gives 300 / 192 = 1 packet and checks only header[4]. 384
                    // bytes checks header[4] and header[196].
                    if (intValue >= 192) {
                        IntRange packets = MathUtils.until(0, intValue / 192);
                        boolean allSynced = true;
                        // A range is never a Collection, so only its own emptiness is checked.
                        if (!packets.isEmpty()) {
                            IntIterator it = (IntIterator) packets.iterator();
                            while (it.hasNext()) {
                                // each 192-byte packet holds a 4-byte timestamp followed by the 0x47 sync byte
                                if (header[(it.nextInt() * 192) + 4] != 71) {
                                    allSynced = false;
                                    break;
                                }
                            }
                        }
                        isM2ts = allSynced;
                    }

                    m2tsProbe.isM2ts = Boolean.valueOf(isM2ts);
                }
            }
            // Only an explicit TRUE verdict selects M2TS mode; any other value leads to plain
            // passthrough.
            this.passthrough = !Equality.areEqual(this.probe.isM2ts, Boolean.TRUE);
            if (!this.passthrough) {
                long sourceLength = M2tsPacketReader.sourceLength(dataSpec.position, dataSpec.length);
                MediaDataSource source = this.upstream;
                DataSpecBuilder builder = dataSpec.buildUpon();
                builder.position = M2tsPacketReader.alignedPosition(dataSpec.position);
                builder.length = sourceLength;
                long opened = source.open(builder.build());
                long position = dataSpec.position;
                long length = -1;
                // opened is the upstream length in M2TS bytes and is converted to transport-stream
                // bytes. Example: opened 1920 is 10 packets, or 1880 bytes. With position 200, 200
                // % 188 = 12 is subtracted, giving 1868. A negative opened leaves the length at
                // -1, a partial packet logs a warning and reports 0, and multiplyExact throws on
                // overflow.
                if (opened >= 0) {
                    if (opened % 192 == 0) {
                        // 188-byte transport packets carried in 192-byte M2TS packets
                        long packetCount = opened / 192;
                        length = Math.max(0L, Math.multiplyExact(packetCount, 188L) - position % 188);
                    } else {
                        Logger2.warn("Неполный пакет M2TS");
                        length = 0L;
                    }
                }
                // The reader receives the caller's original position and length, while upstream
                // was opened at the aligned position.
                this.m2tsReader = new M2tsPacketReader(new SinkCallback(1, this), dataSpec.position, dataSpec.length);
                long requestedLength = dataSpec.length;
                // A length given by the caller takes priority over the computed one.
                return requestedLength >= 0 ? requestedLength : length;
            }
            return this.upstream.open(dataSpec);
        } catch (Exception e) {
            // On any failure upstream is closed before the exception is rethrown, so a failed open
            // leaves no stream open.
            try {
                this.upstream.close();
            } catch (Throwable ignored) {
                // ignore
            }
            throw e;
        }
    }

    @Override // unnamed.DataSource
    public final Map getResponseHeaders() {
        // Headers are copied into an insertion-ordered map without Content-Length and
        // Content-Range. In M2TS mode those two headers describe upstream bytes, not the bytes
        // that read returns.
        Map headers = this.upstream.getResponseHeaders();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
            String str = (String) entry.getKey();
            if (!StringPredicatesKt.textEquals(str, "Content-Length") && !StringPredicatesKt.textEquals(str, "Content-Range")) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        return linkedHashMap;
    }

    @Override // unnamed.DataSource
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        buffer.getClass();
        // Before any open, passthrough is false, so read falls through to the reader branch.
        if (this.passthrough) {
            return this.upstream.read(buffer, offset, length);
        }
        M2tsPacketReader reader = this.m2tsReader;
        if (reader != null) {
            return reader.read(buffer, offset, length);
        }
        CoroutineCheck.illegalState("M2TS not open");
        return 0;
    }

    @Override // unnamed.DataSource
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override // unnamed.DataSource
    public final void addTransferListener(TransferListener transferListener) {
        transferListener.getClass();
        this.upstream.addTransferListener(transferListener);
    }
}
