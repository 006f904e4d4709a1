/*
 * Composes the catalog card's body on its own and checks that its search button raises the
 * showSearch flag it was given.
 */
package unnamed;

import static org.junit.Assert.*;

import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job 15 -> 13: the catalog card's body (SourceSettingsLambda kind 0, built with VideoItemBlock's
 * values) offers "Найти раздачи" (NavigateAction kind 8), which raises the card's showSearch flag;
 * VideoItemBlock then opens the release search for the card's title.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogCardSearchTest {

    @Test
    public void findReleasesRaisesTheCardsSearchFlag() {
        ComposeHostTest.HostActivity activity = Robolectric.buildActivity(ComposeHostTest.HostActivity.class).setup().get();
        CatalogVideo video = new CatalogVideo("tt1160419", "cinemeta", "movie", "Dune", "2021", "Arrakis.", "", 8.0, "IMDb", "");
        ObservableState current = new ObservableState(video, null);
        ObservableState showSearch = new ObservableState(Boolean.FALSE, null);
        ObservableState error = new ObservableState("", null);
        // Stub actions for the card's other buttons; this test never clicks them.
        ClickAction none = () -> Unit.INSTANCE;
        // The body's f is called straight from the content lambda, so no VideoItemBlock wraps it,
        // and the raised flag is read back instead of a search screen opening.
        ComposeHost.setContent(activity, new ComposableLambda2(3, true, (Function2) (composer, changed) ->
                new SourceSettingsLambda(new BookmarkStore(activity), current, none, none, null, showSearch, new IntState(0), error)
                        .f(null, composer, 0)));
        ComposeView view = (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        Function0 search = ComposeNodes.clickOf(view.getComposer().root, null, "Найти раздачи");
        assertNotNull(search);
        search.invoke();
        // The result is read only after the main looper is idled, so any work the click posts has
        // run.
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.TRUE, showSearch.getValue());
    }
}
