/*
 * Holds a fixed 24-byte binary header made of two ints and two longs, stored big-endian through
 * DataOutputStream and parsed back through DataInputStream. read and write must keep the same
 * field order (major, minor, created, modified), or an existing file would parse into the wrong
 * fields. Instances are immutable, and equals and hashCode compare all four fields.
 */
package unnamed;

import java.util.Objects;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class CacheHeader {
    public final int majorVersion;
    public final int minorVersion;
    public final long createdAt;
    public final long modifiedAt;

    public CacheHeader(int majorVersion, int minorVersion, long createdAt, long modifiedAt) {
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.createdAt = createdAt;
        this.modifiedAt = modifiedAt;
    }

    /**
     * Reads exactly 24 bytes from the start of the file. A shorter file makes readInt or readLong
     * throw EOFException, and any bytes after the first 24 are ignored. The stream is closed by
     * try-with-resources on both success and failure.
     */
    public static CacheHeader read(File file) throws IOException {
        try (final DataInputStream stream = new DataInputStream(new FileInputStream(file))) {
            return new CacheHeader(
                    stream.readInt(),
                    stream.readInt(),
                    stream.readLong(),
                    stream.readLong()
            );
        }
    }

    /**
     * Writes this header to a given {@link File}.
     * If the file already exists, it will be overwritten.
     *
     * @param file the {@link File} to write this header to
     * @throws IOException if an error occurs during writing
     */
    public final void write(File file) throws IOException {
        file.delete();

        try (final DataOutputStream stream = new DataOutputStream(new FileOutputStream(file))) {
            // Fields are written in the order read consumes them: 4 + 4 + 8 + 8 bytes.
            stream.writeInt(majorVersion);
            stream.writeInt(minorVersion);
            stream.writeLong(createdAt);
            stream.writeLong(modifiedAt);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || !(obj instanceof CacheHeader)) {
            return false;
        }

        final CacheHeader other = (CacheHeader) obj;
        return minorVersion == other.minorVersion
                && createdAt == other.createdAt
                && majorVersion == other.majorVersion
                && modifiedAt == other.modifiedAt;
    }

    @Override
    public final int hashCode() {
        // The argument order differs from the constructor's, but the field set matches equals, so
        // equal headers still hash equally.
        return Objects.hash(minorVersion, createdAt, majorVersion, modifiedAt);
    }
}
