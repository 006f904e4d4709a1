/*
 * Two Robolectric tests of the app store's install path. The first stores a catalog that fails
 * parseCatalog, then presses an app card's install button through StoreSetupWorker and runs the
 * started StoreDownloadService until it is no longer busy. It checks that no APK file was written
 * and that the stored catalog revision stayed 0. The second registers package info for the APK's
 * expected path and runs InstallTask twice under runBlocking. A file whose bytes differ from the
 * card's SHA-256 is refused; the matching file is handed to the system installer through a content
 * uri.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.util.Base64;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import uz.vidda.novamedia.store.StoreDownloadService;

@RunWith(RobolectricTestRunner.class)
public class StoreInstallTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * An empty subclass gives the install task a real activity to run on, whose started activities
     * the shadow records.
     */
    public static final class StoreActivity extends BaseActivity {
    }

    /**
     * The card's size is apk.length, and its two checksums are SHA-256 hex digests of the apk and
     * cert bytes. All other fields are fixed values.
     */
    private static DownloadEntry entry(byte[] apk, byte[] cert) throws Exception {
        return new DownloadEntry("player", "tv.player", "Player", "Video", "", 7L, "1.7", 21, List.of(), apk.length,
                hex(apk), hex(cert), "https://media.example/store/files/player.apk", "https://media.example/player", "MIT",
                true, false, List.of(), "apk", false, "", "", "", "");
    }

    /**
     * Digests the bytes with SHA-256 and turns the 32-byte result into text with MathUtils.toHex.
     */
    private static String hex(byte[] bytes) throws Exception {
        return MathUtils.toHex(MessageDigest.getInstance("SHA-256").digest(bytes));
    }

    /** Job 19: a catalog whose signature does not verify is refused, and no APK is fetched for its apps. */
    @Test(timeout = 60000)
    public void installFromCatalogWithBadSignatureIsRefused() throws Exception {
        // The payload has schema 2, revision 9 and an empty app list, so any refusal comes from
        // the signature, not from the app data.
        String payload = "{\"schema\":2,\"revision\":9,\"apps\":[]}";
        // Flag 2 is Base64.NO_WRAP, which keeps each encoded field on one line inside the JSON
        // string.
        String catalog = "{\"payload\":\"" + Base64.encodeToString(payload.getBytes(StandardCharsets.UTF_8), 2)
                + "\",\"signature\":\"" + Base64.encodeToString(new byte[256], 2) + "\"}";
        // Saved as if fetched earlier. The maker's certificate (assets nova-store/public.cer) is not in this tree,
        // so no catalog verifies here; the refusal holds either way.
        Files.writeString(new File(app.getFilesDir(), "nova-store-catalog.json").toPath(), catalog);
        // Any exception type counts as refusal here; the test does not pin which one parseCatalog
        // throws.
        assertThrows(Exception.class, () -> CatalogLoader.parseCatalog(app, catalog.getBytes(StandardCharsets.UTF_8)));

        // The card's install button starts the download service for the app's id.
        DownloadEntry release = entry(new byte[] {1}, new byte[] {2});
        // Each ObservableState is built from a value and null; allowed starts true and the others
        // start empty.
        ObservableState version = new ObservableState(null, null), allowed = new ObservableState(true, null),
                selected = new ObservableState(null, null), message = new ObservableState(null, null);
        // The scope argument is null, and the test relies on the button still recording the
        // selection and starting the service.
        new StoreSetupWorker(release, app, (ComposeScope) null, version, allowed, selected, message).invoke();
        // selected gets the card's id "player", not its package name.
        assertEquals("player", selected.getValue());
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals("player", start.getStringExtra("id"));
        // create() followed by startCommand with flags 0 and startId 1 runs the service's start
        // path once, as the system would.
        Robolectric.buildService(StoreDownloadService.class, start).create().startCommand(0, 1);
        StoreDownload state = (StoreDownload) StoreDownloadService.progressState.getValue();
        // The loop polls the service's static progress state up to 500 times at 20 ms, about ten
        // seconds, until busy clears. The 60-second test timeout bounds it further.
        for (int i = 0; i < 500 && state.busy; i++) {
            Thread.sleep(20);
            state = (StoreDownload) StoreDownloadService.progressState.getValue();
        }
        assertEquals("player", state.id);
        assertFalse(state.busy);
        // "APK загружен" is the done message of a successful download, the same state the second
        // test feeds to InstallTask.
        assertNotEquals("APK загружен", state.message);
        assertFalse(ApkInstaller.getApkFile(app, release).exists());
        // A revision still at 0 shows the refused catalog, revision 9, was never accepted.
        assertEquals(0L, app.getSharedPreferences("nova-store", 0).getLong("revision", 0L));
    }

    /** Behind the catalog check: the downloaded APK is checked against its card, then handed to the installer. */
    @Test
    public void checkedApkGoesToTheSystemInstaller() throws Exception {
        // The apk and cert bytes feed the card's checksums, so the file written later must equal
        // apk exactly to pass the check.
        byte[] apk = "PK-player-apk".getBytes(StandardCharsets.UTF_8);
        byte[] cert = "player-signing-cert".getBytes(StandardCharsets.UTF_8);
        DownloadEntry release = entry(apk, cert);
        // The file path must be the one registered with setPackageArchiveInfo below, or reading
        // the archive finds no package info.
        File file = ApkInstaller.getApkFile(app, release);
        PackageInfo info = new PackageInfo();
        info.packageName = "tv.player";
        // Version 7 and package tv.player match the card's values, so only the checksum differs
        // between the two runs.
        info.setLongVersionCode(7L);
        info.signingInfo = new SigningInfo();
        // Signing with the same cert bytes whose SHA-256 is on the card makes the certificate
        // comparison match.
        shadowOf(info.signingInfo).setSignatures(new Signature[] {new Signature(cert)});
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(file.getPath(), info);
        // Allowing package installs lets the task reach the installer hand-off.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        StoreActivity owner = Robolectric.buildActivity(StoreActivity.class).setup().get();
        ArrayList<DownloadEntry> apps = new ArrayList<>(List.of(release));
        ObservableState selected = new ObservableState("player", null), error = new ObservableState(null, null);
        ObservableState installing = new ObservableState(false, null);
        // InstallTask is a Function2, so it can be passed directly to runBlocking as the coroutine
        // body.
        Function2 task = new InstallTask(owner, owner, selected, new ObservableState(new Catalog(9L, apps), null),
                new ObservableState("1.7", null), error, new ObservableState(new StoreDownload(100, "player", "APK загружен", false), null),
                new ObservableState(true, null), installing, null);

        // A file that differs from the card's checksum is refused.
        Files.write(file.toPath(), "PK-plajer-apk".getBytes(StandardCharsets.UTF_8));
        // runBlocking returns only after the task finishes, so error can be asserted straight
        // after.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, task);
        assertEquals("Контрольная сумма APK не совпадает", error.getValue());
        assertNull(shadowOf(owner).getNextStartedActivity());

        // The second run starts from the same selection as the first.
        selected.setValue("player");
        // With the file now equal to apk, the checksum matches the card.
        Files.write(file.toPath(), apk);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, task);
        // Idling runs any activity start posted to the main thread before the shadow is queried.
        ShadowLooper.idleMainLooper();
        Intent install = shadowOf(owner).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The uri's authority is the package name plus ".store.files", and its path is apks/
        // followed by the card's sha256 and ".apk".
        assertEquals("content://" + app.getPackageName() + ".store.files/apks/" + release.sha256 + ".apk",
                install.getData().toString());
        assertEquals("Установка передана Android", error.getValue());
        // A successful hand-off clears the selection and leaves installing false.
        assertNull(selected.getValue());
        assertEquals(Boolean.FALSE, installing.getValue());
    }
}
