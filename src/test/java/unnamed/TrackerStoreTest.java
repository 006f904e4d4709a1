/*
 * Tests TrackerStore's rules for adding and reading web tracker sites, then drives the launcher's
 * settings to the search sources page and adds a tracker through its editor. The store tests write
 * through one store and read back. The launcher test finds the reducer remembered in the
 * composition and dispatches the setting's activation. It then clicks nodes by text through
 * ComposeNodes.clickOf, idling the main looper after each click.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import kotlin.jvm.functions.Function1;

import uz.vidda.novamedia.launcher.LauncherActivity;

@RunWith(RobolectricTestRunner.class)
public class TrackerStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static TrackerSource site(String id, String url) {
        // The leading space in the name and the empty parser let the test check that add trims the
        // name and fills in a parser.
        return new TrackerSource(id, " Site " + id, url, "f=1", "{query}", "", true);
    }

    @Test
    public void addingReplacesTheSameIdAndKeepsAtMostThirtySites() throws Exception {
        TrackerStore store = new TrackerStore(context);
        // URL with a double trailing slash; this entry is replaced three lines below.
        store.add(site("a", "https://a.example//"));
        store.add(site("b", "https://b.example"));
        store.add(site("a", "https://a2.example"));
        List all = store.getAll();
        assertEquals(2, all.size());
        // Re-adding id "a" replaced it and moved it after "b". Its URL is normalised to a single
        // trailing slash and its parser defaulted to phpbb.
        TrackerSource last = (TrackerSource) all.get(1);
        assertEquals("a", last.id);
        assertEquals("https://a2.example/", last.url);
        assertEquals("Site a", last.name);
        assertEquals("phpbb", last.parser);
        // 2 existing sites + 28 = 30, the cap.
        for (int i = 0; i < 28; i++) {
            store.add(site("s" + i, "https://s.example"));
        }
        assertEquals(30, store.getAll().size());
        // Replacing one of thirty still fits; a thirty-first site does not.
        store.add(site("s0", "https://s0.example"));
        // A 31st distinct id throws IllegalStateException and leaves the stored list unchanged.
        assertThrows(IllegalStateException.class, () -> store.add(site("extra", "https://x.example")));
        assertEquals(30, store.getAll().size());
    }

    @Test
    public void unreadableEntriesAreSkippedAndUnreadableStorageGivesNoSites() {
        TrackerStore store = new TrackerStore(context);
        // commit() writes synchronously before getAll reads. The second entry has no "id" and is
        // dropped.
        store.prefs.edit().putString("items", "[{\"id\":\"ok\",\"name\":\"Ok\",\"url\":\"https://ok.example\"},{\"name\":\"no id\"}]").commit();
        List all = store.getAll();
        assertEquals(1, all.size());
        // A missing "enabled" field reads as true.
        assertTrue(((TrackerSource) all.get(0)).enabled);
        // Not valid JSON: the whole list is unreadable, and getAll returns an empty list instead
        // of throwing.
        store.prefs.edit().putString("items", "{broken").commit();
        assertTrue(store.getAll().isEmpty());
    }

    /** The launcher's reducer, remembered in the composition. */
    private static Function1 reducer(Composer.Group group) {
        // Checks this group's slots first, then its children depth-first; returns null when no
        // LauncherReducer is remembered anywhere.
        for (Object slot : group.slots) {
            if (slot instanceof LauncherReducer) {
                return (Function1) slot;
            }
        }
        for (Composer.Group child : group.children) {
            Function1 found = reducer(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void click(Composer.Group root, String text) {
        // The result of clickOf is invoked directly, so a missing node fails with a
        // NullPointerException.
        ComposeNodes.clickOf(root, null, text).invoke();
        ShadowLooper.idleMainLooper();
    }

    /** Job 14 from the settings item "nova.trackers": the search sources page and its web-tracker editor. */
    @Test
    public void searchSourcesPageOpensABuiltInSourceAndAddsAWebTracker() {
        // The extra opens the launcher on its settings section, where the trackers item can be
        // activated.
        Intent start = new Intent(Intent.ACTION_MAIN).setClassName(context, LauncherActivity.class.getName()).putExtra("nova.section", "settings");
        LauncherActivity a = Robolectric.buildActivity(LauncherActivity.class, start).setup().get();
        ShadowLooper.idleMainLooper();
        Composer.Group root = ((ComposeView) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0)).getComposer().root;
        reducer(root).invoke(new ActivateSetting("nova.trackers"));
        ShadowLooper.idleMainLooper();
        // A built-in source's button opens that source's page.
        click(root, "Rutor · включён");
        // A non-null result means the source page shows its participation toggle; the toggle is
        // not clicked.
        assertTrue(ComposeNodes.clickOf(root, null, "✓ Участвует в поиске") != null);
        click(root, "Отмена");
        click(root, "Мои веб-трекеры · 0");
        click(root, "＋ Добавить трекер или раздел");
        click(root, "Сохранить");
        // A fresh store reads the saved preferences, so the editor's save was persisted with its
        // default name.
        List all = new TrackerStore(context).getAll();
        assertEquals(1, all.size());
        assertEquals("Мой трекер", ((TrackerSource) all.get(0)).name);
    }
}
