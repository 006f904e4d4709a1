/*
 * One class serving several roles, where the untyped first, second and flag fields mean something
 * different in each role. As a codec factory it opens a MediaCodec by name, wraps it in a
 * CodecSession fed by thread suppliers, and configures it. As a logger factory it caches one
 * SubstituteLogger per name, all sharing one queue. In the selection roles it reports whether the
 * range is crossed and updates the handle type after a cursor adjustment.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.HandlerThread;
import android.os.Trace;
import android.view.Surface;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.Supplier;

import org.slf4j.ILoggerFactory;
import org.slf4j.helpers.SubstituteLogger;

// The kind picks the role: 0 codec factory, 1 source holder, 3 selection layout, 4 logger factory, 5 selection adjuster.
public final class MultiPurposeHolder implements CodecFactory, ILoggerFactory {
    public final int kind;
    public Object first;
    public Object second;
    public boolean flag;

    /**
     * Only kind 4 sets up state here: an empty name-to-logger map, a shared event queue and flag
     * false.
     */
    public MultiPurposeHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                this.flag = false;
                this.first = new HashMap<>();
                this.second = new LinkedBlockingQueue<>();
                return;
            default:
                return;
        }

    }

    @Override
    public CodecSession createCodec(final HttpRequest req) throws IOException {
        final String codecName = ((CodecInfo) req.codecInfo).name;
        CodecSession session = null;
        MediaCodec codec = null;

        // codec and session are tracked separately so the catch block releases the outermost
        // object that was built: the session if it exists, otherwise the bare codec.
        try {
            Trace.beginSection("createCodec:" + codecName);
            codec = MediaCodec.createByCodecName(codecName);
            int flags = 0;
            final CodecCallback callback;
            // When flag is set and the API level is at least 36, ImmediateCallbacks are used and 4
            // goes into the configure flags. Otherwise AsyncCallbacks run on a HandlerThread from
            // the second supplier.
            if (this.flag && Build.VERSION.SDK_INT >= 36) {
                callback = new ImmediateCallbacks(0, codec);
                flags = 4;
            } else {
                callback = new AsyncCallbacks(codec, (HandlerThread) ((Supplier) second).get());
            }

            session = new CodecSession(codec, (HandlerThread) ((Supplier) first).get(), callback, (CodecListener) req.callback);
            Trace.endSection();

            final Surface surface = (Surface) req.surface;
            // A secure codec with no output surface on API 35 or later also gets 8 added, so 4
            // becomes 12.
            final int configureFlags = surface == null && ((CodecInfo) req.codecInfo).secure && Build.VERSION.SDK_INT >= 35
                    ? flags | 8
                    : flags;

            CodecSession.configure(session, (MediaFormat) req.format, surface, (MediaCrypto) req.crypto, configureFlags);
            return session;
        } catch (final Exception e) {
            if (session == null) {
                if (codec != null) {
                    codec.release();
                }
            } else {
                session.release();
            }

            // Cleanup runs before the original exception reaches the caller.
            throw e;
        }

    }

    @Override
    public synchronized org.slf4j.Logger getLogger(String name) {
        SubstituteLogger logger = (SubstituteLogger) ((HashMap) first).get(name);
        if (logger == null) {
            logger = new SubstituteLogger(name, (LinkedBlockingQueue) second, this.flag);
            ((HashMap) first).put(name, logger);
            return logger;
        } else
            return logger;
    }

    @Override
    public String toString() {

        return switch (this.kind) {
            case 3 ->
                    "SingleSelectionLayout(isStartHandle=" + this.flag + ", crossed=" + this.getCrossState() + ", info=\n\t" + (SelectionInfo) this.second + ")";
            default -> super.toString();
        };
    }

    public MultiPurposeHolder(Supplier v1, Supplier v2) {
        this.kind = 0;

        this.first = v1;
        this.second = v2;
        this.flag = true;
    }

    /**
     * getClass throws NullPointerException on a null provider before it is stored with a fresh
     * Settings2.
     */
    public MultiPurposeHolder(SourceProvider presenter) {
        this.kind = 1;
        presenter.getClass();
        this.first = presenter;
        this.second = new Settings2();
    }

    /**
     * Compares rangeStart with rangeEnd: start 2 and end 5 give NOT_CROSSED, 5 and 2 give CROSSED,
     * and equal values give COLLAPSED.
     */
    public Direction getCrossState() {
        final int start = ((SelectionInfo) this.second).rangeStart;
        final int end = ((SelectionInfo) this.second).rangeEnd;
        if (start < end) {
            return Direction.NOT_CROSSED;
        } else {
            return start > end ? Direction.CROSSED : Direction.COLLAPSED;
        }
    }

    public MultiPurposeHolder(final boolean pendingUpdate, final SelectionHandle selectionHandle, final SelectionInfo availability) {
        this.kind = 3;
        this.flag = pendingUpdate;
        this.first = selectionHandle;
        this.second = availability;
    }

    public void flushSelection() {
        // Flushes only while flag is still set, and adjustCursor clears flag once a computed
        // selection differs from first.
        if (this.flag) {
            ApplierHolder.flush((ApplierHolder) this.second, (Constants) this.first);
        }
    }

    public long adjustCursor(final TextBuffer buffer, final long pos, final boolean baseOffset, final Offsetter offsetter) {
        // After computing, flag is cleared when the result differs from first. The handle type
        // becomes Cursor when isCursor holds and Selection otherwise.
        final long selection = ApplierHolder.computeSelection((ApplierHolder) this.second, buffer, pos, baseOffset, false, offsetter, false, null);

        if (!Constants.isSame(selection, (Constants) this.first)) {
            this.flag = false;
        }

        ((ApplierHolder) this.second).setType(Constants.isCursor(selection) ? HandleState.Cursor : HandleState.Selection);
        return selection;
    }

    public MultiPurposeHolder(final ApplierHolder nova) {
        this.kind = 5;
        this.second = nova;
        this.flag = true;
    }
}
