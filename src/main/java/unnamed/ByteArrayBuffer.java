package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * Kotlin's ExposingBufferByteArrayOutputStream: the growable buffer readBytes collects the tail
 * of a stream in when the file grew while being read.
 */
public final class ByteArrayBuffer extends ByteArrayOutputStream {
    public ByteArrayBuffer(int size) {
        super(size);
    }
}
