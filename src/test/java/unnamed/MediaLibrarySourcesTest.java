package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import uz.vidda.novamedia.MainActivity;

/**
 * Job 5: a video file opened from another app (MainActivity's VIEW) lands in the library and
 * plays; the folder/USB pick (CoroutineTask kind 4) saves a folder source and counts its videos;
 * a card's favourite button (ToggleAction kind 4) marks a video.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaLibrarySourcesTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();

    /** Opens the uri as another app hands it on, and returns the activity the entry starts. */
    private Intent view(Uri uri) throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, uri)).setup().get();
        for (int i = 0; i < 500 && !main.isFinishing(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void openedFilesPickedFolderAndFavouriteReachTheLibrary() throws Exception {
        File usb = temp.newFolder("usb");
        File film = new File(usb, "Film.MKV");
        film.createNewFile();
        new File(usb, "notes.txt").createNewFile();
        File season = new File(usb, "Series/S01");
        season.mkdirs();
        new File(season, "e01.mp4").createNewFile();
        VideoLibrary library = new VideoLibrary(context);

        Intent play = view(Uri.fromFile(film));
        assertEquals("uz.vidda.novamedia.media.NovaPlayerActivity", play.getComponent().getClassName());
        Episode local = library.getVideos().get(0);
        assertEquals(local.id, play.getStringExtra("video_id"));
        assertEquals("Film.MKV", local.title);

        assertEquals("Найдено видео: 2", new CoroutineTask("pick-folder", context, Uri.fromFile(usb), library, 4).invoke());
        MediaSource folder = library.getSources().get(0);
        assertEquals("folder", folder.kind);
        assertEquals(Uri.fromFile(usb).toString(), folder.uri);

        // The card dialog's favourite button marks the video and tells the home.
        List<Object> changed = new ArrayList<>();
        ObservableState dialog = new ObservableState("menu", null);
        new ToggleAction(library, local, (ClickAction) () -> {
            changed.add("changed");
            return Unit.INSTANCE;
        }, new ObservableState(null, null), dialog, 4).invoke();
        assertTrue(library.getVideos().get(0).favorite);
        assertEquals(List.of("changed"), changed);
        assertEquals("", dialog.getValue());
    }
}
