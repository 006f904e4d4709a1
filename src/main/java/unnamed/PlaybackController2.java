/*
 * Declares operations for passing parameters, queueing configuration and buffers by index, and
 * starting, flushing, releasing and shutting down.
 */
package unnamed;

import android.os.Bundle;

public interface PlaybackController2 {
    void applyParams(Bundle params);

    void queueConfig(int index, int offset, int size, long timeUs);

    void queueBuffer(int index, BufferData buffer, long timeUs, int flags);

    void start();

    void flush();

    void release();

    void shutdown();
}
