package unnamed;

import android.content.pm.PackageInfo;

/**
 * An installed package as the app lists read it: its Android PackageInfo.
 */
public final class PackageInfo2 {
    public final PackageInfo info;

    public PackageInfo2(PackageInfo info) {
        this.info = info;
    }
}
