/*
 * Receives frame-rendered callbacks from a CodecHost through a handler it creates and registers,
 * and turns each one into state updates on the owning VideoRenderer. A message with what 0 carries
 * a 64-bit presentation time split over two ints. onFrameRendered drops callbacks once the
 * renderer uses another handler or has no codec, and marks end of stream on Long.MAX_VALUE.
 * Otherwise it updates the renderer's time, reports size changes, counts the frame and reports
 * rendering to the surface when the frame state first becomes 3.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.Surface;

/**
 * Handles render events for a {@link CodecHost} by notifying the {@link VideoRenderer}.
 */
public final class FrameRenderHandler implements Handler.Callback {
    public final VideoRenderer renderer;
    public final Handler handler;

    /**
     * @param codec The {@link CodecHost} instance to which this renderer is attached.
     */
    public FrameRenderHandler(VideoRenderer renderer, CodecHost codec) {
        this.renderer = renderer;
        this.handler = Logger.createHandler(this);
        // The handler is built before registration, so the codec delivers its callbacks on that
        // handler and they reach handleMessage.
        codec.setFrameCallback(this, this.handler);
    }

    @Override // Handler.Callback
    public boolean handleMessage(Message msg) {
        if (msg.what != 0) {
            return false;
        }
        // arg1 holds the upper 32 bits and arg2 the lower 32 bits. Masking the low word stops sign
        // extension, so arg1 = 1 and arg2 = -1 give 0x1FFFFFFFF rather than -1.
        int high = msg.arg1;
        int low = msg.arg2;
        String tag = Logger.TAG;
        // Reassembles the 64-bit timestamp split across arg1 and arg2
        onFrameRendered((high & 0xffffffffL) << 32 | 0xffffffffL & low);
        return true;
    }

    public final void onFrameRendered(long presentationTimeUs) {
        VideoRenderer renderer = this.renderer;
        RenderEventDispatcher eventDispatcher = renderer.eventDispatcher;
        // A handler that the renderer has replaced, or a renderer without a codec, ignores the
        // callback so stale events change nothing.
        if (this != renderer.frameRenderHandler || renderer.codec == null) {
            return;
        }
        // Long.MAX_VALUE marks end of stream, so only streamEnded is set and no frame is counted.
        if (presentationTimeUs == Long.MAX_VALUE) {
            renderer.streamEnded = true;
            return;
        }
        try {
            renderer.updateForTime(presentationTimeUs);
            FrameSize size = renderer.videoSize;
            // A size is reported only when it is known (not EMPTY) and differs from the last
            // reported size, so a run of same-size frames fires one event.
            if (!size.equals(FrameSize.EMPTY) && !size.equals(renderer.reportedVideoSize)) {
                renderer.reportedVideoSize = size;
                eventDispatcher.videoSizeChanged(size);
            }
            renderer.counters.renderedFrames++;
            ClickListener frameState = renderer.frameState;
            // changed is read before state is forced to 3, so the surface event below fires only
            // on the transition into state 3, not on every frame.
            boolean changed = frameState.state != 3;
            frameState.state = 3;
            frameState.clock.getClass();
            frameState.renderTime = Logger.scaleTime(SystemClock.elapsedRealtime());
            if (changed) {
                Surface surface = renderer.outputSurface;
                if (surface != null) {
                    Handler eventHandler = eventDispatcher.handler;
                    if (eventHandler != null) {
                        // When the dispatcher has no handler the event is skipped, but
                        // surfaceReported is still set.
                        eventHandler.post(new RenderEventRunnable(eventDispatcher, surface, SystemClock.elapsedRealtime()));
                    }
                    renderer.surfaceReported = true;
                }
            }
            renderer.onFrameHandled(presentationTimeUs);
        } catch (kg0 e) {
            renderer.pendingError = e;
        }
    }
}
