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
        // Mode 0 orders Files by lastModified, and any other mode orders TimedEvent objects by
        // timestamp. Passing the wrong type throws ClassCastException.
        switch (this.mode) {
            case 0:
                return CommonUtils.compareValues(((File) first).lastModified(), ((File) second).lastModified());
            default:
                return CommonUtils.compareValues(((TimedEvent) first).timestamp, ((TimedEvent) second).timestamp);
        }
    }
}
