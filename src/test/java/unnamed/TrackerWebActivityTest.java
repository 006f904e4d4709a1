/*
 * Runs TrackerWebActivity through Robolectric in three cases: a full lifecycle with a back press,
 * picking a forum section from the loaded page, and rejecting a start URL that is not https.
 * Results are read from the shadow activity's result code and result intent.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import uz.vidda.novamedia.catalog.TrackerWebActivity;

@RunWith(RobolectricTestRunner.class)
public class TrackerWebActivityTest {
    @Test
    public void trackerWebActivityLifecycleAndBack() {
        Intent intent = new Intent().putExtra("url", "https://tracker.example/forum/index.php");
        ActivityController<TrackerWebActivity> c = Robolectric.buildActivity(TrackerWebActivity.class, intent).setup();
        TrackerWebActivity a = c.get();
        assertEquals(Lifecycle.State.RESUMED, a.getLifecycle().getCurrentState());
        List<String> events = new ArrayList<>();
        // An observer added to a resumed lifecycle at once receives ON_CREATE, ON_START and
        // ON_RESUME, which the next assertion relies on.
        a.getLifecycle().addObserver((LifecycleEventObserver) (s, e) -> events.add(e.name()));
        assertEquals(List.of("ON_CREATE", "ON_START", "ON_RESUME"), events);
        assertNotNull(a.webView);
        // A back callback is registered, so the back press below is handled by the activity's own
        // code.
        assertTrue(a.backDispatcher().hasEnabledCallbacks());
        a.onBackPressed();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(a).getResultCode());
        c.pause().stop().destroy();
        assertEquals(Lifecycle.State.DESTROYED, a.getLifecycle().getCurrentState());
        assertTrue(events.contains("ON_DESTROY"));
    }

    @Test
    public void chosenSectionDropsSessionParams() {
        Intent intent = new Intent().putExtra("url", "https://tracker.example/").putExtra("section", "https://tracker.example/forum/viewforum.php?f=7&sid=XYZ#top");
        TrackerWebActivity a = Robolectric.buildActivity(TrackerWebActivity.class, intent).setup().get();
        // The WebView loads the section exactly as given, session parameter and fragment included.
        assertEquals("https://tracker.example/forum/viewforum.php?f=7&sid=XYZ#top", a.webView.getUrl());
        ViewGroup root = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        // The first child of the root holds the buttons; the second button returns the chosen
        // section.
        ViewGroup buttons = (ViewGroup) root.getChildAt(0);
        buttons.getChildAt(1).performClick();
        assertTrue(a.isFinishing());
        // The returned section keeps f=7 but drops sid=XYZ and the #top fragment.
        assertEquals("https://tracker.example/forum/viewforum.php?f=7",
                org.robolectric.Shadows.shadowOf(a).getResultIntent().getStringExtra("section"));
    }

    @Test
    public void badUrlFinishesAtOnce() {
        Intent intent = new Intent().putExtra("url", "http://tracker.example/");
        // Only create() runs: the http URL makes the activity finish during onCreate.
        TrackerWebActivity a = Robolectric.buildActivity(TrackerWebActivity.class, intent).create().get();
        assertTrue(a.isFinishing());
    }
}
