/*
 * Tests WallpaperDiskCache against a JUnit temporary folder. One test writes, locates and removes
 * a single wallpaper. The other plants cache-shaped files by hand and checks which ones eviction
 * deletes. Each test builds its own cache over a fresh folder, so no state carries between them.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WallpaperDiskCacheTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aWallpaperIsStoredUnderItsHashedNameAndAnEmptyOneIsSkipped() throws Exception {
        WallpaperDiskCache cache = new WallpaperDiskCache(new File(folder.getRoot(), "cache"));
        byte[] image = {1, 2, 3, 4};
        cache.writeWallpaper("https://picsum.photos/id/10/1920/1080", image);
        File stored = cache.fileFor("https://picsum.photos/id/10/1920/1080");
        // fileFor must give a name that the cache's own pattern accepts, so the stored name is
        // derived from the URL rather than being the URL itself.
        assertTrue(WallpaperDiskCache.CACHE_FILE_PATTERN.matches(stored.getName()));
        assertArrayEquals(image, Files.readAllBytes(stored.toPath()));

        // A zero-length image writes nothing, so fileFor points at a file that does not exist.
        cache.writeWallpaper("empty", new byte[0]);
        assertFalse(cache.fileFor("empty").exists());
        cache.remove("https://picsum.photos/id/10/1920/1080");
        assertFalse(stored.exists());
    }

    @Test
    public void evictionDeletesTheOldestCacheFilesAndSparesOthersAndTheSkippedOne() throws Exception {
        WallpaperDiskCache cache = new WallpaperDiskCache(folder.getRoot());
        File oldest = cacheFile("a", 1000L);
        File middle = cacheFile("b", 2000L);
        File newest = cacheFile("c", 3000L);
        File skipped = cacheFile("d", 500L);
        File notes = folder.newFile("notes.txt");

        // With no byte limit and a count limit of 1, only c is left of a, b and c. d is older than
        // all of them but is passed as the file to spare, and notes.txt does not have a cache
        // name.
        assertTrue(cache.evictUntilFits(Long.MAX_VALUE, 1, skipped));
        assertFalse(oldest.exists());
        assertFalse(middle.exists());
        assertTrue(newest.exists());
        assertTrue(skipped.exists());
        assertTrue(notes.exists());

        // The byte limit counts too: the two files left (8 bytes) are over a limit of 3, so both go.
        assertTrue(cache.evictUntilFits(3L, 10, null));
        // d goes this time as well, because passing null spares nothing.
        assertEquals(0, folder.getRoot().listFiles((dir, name) -> name.endsWith(".img")).length);
    }

    private File cacheFile(String letter, long modified) throws Exception {
        // 64 repeated letters plus .img shape a name like the cache's own files. setLastModified
        // then gives each file a fixed age, so the eviction order is known.
        File file = new File(folder.getRoot(), letter.repeat(64) + ".img");
        Files.write(file.toPath(), new byte[] {1, 2, 3, 4});
        assertTrue(file.setLastModified(modified));
        return file;
    }
}
