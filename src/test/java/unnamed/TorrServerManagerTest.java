/*
 * Drives the TorrServer settings dialog in a Robolectric activity, saves a disk cache choice, and
 * follows that choice until the server is launched. DialogActivity composes the dialog and records
 * when it is dismissed. The two click helpers find a clickable composed node by its text and
 * invoke it. The test then takes the service intent that saving started and runs TorrentService
 * against FakeTorrServer. It checks the settings request the server received, the account file and
 * the Authorization header. Preferences are written before the dialog is built so that it shows
 * them, and the service is destroyed last so the test can check that the server stops.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import android.view.ViewGroup;

import org.robolectric.shadows.ShadowLooper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uz.vidda.novamedia.torrent.TorrentService;

@RunWith(RobolectricTestRunner.class)
public class TorrServerManagerTest {
    /**
     * Application of the Robolectric sandbox; preferences, directories and started services are
     * all read back from it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    public static final class DialogActivity extends BaseActivity {
        /**
         * Set only by the dialog's dismiss callback; the test reads it after saving.
         */
        boolean dismissed;

        @Override
        public void onCreate(android.os.Bundle b) {
            super.onCreate(b);
            ComposeHost.setContent(this, new ComposableLambda2(1, true, (Function2) (composer, changed) -> {
                TorrServerDialog.show(() -> {
                    dismissed = true;
                    return Unit.INSTANCE;
                }, (Composer) composer, 0);
                return Unit.INSTANCE;
            }));
        }
    }

    /** Clicks the composed node whose texts begin with label. */
    private static void click(BaseActivity activity, String label) {
        ShadowLooper.idleMainLooper();
        // The content view's first child is the ComposeView, and its composer holds the group tree
        // searched below.
        Composer composer = ((ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getComposer();
        // Passing label as the assertion message names the button that was not found when no node
        // matches.
        assertTrue(label, click(composer.root, label));
        // The second idle lets state changes and work posted by the click run before the caller
        // asserts.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first, parent before children, so the outermost clickable node whose joined subtree
     * text starts with the label wins, and only that one is invoked.
     */
    private static boolean click(Composer.Group group, String label) {
        Object onClick = group.node instanceof LayoutNode ? ((LayoutNode) group.node).values.get("onClick") : null;
        if (onClick != null && texts(group).startsWith(label)) {
            ((Function0) onClick).invoke();
            return true;
        }
        for (Composer.Group child : group.children) {
            if (click(child, label)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Joins text in pre-order, and nodes without "text" add "". For example, child nodes "Save"
     * and " all" give "Save all", which the prefix "Save" matches.
     */
    private static String texts(Composer.Group group) {
        StringBuilder text = new StringBuilder();
        if (group.node instanceof LayoutNode) {
            text.append(((LayoutNode) group.node).values.getOrDefault("text", ""));
        }
        for (Composer.Group child : group.children) {
            text.append(texts(child));
        }
        return text.toString();
    }

    /** Job 16: saving the TorrServer dialog starts TorrentService, whose watchdog starts the server with that cache. */
    @Test(timeout = 60000)
    public void savedCacheSettingsReachTheStartedServer() throws Exception {
        try (FakeTorrServer server = new FakeTorrServer(app, body -> "{}")) {
            // The launcher's TorrServer dialog with the stored 512 MB buffer and 25 % preload: choose the disk cache, save.
            app.getSharedPreferences("nova_torrent", 0).edit().putInt("buffer_mb", 512).putInt("preload_percent", 25).apply();
            DialogActivity dialog = Robolectric.buildActivity(DialogActivity.class).setup().get();
            click(dialog, "На диск: Внутренняя память");
            click(dialog, "Сохранить");
            SharedPreferences prefs = app.getSharedPreferences("nova_torrent", 0);
            assertEquals("internal", prefs.getString("storage", null));
            assertTrue(dialog.dismissed);

            // Null here if saving started no service, and then the next line fails with a
            // NullPointerException.
            Intent started = shadowOf(app).getNextStartedService();
            assertEquals(TorrentService.class.getName(), started.getComponent().getClassName());
            // startCommand(0, 1) delivers the intent with flags 0 and start id 1, which lets the
            // service's watchdog launch the server.
            ServiceController<TorrentService> service = Robolectric.buildService(TorrentService.class, started).create()
                    .startCommand(0, 1);

            // The recorded entry begins with the path and a space; "/settings " is 10 characters,
            // so substring(10) leaves the JSON body of the set request.
            JSONObject sets = new JSONObject(server.await("/settings {\"action\":\"set\"").substring(10))
                    .getJSONObject("sets");
            // 512 MB in bytes: 512 × 1048576 = 536870912.
            assertEquals(512L * 1048576L, sets.getLong("CacheSize"));
            assertEquals(25, sets.getInt("PreloadCache"));
            assertTrue(sets.getBoolean("UseDisk"));
            File session = new File(sets.getString("TorrentsSavePath"));
            // Compared as canonical files, so a differently written cache path still matches; the
            // session directory must sit directly under novatorr-buffer.
            assertEquals(new File(app.getCacheDir(), "novatorr-buffer").getCanonicalFile(), session.getParentFile());
            assertTrue(session.isDirectory());
            // The server is started with a fresh account for "nova" and every request carries it.
            String token = new JSONObject(Files.readString(new File(app.getFilesDir(), "torrserver/accs.db").toPath()))
                    .getString("nova");
            // Flag 2 is Base64.NO_WRAP, so the encoding has no trailing newline. The header is
            // compared with the last request the fake server saw.
            String basic = "Basic " + Base64.encodeToString(("nova:" + token).getBytes(StandardCharsets.ISO_8859_1), 2);
            assertEquals(basic, server.auth.get(server.auth.size() - 1));
            assertTrue(TorrServerManager.INSTANCE.isRunning());
            assertEquals("", TorrentService.lastError);

            // Leaving the service stops the server when no torrent is handed out.
            service.destroy();
            // No torrent was handed out, so destroying the service must also have stopped the
            // server.
            assertFalse(TorrServerManager.INSTANCE.isRunning());
        }
    }
}
