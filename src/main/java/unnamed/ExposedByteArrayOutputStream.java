package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * A {@link ByteArrayOutputStream} but the backing buffer is exposed.
 */
public final class ExposedByteArrayOutputStream extends ByteArrayOutputStream {
  public ExposedByteArrayOutputStream(int size) {
    super(size);
  }

  /**
   * Returns the live internal array, not a copy; only the first size() bytes hold written data.
   */
  public final byte[] getBuffer() {
    byte[] buf = this.buf;
    buf.getClass();
    return buf;
  }
}
