package uz.vidda.novamedia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import uz.vidda.novamedia.launcher.LauncherActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startOpensTheLauncher() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("library", next.getStringExtra("nova.section"));
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, next).setup().get();
        // Idles the main looper so work posted during setup has run before the section state is
        // read.
        ShadowLooper.idleMainLooper();
        assertEquals("library", launcher.sectionState.getValue());
        // A novamedia://live link opens the live section.
        MainActivity live = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("novamedia://live"))).setup().get();
        assertEquals("live", shadowOf(live).getNextStartedActivity().getStringExtra("nova.section"));
    }
}
