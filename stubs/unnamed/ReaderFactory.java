package unnamed;

import android.util.SparseArray;

/**
 * Stand-in for Media3's TsPayloadReader.Factory: makes the payload reader of an elementary
 * stream type (null for a type it does not read) and the readers a transport stream starts with.
 */
public interface ReaderFactory {
    PacketConsumer createPayloadReader(int streamType, StreamInfo esInfo);

    SparseArray createSparseArray();
}
