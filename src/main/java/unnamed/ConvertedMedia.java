package unnamed;

import java.io.Closeable;
import java.io.File;

/**
 * A P5 episode re-encoded to a temporary copy: file is the converted video, jobDir the job's
 * folder. Closing deletes the folder with everything in it.
 */
public final class ConvertedMedia implements Closeable {
    public final File file;
    public final File jobDir;

    public ConvertedMedia(File file, File jobDir) {
        this.file = file;
        this.jobDir = jobDir;
    }

    @Override
    public final void close() {
        ki0.k(jobDir);
    }
}
