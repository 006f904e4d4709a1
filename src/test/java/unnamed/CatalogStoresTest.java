/*
 * Checks the two catalog stores against Robolectric's shared preferences. BookmarkStore keeps one
 * JSON entry per video holding favorite and later flags, and CatalogMetadataStore reads stored
 * videos and the provider setting.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CatalogStoresTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final CatalogVideo video = new CatalogVideo("tt1", "cinemeta", "movie", "Title", "1999", "About", "https://img/p.jpg", 7.25, "IMDb", "https://page");

    @Test
    public void bookmarkFlagsToggleAndTheEntryGoesWhenBothAreOff() throws Exception {
        BookmarkStore store = new BookmarkStore(context);
        // The boolean picks the flag: false toggles favorite, true toggles later, as the entry
        // reads below.
        store.toggle(video, false);
        store.toggle(video, true);
        JSONObject entry = store.readEntry(video);
        assertTrue(entry.getBoolean("favorite"));
        assertTrue(entry.getBoolean("later"));
        assertEquals(video, CatalogJson.fromJson(entry.getJSONObject("video")));
        store.toggle(video, false);
        assertFalse(store.readEntry(video).getBoolean("favorite"));
        // Favorite is already off, so turning later off leaves both false; the entry is removed
        // along with its key, source then id.
        store.toggle(video, true);
        assertNull(store.readEntry(video));
        assertFalse(store.prefs.contains("cinemeta:tt1"));
    }

    @Test
    public void metadataStoreReadsVideosAndFallsBackOnBadData() {
        SharedPreferences prefs = context.getSharedPreferences("nova_catalog_metadata", 0);
        // apply() updates the in-memory preferences at once, so the store built next already sees
        // these values.
        prefs.edit().putString("video:tt1", video.toJson().toString()).putString("video:bad", "{").putString("provider", "imdb").apply();
        CatalogMetadataStore store = new CatalogMetadataStore(context);
        assertEquals(video, store.getVideo("tt1"));
        // The 7.25 rating is shown with one decimal, as 7.3.
        assertEquals("IMDb 7.3", store.getVideo("tt1").formatRating());
        assertNull(store.getVideo("bad"));
        assertNull(store.getVideo("missing"));
        // An unknown provider value such as imdb reads back as cinemeta, while tvmaze is kept as
        // stored.
        assertEquals("cinemeta", store.getProvider());
        prefs.edit().putString("provider", "tvmaze").apply();
        assertEquals("tvmaze", store.getProvider());
    }
}
