/*
 * Imports a three-channel M3U file into VideoLibrary, opens the launcher on its Live tab, and
 * walks the toolbar's group and playlist menus by text. texts drains the main looper and returns
 * everything rendered, as strings. click invokes the nearest clickable ancestor of a text and
 * drains the looper again, so the next read sees the recomposed tree. Both helpers read view,
 * which the test sets once the activity exists.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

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
 * Job 6: on the launcher's Live tab the toolbar's "Группы" menu (ClickAction2 kind 11,
 * SettingsPageContent variant 2) narrows the channels to one group, and "Плейлисты" (kind 12,
 * variant 3) lists the imported playlist; its "Добавить плейлист" opens the add-source dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class IptvChannelGroupsTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * Set in the test before either helper is called.
     */
    private ComposeView view;

    private List<String> texts() {
        ShadowLooper.idleMainLooper();
        List<Object> shown = new ArrayList<>();
        ComposeNodes.texts(view.getComposer().root, shown);
        List<String> out = new ArrayList<>();
        for (Object text : shown) {
            out.add(String.valueOf(text));
        }
        return out;
    }

    private void click(String text) {
        Function0 click = ComposeNodes.clickOf(view.getComposer().root, null, text);
        // The message names the text that no clickable node surrounds.
        assertNotNull(text + " is clickable", click);
        click.invoke();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void groupsMenuNarrowsTheChannelsAndPlaylistsMenuListsThePlaylist() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File list = temp.newFile("tv.m3u");
        // group-title puts News 24 alone in News and the other two channels in Sport.
        Files.write(list.toPath(), ("#EXTM3U\n"
                + "#EXTINF:-1 group-title=\"News\",News 24\nhttp://tv.example/news.m3u8\n"
                + "#EXTINF:-1 group-title=\"Sport\",Sport One\nhttp://tv.example/sport1.m3u8\n"
                + "#EXTINF:-1 group-title=\"Sport\",Sport Two\nhttp://tv.example/sport2.m3u8\n")
                .getBytes(StandardCharsets.UTF_8));
        // importPlaylist reports 3, one for each entry.
        assertEquals(3, new VideoLibrary(context).importPlaylist(Uri.fromFile(list).toString(), "Home TV"));

        Intent start = new Intent(context, LauncherActivity.class).putExtra("nova.section", "live");
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, start).setup().get();
        view = (ComposeView) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
        // Polls up to 100 times, 20 ms apart, until the imported channels are shown.
        for (int i = 0; i < 100 && !texts().contains("Sport One"); i++) {
            Thread.sleep(20);
        }
        assertTrue(texts().containsAll(List.of("News 24", "Sport One", "Sport Two")));

        click("Группы");
        assertTrue(texts().containsAll(List.of("Все каналы", "News", "Sport")));
        // Picking Sport hides News 24 and closes the menu.
        click("Sport");
        List<String> shown = texts();
        assertTrue(shown.containsAll(List.of("Sport One", "Sport Two")));
        assertFalse(shown.contains("News 24"));
        assertFalse("the menu closed", shown.contains("Все каналы"));
        // The toolbar button now names the group; "all channels" clears the filter (to blank).
        click("Sport");
        click("Все каналы");
        assertTrue(texts().containsAll(List.of("Группы", "News 24", "Sport One")));

        click("Плейлисты");
        assertTrue(texts().containsAll(List.of("Home TV", "Добавить плейлист")));
        // Picking it sets the toolbar's source filter, which "all sources" then offers to drop.
        click("Home TV");
        assertTrue(texts().containsAll(List.of("Все источники", "News 24")));
        // "Добавить плейлист" opens the add-source dialog on its source kinds.
        click("Плейлисты");
        click("Добавить плейлист");
        assertTrue(texts().containsAll(List.of("Папка или USB", "Плейлист M3U из файла")));
    }
}
