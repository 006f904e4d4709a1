/*
 * Checks that ComposeHost.setContent puts a ComposeView into the activity's content frame and
 * composes the given lambda when the activity is created. It also checks that the content
 * recomposes after an ObservableState it read changes. Finally it checks that the activity is
 * exposed as the view's lifecycle owner and as the composition's context and lifecycle local.
 * HostActivity records each value its content reads in seen, so the length of that list counts
 * compositions.
 */
package unnamed;

import static org.junit.Assert.*;

import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@RunWith(RobolectricTestRunner.class)
public class ComposeHostTest {
    public static final class HostActivity extends BaseActivity {
        /**
         * Starts at "a", so the first composition records "a".
         */
        public ObservableState state = new ObservableState("a", null);
        public List<Object> seen = new ArrayList<>();
        @Override
        public void onCreate(android.os.Bundle b) {
            super.onCreate(b);
            // Reading state inside the composable lambda is what ties later setValue calls to a
            // recomposition of this content.
            ComposeHost.setContent(this, new ComposableLambda2(1, true, (Function2) (composer, changed) -> {
                seen.add(state.getValue());
                return Unit.INSTANCE;
            }));
        }
    }

    @Test
    public void composeHostComposesAndRecomposes() {
        HostActivity a = Robolectric.buildActivity(HostActivity.class).setup().get();
        ViewGroup content = a.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof ComposeView);
        assertEquals(List.of("a"), a.seen);
        // The host tags the ComposeView itself with the activity as its lifecycle owner.
        assertSame(a, NovaLifecycleTags.getLifecycleOwner(content.getChildAt(0)));
        a.state.setValue("b");
        // The main looper is drained before checking, so the recomposition that setValue triggers
        // has run.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("a", "b"), a.seen);
    }

    @Test
    public void composeHostProvidesContextAndLifecycleOwner() {
        List<Object> read = new ArrayList<>();
        HostActivity a = Robolectric.buildActivity(HostActivity.class).setup().get();
        // The activity's ComposeView is attached, so the new content composes at once.
        ComposeHost.setContent(a, new ComposableLambda2(2, true, (Function2) (composer, changed) -> {
            read.add(androidx.compose.ui.platform.AndroidCompositionLocals.getLocalContext().getCurrent());
            read.add(((Composer) composer).consume(LifecycleLocals.owner));
            return Unit.INSTANCE;
        }));
        // Both locals resolve to the activity itself: LocalContext and LifecycleLocals.owner.
        assertEquals(List.of(a, a), read);
    }
}
