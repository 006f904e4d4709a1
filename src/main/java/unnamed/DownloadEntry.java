package unnamed;

import java.util.List;

/**
 * One app of the store catalog, as CatalogLoader reads it from the catalog JSON. Delivery "apk"
 * means the store downloads and installs the APK itself; "website" only links to the page.
 */
public final class DownloadEntry {
    public final String id;
    public final String packageName;
    public final String name;
    public final String category;
    public final String description;
    public final long versionCode;
    public final String versionName;
    public final int minSdk;
    public final List abis;
    public final long size;
    public final String sha256;
    public final String certSha256;
    public final String url;
    public final String source;
    public final String license;
    public final boolean testedVidda;
    public final boolean needsGoogle;
    public final List screenshots;
    public final String delivery;
    public final boolean recommended;
    public final String price;
    public final String releaseNotes;
    public final String iconUrl;
    public final String iconSha256;
    /** The key the catalog keeps the entry under: its id. */
    public final String value;

    public DownloadEntry(String id, String packageName, String name, String category, String description, long versionCode,
            String versionName, int minSdk, List abis, long size, String sha256, String certSha256, String url, String source,
            String license, boolean testedVidda, boolean needsGoogle, List screenshots, String delivery, boolean recommended,
            String price, String releaseNotes, String iconUrl, String iconSha256) {
        this.id = id;
        this.packageName = packageName;
        this.name = name;
        this.category = category;
        this.description = description;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.minSdk = minSdk;
        this.abis = abis;
        this.size = size;
        this.sha256 = sha256;
        this.certSha256 = certSha256;
        this.url = url;
        this.source = source;
        this.license = license;
        this.testedVidda = testedVidda;
        this.needsGoogle = needsGoogle;
        this.screenshots = screenshots;
        this.delivery = delivery;
        this.recommended = recommended;
        this.price = price;
        this.releaseNotes = releaseNotes;
        this.iconUrl = iconUrl;
        this.iconSha256 = iconSha256;
        this.value = id;
    }

    /** True when the store installs the app from its own APK. */
    public boolean isApk() {
        return "apk".equals(this.delivery);
    }

    /** True when the device meets minSdk and runs one of the listed ABIs (none listed: any). */
    public boolean isCompatible() {
        if (android.os.Build.VERSION.SDK_INT < this.minSdk) {
            return false;
        }
        if (this.abis.isEmpty()) {
            return true;
        }
        for (String abi : android.os.Build.SUPPORTED_ABIS) {
            if (this.abis.contains(abi)) {
                return true;
            }
        }
        return false;
    }
}
