/*
 * Registers a fake TV provider under the android.media.tv authority and checks two screens fed by
 * it. In the publications dialog, turning off a channel's home toggle stores the channel's id in
 * the hidden set. On the launcher home, the preview card launches the intent that its program row
 * carries. HostActivity loads the provider data synchronously and composes the dialog with
 * observable state for the shown package and the hidden channels.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import uz.vidda.novamedia.launcher.LauncherActivity;

/** Job 4: a preview channel of the TV provider becomes a home row, and its card opens in its own app. */
@RunWith(RobolectricTestRunner.class)
public class TvPublicationsTest {
    /** The TV provider: one preview channel of tv.cinema with one card; no watch-next rows. */
    public static final class TvProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Columns come from the caller's projection; MatrixCursor.addRow throws when a row's
            // width differs from it, so the rows below must match the projection the code
            // requests.
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.getPath().equals("/channel")) {
                // Channel row: id 5, owner package, display name and preview type.
                cursor.addRow(new Object[] {5L, "tv.cinema", "Новинки", "TYPE_PREVIEW"});
            } else if (uri.getPath().equals("/preview_program") && "5".equals(uri.getQueryParameter("channel"))) {
                // Program row: id 42, title, an empty field, a poster URI, the launch intent as an
                // intent: URI, and the package.
                cursor.addRow(new Object[] {42L, "Дюна", "", "content://tv.cinema/42.png",
                        "intent://play/42#Intent;scheme=cinema;package=tv.cinema;end", "tv.cinema"});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The write and type methods do nothing; both tests only read from the provider.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The publications dialog as MainScreenContent shows it ("nova.channels"). */
    public static final class HostActivity extends BaseActivity {
        /**
         * Starts null and changes only through the StateSetter handed to the dialog.
         */
        public final ObservableState shownPackage = new ObservableState(null, null);
        /**
         * Starts as the empty set; the DispatchFunction given to the dialog writes the hidden
         * channels both here and to preferences.
         */
        public final ObservableState hiddenChannels = new ObservableState(kotlin.collections.EmptySet.INSTANCE, null);
        public PublicationsState state;

        @Override
        public void onCreate(android.os.Bundle b) {
            super.onCreate(b);
            // Calling invokeSuspend directly runs the loader body on this thread and returns its
            // result, so state is ready before the content is set.
            state = (PublicationsState) new TvChannelLoader(new IntentLauncher(this), null, 0).invokeSuspend(Unit.INSTANCE);
            SharedPreferences prefs = getSharedPreferences("nova_launcher_extra", 0);
            ComposeHost.setContent(this, new ComposableLambda2(1, true, (Function2) (c, changed) -> {
                PublicationsDialog.show(state, false, getPackageName(), (String) shownPackage.getValue(),
                        new StateSetter(shownPackage, 13), (Set) hiddenChannels.getValue(),
                        new DispatchFunction(15, prefs, hiddenChannels), true, () -> Unit.INSTANCE, () -> Unit.INSTANCE,
                        app -> Unit.INSTANCE, () -> Unit.INSTANCE, (Composer) c, 0);
                return Unit.INSTANCE;
            }));
        }
    }

    private static void registerProvider() {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // Adds the provider's component info if it is absent; the authority is then set and the
        // info re-registered so that resolver queries for android.media.tv reach it.
        ProviderInfo provider = shadowOf(pm).addProviderIfNotPresent(
                new ComponentName("com.android.providers.tv", TvProvider.class.getName()));
        provider.authority = "android.media.tv";
        shadowOf(pm).addOrUpdateProvider(provider);
        // Attaches a TvProvider instance to that provider info.
        Robolectric.buildContentProvider(TvProvider.class).create(provider);
    }

    @Test
    public void publicationsDialogTakesAChannelOffTheHome() {
        registerProvider();
        HostActivity a = Robolectric.buildActivity(HostActivity.class).setup().get();
        ComposeView view = (ComposeView) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        // The overview lists the publishing app (titled by its channel); its page shows the channel's home toggle.
        ComposeNodes.clickOf(view.getComposer().root, null, "Новинки").invoke();
        ShadowLooper.idleMainLooper();
        ComposeNodes.clickOf(view.getComposer().root, null, "✓ Показывать на главной").invoke();
        // Channel id 5 is stored as the string "5" in the hidden_channels set.
        assertEquals(Collections.singleton("5"), a.getSharedPreferences("nova_launcher_extra", 0).getStringSet("hidden_channels", null));
    }

    @Test
    public void previewChannelCardOpensInItsApp() throws Exception {
        registerProvider();

        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ComposeView view = (ComposeView) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
        // The provider is read off the main thread and handed back to it.
        Function0 click = null;
        // Polls for up to 100 × 20 ms, about 2 s; clickOf returns null until the card is composed.
        for (int i = 0; i < 100 && click == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            click = ComposeNodes.clickOf(view.getComposer().root, null, "Дюна");
        }
        assertNotNull("the card is shown on the home", click);
        click.invoke();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("tv.cinema", started.getPackage());
        assertEquals("cinema://play/42", started.getDataString());
    }
}
