/*
 * Drives the launcher's Sources tab, opened through the "nova.section" extra, through the
 * add-source dialog. The test picks a folder through the document-tree picker result and checks
 * that VideoLibrary saves it. It then opens the SMB form, starts the LAN scan and reads shares
 * from a loopback socket that hangs up at once. All interaction goes through the composer's node
 * tree. await polls for a clickable node by its text, field finds an input by its label, and
 * awaitText polls the rendered texts. Each poll drains the main looper so that posted state
 * changes can recompose.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import uz.vidda.novamedia.launcher.LauncherActivity;

/**
 * Jobs 5/7: the Sources tab's "＋ Подключить источник" dialog adds a picked folder to the library,
 * its SMB form's scan button starts the LAN scan (HostScanner) and its share picker reads the
 * server's folders (DispatchCallable 0).
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectSourceTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * Polls up to 100 times, 20 ms apart (about 2 s). It drains the main looper before each lookup
     * and returns the action of the nearest clickable node around that text. If none appears, it
     * fails with the text as the message.
     */
    private static Function0 await(ComposeView view, String text) throws InterruptedException {
        Function0 click = null;
        for (int i = 0; i < 100 && click == null; i++) {
            ShadowLooper.idleMainLooper();
            click = ComposeNodes.clickOf(view.getComposer().root, null, text);
            if (click == null) {
                Thread.sleep(20);
            }
        }
        assertNotNull(text, click);
        return click;
    }

    @Test
    public void addSourceDialogAddsAFolderAndReachesSmb() throws Exception {
        // A temporary folder holding one .mkv file becomes the picked source.
        File usb = temp.newFolder("usb");
        new File(usb, "Film.mkv").createNewFile();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class).putExtra("nova.section", "sources");
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, start).setup().get();
        ComposeView view = (ComposeView) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);

        await(view, "＋ Подключить источник").invoke();
        await(view, "Папка или USB").invoke();
        ShadowLooper.idleMainLooper();
        // The picker was started for a result, and the result's data is the folder's file URI.
        Intent picker = shadowOf(launcher).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        shadowOf(launcher).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(usb)));

        VideoLibrary library = new VideoLibrary(RuntimeEnvironment.getApplication());
        // Saving may finish after receiveResult returns, so a fresh VideoLibrary polls up to 200
        // times, 10 ms apart, for the source.
        for (int i = 0; i < 200 && library.getSources().isEmpty(); i++) {
            Thread.sleep(10);
        }
        MediaSource folder = library.getSources().get(0);
        assertEquals("folder", folder.kind);
        assertEquals(Uri.fromFile(usb).toString(), folder.uri);
        // The dialog closes and the tab lists the new source.
        await(view, folder.title);

        // The SMB form's scan button starts the LAN scan; with no local network it says so at once.
        await(view, "＋ Подключить источник").invoke();
        await(view, "SMB / NAS").invoke();
        await(view, "Найти SMB / NAS в сети").invoke();
        awaitText(view, "Нет подключения к локальной сети. Можно ввести адрес вручную.");

        // Back in the form, the share picker lists the server's folders through jcifs; a local
        // fake that hangs up gives the read error.
        await(view, "Ввести адрес вручную").invoke();
        try (ServerSocket fake = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            new Thread(() -> {
                try {
                    fake.accept().close();
                } catch (IOException ignored) {
                }
            }).start();
            ((Function1) field(view.getComposer().root, "smb://сервер/папка/").values.get("onValueChange"))
                    .invoke("smb://" + fake.getInetAddress().getHostAddress() + ":" + fake.getLocalPort() + "/");
            await(view, "Выбрать общую папку на сервере").invoke();
            awaitText(view, "Не удалось прочитать папки. Проверьте доступность сервера, общий доступ SMB 2/3 и разрешения пользователя.");
        }
    }

    /**
     * Depth-first search for the first LayoutNode whose "label" value equals label, or null if
     * there is none.
     */
    private static LayoutNode field(Composer.Group group, String label) {
        if (group.node instanceof LayoutNode && label.equals(((LayoutNode) group.node).values.get("label"))) {
            return (LayoutNode) group.node;
        }
        for (Composer.Group child : group.children) {
            LayoutNode found = field(child, label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Polls up to 500 times, 20 ms apart (about 10 s), and rebuilds the list of shown texts each
     * round. The assertion message carries the last texts seen.
     */
    private static void awaitText(ComposeView view, String text) throws InterruptedException {
        List<Object> shown = new ArrayList<>();
        for (int i = 0; i < 500 && !shown.contains(text); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            shown.clear();
            ComposeNodes.texts(view.getComposer().root, shown);
        }
        assertTrue(shown.toString(), shown.contains(text));
    }
}
