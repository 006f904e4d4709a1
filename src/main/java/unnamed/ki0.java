package unnamed;

import java.io.File;

import kotlin.io.FilesKt;

/**
 * Kotlin's file helpers under a shrunk name.
 */
public final class ki0 {
    private ki0() {
    }

    /** deleteRecursively: the directory and all it holds; true when everything went. */
    public static boolean k(File file) {
        return FilesKt.deleteRecursively(file);
    }
}
