/*
 * Renders camera-motion samples by reading them from its source and handing each 16-byte sample's
 * three floats, with a timestamp, to a listener. The listener arrives through handleMessage, and
 * render reads ahead of the playback position, recording the newest sample time in
 * lastSampleTimeUs. Position resets and disabling tell the listener to reset, and a reset also
 * clears lastSampleTimeUs so reading resumes from the new position.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CameraMotionRenderer extends BaseRenderer {
    public CameraMotionListener listener;
    public long lastSampleTimeUs;
    public final SampleInputBuffer inputBuffer = new SampleInputBuffer(1);
    public final ParsableBytes scratch = new ParsableBytes();

    public CameraMotionRenderer() {
        super(6);
    }

    @Override
    public final String getName() {
        return "CameraMotionRenderer";
    }

    @Override
    public final int supportsFormat(DescriptorExtra descriptorExtra) {
        if ("application/x-camera-motion".equals(descriptorExtra.sampleMimeType)) {
            return HashUtils.createCapabilities(4, 0, 0, 0);
        }
        return HashUtils.createCapabilities(0, 0, 0, 0);
    }

    @Override
    public final void handleMessage(int i, Object obj) {
        // Only message type 8 carries the listener; every other type is ignored, and an object of
        // the wrong type fails the cast.
        if (i != 8) {
            return;
        }
        this.listener = (CameraMotionListener) obj;
    }

    @Override
    public final boolean isReady() {
        return hasReadStreamToEnd();
    }

    @Override
    public final boolean isEnded() {
        return true;
    }

    @Override
    public final void onDisabled() {
        CameraMotionListener cameraMotionListener = this.listener;
        if (cameraMotionListener != null) {
            cameraMotionListener.onCameraMotionReset();
        }
    }

    @Override
    public final void onPositionReset(long j, boolean z, boolean z2) {
        // Long.MIN_VALUE keeps the render loop's time check true until a sample is read after the
        // reset.
        this.lastSampleTimeUs = Long.MIN_VALUE;
        CameraMotionListener cameraMotionListener = this.listener;
        if (cameraMotionListener != null) {
            cameraMotionListener.onCameraMotionReset();
        }
    }

    @Override
    public final void render(long j, long j2) {
        // Reads until the last sample time reaches j + 100000; e.g. with j = 2,000,000, samples
        // are read until one has timeUs of at least 2,100,000.
        while (!hasReadStreamToEnd() && this.lastSampleTimeUs < j + 100000) {
            SampleInputBuffer buffer = this.inputBuffer;
            // Both holders are cleared before each read so nothing from the previous sample
            // carries over.
            buffer.clear();
            InputFormatHolder holder = this.formatHolder;
            holder.clear();
            // Any result other than -4, or a buffer with flag 4, ends this pass; the next render
            // call starts the loop again.
            if (readSource(holder, buffer, 0) != -4 || buffer.hasFlag(4)) {
                return;
            }
            long j3 = buffer.timeUs;
            this.lastSampleTimeUs = j3;
            // Samples earlier than the last reset position still advance lastSampleTimeUs but are
            // not delivered.
            boolean z = j3 < this.lastResetPositionUs;
            if (this.listener != null && !z) {
                // Flipping switches the buffer to read mode, so remaining() below is the payload
                // length.
                buffer.flip();
                ByteBuffer byteBuffer = buffer.data;
                String label = CrcUtil.LABEL;
                float[] fArr = null;
                // a 16-byte payload holds a 4-byte prefix followed by three float values
                if (byteBuffer.remaining() == 16) {
                    byte[] bArrArray = byteBuffer.array();
                    int iLimit = byteBuffer.limit();
                    ParsableBytes parsableBytes = this.scratch;
                    parsableBytes.reset(bArrArray, iLimit);
                    // The position is an absolute array index, so arrayOffset is added before
                    // skipping the 4-byte prefix.
                    parsableBytes.setPosition(byteBuffer.arrayOffset() + 4);
                    float[] fArr2 = new float[3];
                    for (int i2 = 0; i2 < 3; i2++) {
                        // Each int read is reinterpreted bit for bit as a float.
                        fArr2[i2] = Float.intBitsToFloat(parsableBytes.readInt());
                    }
                    fArr = fArr2;
                }
                if (fArr != null) {
                    // Timestamps are reported relative to the stream offset, e.g. sample 5,000,000
                    // with offset 1,000,000 gives 4,000,000.
                    this.listener.onCameraMotion(this.lastSampleTimeUs - this.streamOffsetUs, fArr);
                }
            }
        }
    }
}
