/*
 * Stores image bytes on disk, one file per image id, named from the SHA-256 digest of the id with
 * .img appended. The store holds at most 64 MiB and 48 files. Writes and removals share one static
 * LOCK across all instances. A write evicts matching files in ModifiedTimeComparator order until
 * the new data fits, writes a temp file, moves it over the target, and stamps its modification
 * time from timeSource. Any Exception during a write leaves no temp file behind and is not
 * reported.
 */
package unnamed;

import kotlin.collections.EmptyList;

import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.AtomicMoveNotSupportedException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class WallpaperDiskCache {

    /**
     * Static, so every instance, whatever its directory, serializes on this one object.
     */
    public static final Object LOCK = new Object();
    public static final CompiledRegex CACHE_FILE_PATTERN;
    /**
     * 6291456 is 6 * 1024 * 1024 bytes, the largest single image accepted.
     */
    private static final int MAX_SINGLE_FILE_BYTES = 6291456;
    /**
     * 16777216 is 16 * 1024 * 1024 bytes of free space required beyond the data itself.
     */
    private static final int SAVE_HEADROOM_BYTES = 16777216;

    static {
        // Eviction considers only names of this shape, so temp files and unrelated files are never
        // deleted.
        CACHE_FILE_PATTERN = new CompiledRegex("[a-f0-9]{64}\\.img");
    }

    public final File fileFor(String imageId) throws IOException, NoSuchAlgorithmException {
        // The same id always maps to the same file; getInstance throws NoSuchAlgorithmException if
        // SHA-256 is unavailable.
        MessageDigest digester = MessageDigest.getInstance("SHA-256");
        byte[] keyBytes = imageId.getBytes(TextCharsets.DEFAULT);
        keyBytes.getClass();
        byte[] digest = digester.digest(keyBytes);
        digest.getClass();
        String hexName = ByteArrays.joinToString(digest, new ByteFormatter(1)).concat(".img");
        return new File(directory, hexName);
    }

    public final void writeWallpaper(String imageId, byte[] imageData) {
        synchronized (LOCK) {
            // Empty data, data over 6 MiB and data over maxSizeBytes are all skipped without any
            // signal.
            if (imageData.length == 0) return;
            if (imageData.length > MAX_SINGLE_FILE_BYTES) return;
            if ((long) imageData.length > maxSizeBytes) return;
            File replacingTemp = null;

            try {
                // The IllegalStateExceptions thrown here are caught below as Exceptions, so a
                // failed check simply ends the write.
                if (!directory.isDirectory() && !directory.mkdirs()) {
                    throw new IllegalStateException("Check failed.");
                } else {
                    File function = fileFor(imageId);
                    // Leaves room for the new file and skips the target, which is about to be
                    // replaced. With 5 MiB of data, other files are evicted until they total at
                    // most 59 MiB and number at most 47.
                    if (!evictUntilFits(maxSizeBytes - (long) imageData.length, maxFileCount - 1, function)) {
                        throw new IllegalStateException("Check failed.");
                    } else if (directory.getUsableSpace() < (long) imageData.length + SAVE_HEADROOM_BYTES) {
                        return;
                    }

                    // Created in the cache directory, so the move below stays within that
                    // directory.
                    File tempDestination = File.createTempFile("wallpaper-", ".tmp", directory);
                    tempDestination.getClass();
                    // While this is non-null, the finally block deletes the temp file, so any
                    // failure before the move cleans up.
                    replacingTemp = tempDestination;

                    FileOutputStream fileOutputStream = new FileOutputStream(replacingTemp);

                    try {
                        fileOutputStream.write(imageData);
                    } catch (Throwable writeError) {
                        CloseSuppressor.closeFinally(fileOutputStream, writeError);
                        throw writeError;
                    }
                    fileOutputStream.close();

                    try {
                        // Replaces the target in one atomic step; a file system that cannot do
                        // that gets a plain replacing move instead.
                        Files.move(
                            replacingTemp.toPath(),
                            function.toPath(),
                            StandardCopyOption.ATOMIC_MOVE,
                            StandardCopyOption.REPLACE_EXISTING
                        );
                    } catch (AtomicMoveNotSupportedException error) {
                        Files.move(
                            replacingTemp.toPath(),
                            function.toPath(),
                            StandardCopyOption.REPLACE_EXISTING
                        );
                    }

                    // Marks the move as done so the finally block skips deleting.
                    replacingTemp = null;
                    // The modification time comes from timeSource, and eviction orders files by
                    // modification time.
                    function.setLastModified(((Number) timeSource.invoke()).longValue());
                }
            } catch (Exception ignored) {
                // A failed write leaves the cache as it was.
            } catch (Throwable rethrown) {
                // Non-Exception throwables such as Errors are rethrown unchanged and unwrapped.
                throw rethrowFromThrowable(rethrown);
            } finally {
                if (replacingTemp != null) {
                    replacingTemp.delete();
                }
            }
        }
    }

    public final void remove(String imageId) throws IOException, NoSuchAlgorithmException {
        synchronized (LOCK) {
            // The delete result is ignored, so removing an id that was never stored does nothing.
            fileFor(imageId).delete();
        }
    }

    // Deletes cache files in sorted order until both the byte and the file count limits are met.
    public final boolean evictUntilFits(long maxBytes, int maxFileCount, File skip) {
        // Returns whether both limits are met after eviction. For example, files of 30, 20 and 20
        // MiB with maxBytes 59 MiB total 70 MiB; deleting the first leaves 40 MiB, the loop stops,
        // and the result is true.
        List cacheFiles = null;
        // listFiles returns null when the directory cannot be listed; that case is treated as an
        // empty cache.
        File[] files = directory.listFiles();
        if (files != null) {
            ArrayList candidates = new ArrayList();
            for (File file : files) {
                if (!Equality.areEqual(file, skip)) {
                    if (file.isFile()) {
                        String name = file.getName();
                        name.getClass();
                        if (CACHE_FILE_PATTERN.matches(name)) {
                            candidates.add(file);
                        }
                    }
                }
            }

            cacheFiles = CollectionUtils.sortedWith(candidates, new ModifiedTimeComparator(0));
        }

        if (cacheFiles == null) {
            cacheFiles = EmptyList.INSTANCE;
        }

        Iterator fileIterator = cacheFiles.iterator();
        long sizeBytes = 0L;

        // Sums all sizes before deleting, so each deletion only needs to subtract.
        while (fileIterator.hasNext()) {
            sizeBytes += ((File) fileIterator.next()).length();
        }

        int amountFiles = cacheFiles.size();

        for (File file : (List<File>) cacheFiles) {
            boolean overLimit = sizeBytes > maxBytes;
            if (!overLimit) {
                overLimit = amountFiles > maxFileCount;
            }

            if (!overLimit) {
                break;
            }

            long fileSize = file.length();
            // A failed delete leaves the totals unchanged, and the loop moves on to the next file.
            if (file.delete()) {
                sizeBytes -= fileSize;
                amountFiles -= 1;
            }
        }

        return sizeBytes <= maxBytes && amountFiles <= maxFileCount;
    }

    /**
     * Generic erasure makes this cast unchecked, so t is thrown as-is without wrapping; the
     * RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowFromThrowable(Throwable t) throws T {
        throw (T) t;
    }

    public final File directory;
    public final long maxSizeBytes;
    public final int maxFileCount;
    public final ClickAction timeSource;
    /**
     * Limits are fixed here at 64 MiB (67108864 bytes) and 48 files, with time taken from
     * SystemClockSource.INSTANCE.
     */
    public WallpaperDiskCache(File directory) {
        super();
        ClickAction withTimestamp = SystemClockSource.INSTANCE;
        this.directory = directory;
        this.maxSizeBytes = 64L * 1024 * 1024;
        this.maxFileCount = 48;
        this.timeSource = withTimestamp;
    }
}
