package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TrackerStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static TrackerSource site(String id, String url) {
        return new TrackerSource(id, " Site " + id, url, "f=1", "{query}", "", true);
    }

    @Test
    public void addingReplacesTheSameIdAndKeepsAtMostThirtySites() throws Exception {
        TrackerStore store = new TrackerStore(context);
        store.add(site("a", "https://a.example//"));
        store.add(site("b", "https://b.example"));
        store.add(site("a", "https://a2.example"));
        List all = store.getAll();
        assertEquals(2, all.size());
        TrackerSource last = (TrackerSource) all.get(1);
        assertEquals("a", last.id);
        assertEquals("https://a2.example/", last.url);
        assertEquals("Site a", last.name);
        assertEquals("phpbb", last.parser);
        for (int i = 0; i < 28; i++) {
            store.add(site("s" + i, "https://s.example"));
        }
        assertEquals(30, store.getAll().size());
        // Replacing one of thirty still fits; a thirty-first site does not.
        store.add(site("s0", "https://s0.example"));
        assertThrows(IllegalStateException.class, () -> store.add(site("extra", "https://x.example")));
        assertEquals(30, store.getAll().size());
    }

    @Test
    public void unreadableEntriesAreSkippedAndUnreadableStorageGivesNoSites() {
        TrackerStore store = new TrackerStore(context);
        store.prefs.edit().putString("items", "[{\"id\":\"ok\",\"name\":\"Ok\",\"url\":\"https://ok.example\"},{\"name\":\"no id\"}]").commit();
        List all = store.getAll();
        assertEquals(1, all.size());
        assertTrue(((TrackerSource) all.get(0)).enabled);
        store.prefs.edit().putString("items", "{broken").commit();
        assertTrue(store.getAll().isEmpty());
    }
}
