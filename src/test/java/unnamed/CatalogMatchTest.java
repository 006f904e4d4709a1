package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The provider URLs are fixed https addresses with no setting to point them elsewhere, so the
 * search results are given through the client's own search cache and the matching runs for real.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogMatchTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static CatalogVideo show(String id, String title) {
        // No premiere date, so the year rule (its pattern is hidden in the first commit) keeps it.
        return new CatalogVideo(id, "tvmaze", "series", title, "", "About", "https://img/" + id + ".jpg", 8.4, "TVmaze", "https://tv/" + id);
    }

    private static Episode episode(String id, String title) {
        return new Episode(id, title, "file:///v/" + title, "usb", null, null, null, 16 | 32 | 16384);
    }

    private void loadAndStore(Episode episode, CatalogMetadataStore store) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (Function2<CoroutineScope, Continuation<? super Object>, Object>) (scope, c) -> CatalogScreens.INSTANCE.loadAndStoreVideo(episode, store, c));
    }

    @Test
    public void libraryVideoGetsTheUniqueBestTitleMatchStoredAndAnAmbiguousOneNone() throws Exception {
        CatalogMetadataStore store = new CatalogMetadataStore(context);
        store.prefs.edit().putString("provider", "tvmaze").commit();
        CatalogVideo expanse = show("1825", "The Expanse");
        CinemetaSearchClient.searchCache.put("tvmaze:The Expanse", List.of(show("77", "The Expanse Aftershow"), expanse));
        CinemetaSearchClient.searchCache.put("cinemeta:The Expanse", Collections.emptyList());
        // Two shows of the same title: neither wins by the 0.12 margin, and the fallback provider has none.
        CinemetaSearchClient.searchCache.put("tvmaze:The Office", List.of(show("526", "The Office"), show("20", "The Office")));
        CinemetaSearchClient.searchCache.put("cinemeta:The Office", Collections.emptyList());

        loadAndStore(episode("e1", "The.Expanse.S01E01.1080p.WEB-DL.mkv"), store);
        loadAndStore(episode("e2", "The Office S02E03.mkv"), store);

        assertEquals(expanse, store.getVideo("e1"));
        assertEquals("TVmaze 8.4", store.getVideo("e1").formatRating());
        assertNull(store.getVideo("e2"));
    }
}
