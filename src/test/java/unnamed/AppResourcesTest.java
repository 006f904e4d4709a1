/*
 * Ties resource ids that the code writes as numbers to their names, and checks that
 * HandlerExecutor defers commands to its handler's looper in the order given.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppResourcesTest {

    @Test
    public void numericIdsThatTheCodeSpellsOutResolve() {
        Context context = RuntimeEnvironment.getApplication();
        // The numeric ids resolve only against this package's generated resources, so the package
        // name is checked first.
        assertEquals("uz.vidda.novamedia", context.getPackageName());
        // SnapshotPool reads the start-up marker by its number
        assertEquals("androidx.startup", context.getString(2131558402));
        // ComposeHost sets the lifecycle owner under a name that ViewTagsCompat reads by number
        assertEquals(2131165374, R.id.compose_view_disposal_strategy);
    }

    @Test
    public void handlerExecutorRunsCommandsInQueueOrder() {
        List<String> ran = new ArrayList<>();
        HandlerExecutor executor = new HandlerExecutor(new Handler(Looper.getMainLooper()), 0);
        executor.execute(() -> ran.add("first"));
        executor.execute(() -> ran.add("second"));
        // Nothing has run yet: execute only posts, and the main looper stays paused until it is
        // idled.
        assertEquals(0, ran.size());
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("first", "second"), ran);
    }
}
