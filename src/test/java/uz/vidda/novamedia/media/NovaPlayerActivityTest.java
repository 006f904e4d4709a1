/*
 * Exercises NovaPlayerActivity through keys, the queue drawer and lifecycle calls. video writes a
 * 4 KB file per id and wraps it in an Episode with the chosen group. awaitReady and key idle the
 * main looper, so posted player callbacks run before each assertion. The first test follows one
 * group through the start position, track dialog, seeking, queue switch, saved progress, noisy
 * audio and release. The second starts a novatorrent item and checks the preload job and the
 * TorrServerManager keepAlive flag, first while loading and then after pause.
 */
package uz.vidda.novamedia.media;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.Episode;
import unnamed.VideoLibrary;

@RunWith(RobolectricTestRunner.class)
public class NovaPlayerActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private Episode video(String id, String title, String group) throws Exception {
        File file = new File(context.getCacheDir(), id + ".mkv");
        Files.write(file.toPath(), new byte[4096]);
        return new Episode(id, title, Uri.fromFile(file).toString(), "local", group, null, null, 32 | 16384);
    }

    /**
     * Waits about 2 s at most for playback state 3. It returns silently on timeout, leaving the
     * caller's assertions to fail.
     */
    private static void awaitReady(NovaPlayerActivity a) throws InterruptedException {
        // The stand-in player opens the item on its playback thread and reports back on the main looper.
        for (int i = 0; i < 100 && a.player.getPlaybackState() != 3; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Sends a down and up pair, then idles the looper so the key's effects are visible on return.
     */
    private static void key(NovaPlayerActivity a, int code) {
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void playsTheGroupFromTheGivenPositionSeeksByTheStepAndSavesProgress() throws Exception {
        VideoLibrary library = new VideoLibrary(context);
        // Items are merged out of name order, and x is in another group, so the playlist must drop
        // x and put a before b.
        library.mergeVideos(Arrays.asList(video("b", "Show 02", "g"), video("a", "Show 01", "g"), video("x", "Other", "h")));
        context.getSharedPreferences("nova_player_options", 0).edit().putInt("seek_seconds", 90).apply();
        ActivityController<NovaPlayerActivity> c = Robolectric.buildActivity(NovaPlayerActivity.class,
                new Intent(context, NovaPlayerActivity.class).putExtra("video_id", "b").putExtra("resume_position", 5000L)).setup();
        NovaPlayerActivity a = c.get();
        awaitReady(a);
        // Only the group, in name order; playback starts at the chosen item and position.
        assertEquals("a", ((Episode) a.playlist.get(0)).id);
        assertEquals(2, a.playlist.size());
        // Index 1 is b, the requested item, once the playlist is sorted.
        assertEquals(1, a.player.getCurrentIndex());
        assertEquals(3, a.player.getPlaybackState());
        assertEquals(View.GONE, a.loadingOverlay.getVisibility());
        // The first frame brings up the format badge (the stand-in decodes no format).
        assertEquals("Источник: Видео · Битрейт: нет данных", a.formatBadge.getText().toString());
        // The remote's audio key opens the track dialog (its automatic row at least).
        key(a, KeyEvent.KEYCODE_MEDIA_AUDIO_TRACK);
        AlertDialog tracks = (AlertDialog) ShadowDialog.getLatestDialog();
        assertSame(a.trackDialog, tracks);
        assertEquals(1, tracks.getListView().getAdapter().getCount());
        tracks.dismiss();
        // The seek step is seek_seconds clamped to 60.
        long before = a.player.getCurrentPosition();
        key(a, KeyEvent.KEYCODE_DPAD_RIGHT);
        long reached = a.player.getCurrentPosition();
        // Allows up to a second past the 60 s step for the playback time that passed between the
        // two reads.
        assertTrue(reached - before >= 60000L && reached - before < 61000L);
        assertTrue(a.messageView.getText().toString().startsWith("+60 с"));
        // Menu opens the queue; choosing the first item saves where "b" stopped and plays "a".
        key(a, KeyEvent.KEYCODE_MENU);
        assertEquals(View.VISIBLE, a.queueDrawer.getVisibility());
        key(a, KeyEvent.KEYCODE_BACK);
        assertEquals(View.GONE, a.queueDrawer.getVisibility());
        assertFalse(a.isFinishing());
        key(a, KeyEvent.KEYCODE_MENU);
        // Position 0 in the drawer list is a.
        a.queueDrawer.list.performItemClick(null, 0, 0);
        awaitReady(a);
        assertEquals(0, a.player.getCurrentIndex());
        assertEquals("a", a.currentVideoId);
        long saved = library.getVideos().get(0).position;
        // The saved position must lie within a second after the position reached by the seek.
        assertTrue(saved >= reached && saved < reached + 1000L);
        // Audio becoming noisy pauses playback.
        context.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        ShadowLooper.idleMainLooper();
        assertFalse(a.player.getPlayWhenReady());
        // Leaving the player releases it.
        c.pause().stop().destroy();
        // Destroying the activity drops its player reference.
        assertNull(a.player);
    }

    @Test
    public void aTorrentItemPreloadsBehindTheLoadingScreenUntilLeft() throws Exception {
        String uri = "novatorrent://0123456789abcdef0123456789abcdef01234567/1";
        new VideoLibrary(context).mergeVideos(Arrays.asList(new Episode("t", "Film", uri, "torrent:x", "torrent:x", null, null, 32 | 16384)));
        ActivityController<NovaPlayerActivity> c = Robolectric.buildActivity(NovaPlayerActivity.class,
                new Intent(context, NovaPlayerActivity.class).putExtra("video_id", "t")).setup();
        NovaPlayerActivity a = c.get();
        // Advances the looper clock by 3 s so the preload has started.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertNotEquals(0L, a.torrentSession);
        // keepAlive is read as a static field on TorrServerManager.
        assertTrue(unnamed.TorrServerManager.keepAlive);
        assertEquals("Предзагрузка торрента…", a.loadingTitle.getText().toString());
        assertTrue(a.loadJob.isActive());
        // Leaving the player stops the preload and lets the server idle.
        c.pause();
        // Pausing alone, before any stop or destroy, already clears the load job and the keepAlive
        // flag.
        assertNull(a.loadJob);
        assertFalse(unnamed.TorrServerManager.keepAlive);
    }
}
