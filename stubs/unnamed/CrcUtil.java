package unnamed;

import android.os.Build;

import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Stand-in for Media3's Util: device facts and helpers of the player.
 */
public abstract class CrcUtil {
    /** Util's log tag; callers read it only to make sure the class is initialised. */
    public static final String TAG = "Util";

    /** The device name (Util.DEVICE), read once. */
    public static final String LABEL = Build.DEVICE;

    /** Util.DEVICE_DEBUG_INFO: device, model, manufacturer and API level for log lines. */
    public static final String deviceInfo = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;

    /** CRC-32/MPEG-2 table (polynomial 0x04C11DB7, most significant bit first). */
    private static final int[] CRC32_BYTES_MSBF = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            int crc = i << 24;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80000000) != 0 ? (crc << 1) ^ 0x04C11DB7 : crc << 1;
            }
            CRC32_BYTES_MSBF[i] = crc;
        }
    }

    /**
     * Util.crc32: the MPEG-2 CRC of bytes[start..end) continuing from initialValue. Run over a
     * section together with its stored CRC, it gives 0 when the section is intact.
     */
    public static int crc32(int start, int end, byte[] bytes, int initialValue) {
        for (int i = start; i < end; i++) {
            initialValue = (initialValue << 8) ^ CRC32_BYTES_MSBF[((initialValue >>> 24) ^ (bytes[i] & 0xFF)) & 0xFF];
        }
        return initialValue;
    }

    /**
     * Util.inflate: inflates the bytes left in input into output (from its start, growing it as
     * needed); true when the stream ended, false on bad or cut-short data.
     */
    public static boolean inflate(ParsableBytes input, ParsableBytes output, Inflater inflater) {
        if (input.bytesLeft() <= 0) {
            return false;
        }
        if (output.data.length < input.bytesLeft()) {
            output.ensureCapacity(2 * input.bytesLeft());
        }
        if (inflater == null) {
            inflater = new Inflater();
        }
        inflater.setInput(input.data, input.position, input.bytesLeft());
        try {
            int outputSize = 0;
            while (true) {
                outputSize += inflater.inflate(output.data, outputSize, output.data.length - outputSize);
                if (inflater.finished()) {
                    output.reset(output.data, outputSize);
                    return true;
                }
                if (inflater.needsDictionary() || inflater.needsInput()) {
                    return false;
                }
                if (outputSize == output.data.length) {
                    output.ensureCapacity(output.data.length * 2);
                }
            }
        } catch (DataFormatException e) {
            return false;
        } finally {
            inflater.reset();
        }
    }

    /**
     * Util.binarySearchFloor (inclusive): the index of the first of the entries equal to value, else
     * of the last one below it; -1 when all are above it, unless stayInBounds clamps that to 0.
     */
    public static int binarySearchFloor(long[] array, long value, boolean stayInBounds) {
        int index = java.util.Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (index > 0 && array[index - 1] == value) {
                index--;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }

    /**
     * Util.binarySearchCeil (inclusive): the index of the last of the entries equal to value, else
     * of the first one above it; array.length when all are below it, unless stayInBounds clamps
     * that to the last index.
     */
    public static int binarySearchCeil(long[] array, long value, boolean stayInBounds) {
        int index = java.util.Arrays.binarySearch(array, value);
        if (index < 0) {
            index = ~index;
        } else {
            while (index < array.length - 1 && array[index + 1] == value) {
                index++;
            }
        }
        return stayInBounds ? Math.min(array.length - 1, index) : index;
    }

    /** Util.createHandlerForCurrentOrMainLooper: a handler on this thread's looper, else the main one. */
    public static android.os.Handler createHandler(android.os.Handler.Callback callback) {
        android.os.Looper looper = android.os.Looper.myLooper();
        return new android.os.Handler(looper != null ? looper : android.os.Looper.getMainLooper(), callback);
    }
}
