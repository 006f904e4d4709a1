package unnamed;

import java.io.IOException;

/**
 * Stand-in for Media3's DataReader: something bytes can be read from. DataSource extends it, so
 * an open source is handed to extractors and sample queues as a plain reader.
 */
public interface DataReader {
    /** Reads up to length bytes into buffer at offset; returns -1 (C.RESULT_END_OF_INPUT) at the end. */
    int read(byte[] buffer, int offset, int length) throws IOException;
}
