/*
 * Writes two blank PNGs of different widths, stores them as a folder selection, and sets a
 * one-minute rotation interval in preferences. It then starts the launcher's home and reads the
 * bitmap that a layout node holds under "background". The width alone tells which image is on
 * screen. After the first image shows, the stored last-shown record is given an old timestamp, and
 * a second launcher start must show the other image.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import uz.vidda.novamedia.launcher.LauncherActivity;

/** Job 20: the home shows the local folder's images in turn, one per interval. */
@RunWith(RobolectricTestRunner.class)
public class LocalWallpaperRotationTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private String image(String name, int width, int height) throws Exception {
        File file = new File(app.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file).toString();
    }

    /**
     * Searches depth-first in pre-order, children in order, and returns the first layout node's
     * non-null "background" value, or null when no node has one.
     */
    private static BitmapHolder background(Composer.Group group) {
        if (group.node instanceof LayoutNode && ((LayoutNode) group.node).values.get("background") != null) {
            return (BitmapHolder) ((LayoutNode) group.node).values.get("background");
        }
        for (Composer.Group child : group.children) {
            BitmapHolder found = background(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The width of the wallpaper the launcher's home shows once it is width wide, else the last seen. */
    private static int shownWidth(int width) throws InterruptedException {
        // Each call builds a fresh activity, so the second call is a new start that reads the
        // saved last wallpaper.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, new Intent()).setup().get();
        ComposeView view = (ComposeView) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
        BitmapHolder shown = null;
        // The loop polls up to 150 rounds of 20 ms, about three seconds, and stops once a
        // background of the wanted width appears. If time runs out, it returns the last width
        // seen, so the caller's assertEquals reports the mismatch.
        for (int i = 0; i < 150 && (shown == null || shown.bitmap.getWidth() != width); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            shown = background(view.getComposer().root);
        }
        assertNotNull("a wallpaper is shown", shown);
        return shown.bitmap.getWidth();
    }

    @Test
    public void folderImagesRotateOncePerInterval() throws Exception {
        // Image a is 40 wide and b is 20 wide, so the width identifies which image is shown.
        FolderSelection selection = new FolderSelection("Обои", Arrays.asList(image("a.png", 40, 30), image("b.png", 20, 50)));
        SharedPreferences local = app.getSharedPreferences("nova_local_wallpaper", 0);
        // The selection is stored in its serialized getSelection form, which is what the launcher
        // reads back from this preferences file.
        local.edit().putString("selection", selection.getSelection()).commit();
        app.getSharedPreferences("nova_online_wallpaper", 0).edit().putInt("interval_minutes", 1).commit();

        assertEquals("the folder's first image", 40, shownWidth(40));
        // A successful load leaves "error" as an empty string, not absent, so a null default would
        // fail here.
        assertEquals("", local.getString("error", null));

        // The stored shown image is made two minutes old, past the one-minute interval (the
        // refresher reads the wall clock); the next start moves on to the second image.
        WallpaperImage last = (WallpaperImage) new LoadPlaylistBlock(app, selection, null, 3).invokeSuspend(kotlin.Unit.INSTANCE);
        // Bitmap, uri and key are kept from the loaded record, so only the timestamp differs from
        // what the home showed.
        LocalWallpaperManager.INSTANCE.saveLastWallpaper(app,
                new WallpaperImage(last.bitmap, last.uri, last.key, System.currentTimeMillis() - 120_000L));
        assertEquals("the folder's next image", 20, shownWidth(20));
    }
}
