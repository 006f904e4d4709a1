/*
 * Stores, verifies and hands off downloaded APKs for installation. getApkFile names the cache file
 * for a release by its SHA-256. verifyDownloadedApk checks a downloaded file against the release
 * record (size, digest, package name, version code, signer) and then against any installed copy,
 * and reports each failure through CoroutineCheck.showMessage. installApk turns the cached file
 * into a content URI and starts the system installer. getSigningCertHashes and
 * getVersionCodeCompat give signers and versions one shape on every API level, and
 * packageInfoFlags picks which signer data PackageManager fills in.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public abstract class ApkInstaller {

    // GET_SIGNING_CERTIFICATES on API 28+, GET_SIGNATURES before
    public static final int packageInfoFlags = Build.VERSION.SDK_INT >= 28 ? 134217728 : 64;

    /**
     * The file sits in nova-store-apks under the app's private files directory and is named after
     * the release hash, so a release with the same hash always maps to the same path. The mkdirs
     * result is ignored, and it is false both when the directory already exists and when it cannot
     * be made.
     */
    public static File getApkFile(Context context, DownloadEntry release) {
        File apksDir = new File(context.getFilesDir(), "nova-store-apks");
        apksDir.mkdirs();
        return new File(apksDir, release.sha256.concat(".apk"));
    }

    /**
     * Returns one hex SHA-256 per signer certificate, held in a set so order and duplicates drop
     * out. API 28+ reads the current signers from signingInfo, and older releases read the legacy
     * signatures array. A missing array gives an empty set, which never equals the one-element
     * sets callers compare against.
     */
    public static Set getSigningCertHashes(PackageInfo packageInfo) throws NoSuchAlgorithmException {

        Signature[] signatures;
        if (Build.VERSION.SDK_INT >= 28) {
            SigningInfo signingInfo = packageInfo.signingInfo;
            if (signingInfo != null) {
                signatures = signingInfo.getApkContentsSigners();
            } else {
                signatures = null;
            }
        } else {
            var sigCompat = packageInfo.signatures;
            signatures = sigCompat;
        }

        if (signatures == null) {
            signatures = new Signature[0];
        }

        final ArrayList result = new ArrayList<>(signatures.length);
        for (Signature signature : signatures) {
            byte[] bytes = signature.toByteArray();
            // A fresh MessageDigest per signer keeps earlier signers' bytes out of each hash.
            result.add(MathUtils.toHex(
                    MessageDigest.getInstance("SHA-256").digest(bytes)
            ));
        }
        return CollectionUtils.toSet(result);
    }

    /**
     * Returns true only once the installer activity has been started. A non-APK release returns
     * false. On API 26+, an app not yet allowed to install packages also returns false after
     * opening that permission screen, so installing needs a later call.
     */
    public static boolean installApk(Context context, DownloadEntry release) {
        if (!release.isApk()) {
            CoroutineCheck.showMessage("Установка доступна только у разработчика");
            return false;
        }

        if (Build.VERSION.SDK_INT >= 26 && !context.getPackageManager().canRequestPackageInstalls()) {
            context.startActivity(new Intent(
                    "android.settings.MANAGE_UNKNOWN_APP_SOURCES",
                    Uri.parse("package:" + context.getPackageName())
            ));
            return false;
        }

        // The authority is the package name plus .store.files. The roots map and the authority
        // read below both come from the provider object obtained with it.
        var authority = StringUtil.concat(context.getPackageName(), ".store.files");
        var apkFile = getApkFile(context, release);
        autoForward provider = FileProvider.c(context, authority, 0);
        String filePath;
        // The canonical path resolves symlinks and ".." so the prefix test below compares real
        // paths. If it cannot be resolved, the failure is logged and nothing is installed.
        try {
            filePath = apkFile.getCanonicalPath();
        } catch (IOException ex) {
            Diagnostics.warnWithFile(apkFile, "Failed to resolve canonical path for ");
            return false;
        }

        // pick the most specific configured root that contains the file
        Map.Entry targetEntry = null;
        for (Map.Entry entry : (Set<Map.Entry>) provider.roots.entrySet()) {
            var rootPath = ((File) entry.getValue()).getPath();
            // Both sides lose a trailing slash and the root gets exactly one "/", so root /d/files
            // matches /d/files/x.apk but not /d/filesextra/x.apk. If roots /d/files and
            // /d/files/nova-store-apks both match /d/files/nova-store-apks/h.apk, the longer root
            // wins.
            if (FileProvider.removeTrailingSlash(filePath).startsWith(FileProvider.removeTrailingSlash(rootPath).concat("/")) && (targetEntry == null || rootPath.length() > ((File) ((Map.Entry) targetEntry).getValue()).getPath().length())) {
                targetEntry = entry;
            }
        }

        if (targetEntry != null) {
            String rootPath = ((File) ((Map.Entry) targetEntry).getValue()).getPath();

            String relativePath;
            // A root stored with a trailing slash already covers the separator; otherwise one more
            // char is skipped. Root /d/files/nova-store-apks with file
            // /d/files/nova-store-apks/h.apk gives h.apk.
            if (rootPath.endsWith("/")) {
                relativePath = filePath.substring(rootPath.length());
            } else {
                relativePath = filePath.substring(rootPath.length() + 1);
            }

            String encodedPath = Uri.encode((String) ((Map.Entry) targetEntry).getKey()) + "/" + Uri.encode(relativePath, "/");
            var uri = new Uri.Builder().scheme("content")
                    .authority(provider.authority)
                    .encodedPath(encodedPath)
                    .build();

            var intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, "application/vnd.android.package-archive")
                    .addFlags(1);

            context.startActivity(intent);
            return true;
        } else {
            // No configured root contains the file, so no content URI can be built; the error is
            // reported and false returned.
            CoroutineCheck.reportError(StringUtil.concat("Failed to find configured root that contains ", filePath));
            return false;
        }
    }

    /**
     * Checks run in order: non-APK, incompatible, size, SHA-256, unreadable archive, package name
     * or version code, signer. The first failure shows its message and returns. Passing every
     * check shows nothing, and an installed copy with another signer or a higher version code only
     * adds a message. Checked exceptions such as IOException leave through rethrowUnchecked.
     */
    public static void verifyDownloadedApk(Context context, DownloadEntry release, File apkFile) {
        try {
            String packageName = release.packageName;
            String certHash = release.certSha256;
            long versionCode = release.versionCode;

            if (!release.isApk()) {
                CoroutineCheck.showMessage("Установка доступна только у разработчика");
                return;
            }

            if (!release.isCompatible()) {
                CoroutineCheck.showMessage("Эта версия не совместима с устройством");
                return;
            }

            // Size is compared before hashing, so a truncated or oversized file fails without
            // being read in full.
            if (apkFile.length() != release.size) {
                CoroutineCheck.showMessage("Размер APK не совпадает");
                return;
            }

            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            FileInputStream fileInput = new FileInputStream(apkFile);
            try {
                // Reads 64 KiB chunks until read returns -1, feeding only the bytes actually read
                // into the digest.
                byte[] buffer = new byte[0x10000];
                int bytesRead;
                for (bytesRead = fileInput.read(buffer);
                        bytesRead >= 0;
                        bytesRead = fileInput.read(buffer)) {
                    digest.update(buffer, 0, bytesRead);
                }
            } catch (Throwable ex) {
                // On failure the stream is closed through Closer.closeFinally together with the
                // original exception, which is then rethrown. The close after the loop covers the
                // normal path.
                try {
                    throw ex;
                } finally {
                    Closer.closeFinally(fileInput, ex);
                }
            }
            fileInput.close();

            // The hex digest is compared to sha256 with case-sensitive equals, so both must use
            // the same letter case.
            if (!MathUtils.toHex(digest.digest()).equals(release.sha256)) {
                CoroutineCheck.showMessage("Контрольная сумма APK не совпадает");
                return;
            }

            // packageInfoFlags requests signer data so getSigningCertHashes can read it from the
            // archive. A null result means the file did not parse as an APK.
            PackageInfo packageInfo = context.getPackageManager().getPackageArchiveInfo(
                    apkFile.getPath(), packageInfoFlags
            );
            if (packageInfo != null) {
                if (!Equality.areEqual(packageInfo.packageName, packageName) ||
                        getVersionCodeCompat(packageInfo) != versionCode) {
                    CoroutineCheck.showMessage("APK не соответствует карточке");
                    return;
                } else if (!getSigningCertHashes(packageInfo).equals(NovaHelpers.singletonSet(certHash))) {
                    CoroutineCheck.showMessage("Подпись приложения не совпадает");
                    return;
                } else {
                    PackageInfo installedInfo;

                    // An empty package name skips the lookup, and NameNotFoundException means
                    // nothing is installed under that name. Both leave installedInfo null, so no
                    // installed-copy check runs.
                    if (packageName.length() != 0) {
                        try {
                            PackageManager packageManager = context.getPackageManager();
                            installedInfo = packageManager.getPackageInfo(packageName, packageInfoFlags);
                        } catch (PackageManager.NameNotFoundException ex) {
                            installedInfo = null;
                        }
                    } else {
                        installedInfo = null;
                    }

                    if (installedInfo != null) {
                        // Same signer test as for the archive. An equal installed version code
                        // passes; only a strictly higher one is reported.
                        if (!getSigningCertHashes(installedInfo).equals(NovaHelpers.singletonSet(certHash))) {
                            CoroutineCheck.showMessage("Установленная версия подписана другим автором. Обновление не выполнено; данные сохранены.");
                        }
                        else if (getVersionCodeCompat(installedInfo) > versionCode) {
                            CoroutineCheck.showMessage("Более новая версия уже установлена");
                        }
                    }
                }
            } else {
                CoroutineCheck.showMessage("APK не читается");
                return;
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * API 28+ returns the full long version code. Older releases only have the int field, which is
     * widened so callers always compare a long against release.versionCode.
     */
    public static long getVersionCodeCompat(PackageInfo packageInfo) {
        if (Build.VERSION.SDK_INT >= 28) {
            return packageInfo.getLongVersionCode();
        } else {
            return packageInfo.versionCode;
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
