/*
 * Collects playback statistics from player callbacks and writes them as an indented JSON report.
 * The callbacks update fields for dropped frames, audio underruns, frame processing offsets, seek
 * counts and timing, the latest video format and the audio decoder name. writeDiagnostics combines
 * these with values read from the DvSession, serializes the result and hands it, with a target
 * directory, to a PlaybackAuditTask on one shared writer thread. writeFile saves a single text
 * file through AtomicFile, so a failed write leaves any earlier file in place.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.util.AtomicFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MediaDiagnosticsLogger implements PlaybackListener {
    /**
     * One thread shared by all instances, so queued report writes run one at a time in submission
     * order.
     */
    public static final ExecutorService WRITER_EXECUTOR = Executors.newSingleThreadExecutor(new NamedThreadFactory(0));
    public final Context context;
    public final DvSession pipeline;
    /**
     * An elapsedRealtime base for the report's elapsedMs; that clock keeps counting during sleep
     * and ignores wall-clock changes.
     */
    public final long startTimeMs;
    public Long firstFrameMs;
    public int droppedFrames;
    public int audioUnderruns;
    public int seekCount;
    /**
     * Non-null only between a seek discontinuity and the next ready state; lastSeekReadyMs then
     * holds the gap.
     */
    public Long seekStartMs;
    public Long lastSeekReadyMs;
    public long frameProcessingTotalUs;
    public int frameCount;
    public DescriptorExtra videoFormat;
    public String audioDecoderName = "UNKNOWN";
    public String errorCode = "";
    /**
     * Latches true after the first report that carries an error code, so the flag handed to the
     * writer task is true at most once per instance.
     */
    public boolean diagnosticsWritten;
    // Evidence name the player stored when strict Dolby Vision stopped playback.
    public String outputEvidence;

    public MediaDiagnosticsLogger(Context context, DvSession pipeline) {
        this.context = context;
        this.pipeline = pipeline;
        this.startTimeMs = SystemClock.elapsedRealtime();
    }

    public static final void writeFile(File directory, String content, String fileName) throws IOException {
        AtomicFile atomicFile = new AtomicFile(new File(directory, fileName));
        // startWrite opens a fresh temporary file; the target file is replaced only by
        // finishWrite.
        FileOutputStream stream = atomicFile.startWrite();
        try {
            byte[] bytes = content.getBytes(TextCharsets.DEFAULT);
            stream.write(bytes);
            atomicFile.finishWrite(stream);
        } catch (Exception e) {
            // failWrite discards the partial file before the exception is rethrown.
            atomicFile.failWrite(stream);
            throw e;
        }
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override
    public final void onPlayerError(kg0 error) {
    }

    @Override
    public final void setAudioDecoderName(EventTime eventTime, String decoderName) {
        this.audioDecoderName = decoderName;
    }

    @Override
    public final void onDecoderEnabled(DecoderConfig config) {
    }

    @Override
    public final void onDecoderDisabled(DecoderCounters counters) {
    }

    @Override
    public final void onPlaybackStateChanged(EventTime eventTime, int playbackState) {
        // State 3 ends a pending seek: with seekStartMs at 10,000 and this callback at 10,250,
        // lastSeekReadyMs becomes 250, and the start is cleared so a later ready state does not
        // recompute it.
        if (playbackState == 3) {
            final Long start = this.seekStartMs;
            if (start != null) {
                final long longValue = start;
                this.lastSeekReadyMs = SystemClock.elapsedRealtime() - longValue;
                this.seekStartMs = null;
            }
        }
    }

    @Override
    public final void onDroppedFrames(EventTime eventTime, int droppedFrames) {
        this.droppedFrames += droppedFrames;
    }

    @Override
    public final void onVideoFrameProcessingOffset(int frames, long offsetUs, EventTime eventTime) {
        frameProcessingTotalUs += offsetUs;
        frameCount += frames;
    }

    @Override
    public final void onVideoInputFormatChanged(EventTime eventTime, DescriptorExtra format) {
        this.videoFormat = format;
    }

    @Override
    public final void onLoadCompleted(FragmentManagerHost player, TypedHolder events) {
    }

    @Override
    public final void onAudioUnderrun(EventTime eventTime) {
        ++this.audioUnderruns;
    }

    @Override
    public final void onAudioPositionAdvancing(int value, long timeMs, EventTime eventTime) {
    }

    @Override
    public final void onPositionDiscontinuity(int reason, EventTime eventTime, PositionInfo oldPosition, PositionInfo newPosition) {
        // Only reason 1 counts as a seek; each one restarts the timer, so two seeks before ready
        // keep the second start and raise the count by two.
        if (reason == 1) {
            this.seekStartMs = SystemClock.elapsedRealtime();
            this.lastSeekReadyMs = null;
            ++this.seekCount;
        }
    }

    @Override
    public final void onDecoderInputFormatChanged(EventTime eventTime, DecoderConfig config) {
    }

    public final void writeDiagnostics(DescriptorExtra format, long positionMs) {
        try {
            if (format == null) {
                // A null format falls back to the last one seen by onVideoInputFormatChanged; if
                // that is also null, fps, width, height and stereoPacking are written as -1.
                format = this.videoFormat;
            }
            JSONObject json = new JSONObject().put("schema", 1).put("version", "1.1-RC8")
                    .put("elapsedMs", SystemClock.elapsedRealtime() - this.startTimeMs);
            Object firstFrame = this.firstFrameMs;
            // Absent values are written as JSONObject.NULL so their keys still appear in the
            // report.
            json = json.put("firstFrameMs", firstFrame == null ? JSONObject.NULL : firstFrame).put("positionMs", positionMs)
                    .put("droppedFrames", this.droppedFrames).put("audioUnderruns", this.audioUnderruns)
                    .put("seekCount", this.seekCount);
            Object lastSeekReady = this.lastSeekReadyMs;
            json = json.put("lastSeekReadyMs", lastSeekReady == null ? JSONObject.NULL : lastSeekReady)
                    .put("seekTimingMeaning",
                    "position discontinuity to STATE_READY; not measured glass-to-glass latency");
            int frames = this.frameCount;
            // Integer mean: a total of 1,000 us over 3 frames gives 333; with no frames the value
            // is null, so there is no division by zero.
            json = json.put("averageFrameProcessingOffsetUs",
                    frames > 0 ? Long.valueOf(this.frameProcessingTotalUs / frames) : JSONObject.NULL)
                    .put("source", this.pipeline.source).put("transform", this.pipeline.transform)
                    .put("rpuProfile", this.pipeline.rpuProfile);
            ArrayList events;
            // The event list is copied while holding the pipeline's lock, and the JSONArray is
            // built from that copy.
            synchronized (this.pipeline) {
                events = new ArrayList<>(this.pipeline.events);
            }
            json = json.put("pipelineEvents", new JSONArray(events)).put("convertedRpus", this.pipeline.convertedRpus)
                    .put("lastConvertedPtsUs", this.pipeline.lastConvertedPtsUs)
                    .put("decoder", this.pipeline.state.getDecoderName())
                    .put("outputStatus", TextUtil.statusName(this.pipeline.state.outputStatusCode()))
                    .put("outputEvidence", this.pipeline.state.outputEvidence())
                    .put("felStatus", this.pipeline.felStatus).put("errorCode", this.errorCode)
                    .put("fps", format != null ? (Object) Float.valueOf(format.frameRate) : Integer.valueOf(-1))
                    .put("width", format != null ? format.width : -1).put("height", format != null ? format.height : -1)
                    .put("stereoPacking", format != null ? format.stereoPacking : -1)
                    .put("audioDecoder", this.audioDecoderName)
                    .put("avSync", "NOT_MEASURED: no common audio/video presentation clock exposed here")
                    .put("passthrough", "UNVERIFIED: decoder/format does not prove ARC receiver bitstream");
            final File file = new File(this.context.getFilesDir(), "media-diagnostics");
            final String text = json.toString(2);
            // Set only once, the first time a report is written while an error code is present.
            final boolean b = this.errorCode.length() > 0 && !this.diagnosticsWritten;
            if (b) {
                this.diagnosticsWritten = true;
            }
            // The file, flag and text are captured now and written on the writer thread, so this
            // method returns without waiting for the disk.
            WRITER_EXECUTOR.execute(new PlaybackAuditTask(this, file, b, text));
        } catch (Throwable t) {
            // Any failure, including checked JSON exceptions, leaves through rethrowUnchecked
            // unchanged.
            throw rethrowUnchecked(t);
        }
    }

    // Rethrows checked exceptions (such as JSON errors) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
