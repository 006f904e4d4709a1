package unnamed;

import java.io.File;
import java.util.Comparator;

public final class ModifiedTimeComparator implements Comparator {
    public final int mode;

    public ModifiedTimeComparator(int mode) {
        this.mode = mode;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // Mode 0 orders Files by lastModified, and any other mode orders TimedEntry objects by
        // timestamp. Passing the wrong type throws ClassCastException.
        switch (this.mode) {
            case 0:
                return BitmapCanvasFactory.compareValues(((File) first).lastModified(), ((File) second).lastModified());
            default:
                return BitmapCanvasFactory.compareValues(((TimedEntry) first).timestamp, ((TimedEntry) second).timestamp);
        }
    }
}
