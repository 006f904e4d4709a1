package unnamed;

import java.util.Comparator;

/**
 * Orders wallpaper candidates. Kind 4, the only one the first commit uses, puts the one showing
 * now (its page URL is current) last and leaves the others as they are.
 */
public final class WallpaperComparator implements Comparator {
    public final int kind;
    public final Object current;

    public WallpaperComparator(int kind, Object current) {
        this.kind = kind;
        this.current = current;
    }

    @Override
    public final int compare(Object first, Object second) {
        boolean firstCurrent = Equality.areEqual(((OnlineWallpaperInfo) first).pageUrl, current);
        boolean secondCurrent = Equality.areEqual(((OnlineWallpaperInfo) second).pageUrl, current);
        return Boolean.compare(firstCurrent, secondCurrent);
    }
}
