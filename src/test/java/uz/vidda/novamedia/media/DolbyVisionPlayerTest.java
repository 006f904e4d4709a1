/*
 * Drives NovaPlayerActivity on a local movie through its Dolby Vision paths. playMovie writes an 8
 * KB file, merges it into the VideoLibrary as id m and starts the player on it. One test puts a
 * shell script where the app looks for its worker, accepts the conversion offer and waits until
 * the converted copy is recorded and playing. The other test feeds the player a Dolby TS error and
 * checks the stop state and dialog.
 */
package uz.vidda.novamedia.media;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ConvertedMedia;
import unnamed.Episode;
import unnamed.VideoLibrary;
import unnamed.kg0;

@RunWith(RobolectricTestRunner.class)
public class DolbyVisionPlayerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private NovaPlayerActivity playMovie() throws Exception {
        File movie = new File(context.getCacheDir(), "movie.mkv");
        // Zero bytes are enough here, because the conversion test compares only the copy's length,
        // 8192.
        Files.write(movie.toPath(), new byte[8192]);
        new VideoLibrary(context).mergeVideos(Arrays.asList(
                new Episode("m", "Movie", Uri.fromFile(movie).toString(), "local", "local", null, null, 32 | 16384)));
        return Robolectric.buildActivity(NovaPlayerActivity.class,
                new Intent(context, NovaPlayerActivity.class).putExtra("video_id", "m")).setup().get();
    }

    @Test
    public void theP5WorkerMakesALocalCopyThatThePlayerThenPlays() throws Exception {
        // The worker executable the app ships in its native library folder: here a script that copies its input.
        File libs = new File(context.getCacheDir(), "lib");
        libs.mkdirs();
        File worker = new File(libs, "libnovap5worker.so");
        // The script walks its --input and --output pairs, prints two progress lines and copies
        // the file, so the copy has the input's 8192 bytes.
        Files.write(worker.toPath(), ("#!/bin/sh\nwhile [ $# -gt 0 ]; do case $1 in --input) in=$2;; --output) out=$2;; esac; shift 2; done\n"
                + "echo PROGRESS 50\ncp \"$in\" \"$out\"\necho PROGRESS 100\n").getBytes());
        worker.setExecutable(true);
        // Points the app's native library folder at the script's folder.
        context.getApplicationInfo().nativeLibraryDir = libs.getPath();
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 1L << 31 makes the shadow ActivityManager report 2 GiB of available memory.
        memory.availMem = 1L << 31;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        NovaPlayerActivity a = playMovie();
        // A P5 stream is offered the conversion; "prepare" runs the worker off the main thread.
        assertTrue(NovaPlayerActivity.offerP5Conversion(a));
        ((AlertDialog) a.activeDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Polls up to 250 times at 20 ms, about 5 s in all, idling the main looper each time so
        // the worker's result can be delivered.
        for (int i = 0; i < 250 && a.convertedFiles.isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        ConvertedMedia copy = (ConvertedMedia) a.convertedFiles.get("m");
        assertNotNull(copy);
        assertEquals(8192L, copy.file.length());
        // Once the copy is recorded, no conversion is left in progress.
        assertNull(a.p5Conversion);
        // The item plays again from the converted copy.
        assertEquals(Uri.fromFile(copy.file), a.player.getCurrentMediaItem().localConfiguration.uri);
    }

    @Test
    public void aDolbyTsFailureWithoutTheNativeConverterStopsPlaybackWithADialog() throws Exception {
        NovaPlayerActivity a = playMovie();
        // What HevcTsOutput throws when an RPU arrives and libdovi is missing, as the player reports it.
        a.player.stopInternal(kg0.forSource(new IllegalStateException("Dolby TS: libdovi недоступна; переход в HDR запрещён")));
        ShadowLooper.idleMainLooper();
        // The activity keeps its own state message, which differs from the exception text that the
        // dialog shows.
        assertTrue(a.dvStopped);
        assertEquals("Dolby TS/M2TS: unsupported sample association", a.dvState.message);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Dolby Vision: просмотр остановлен", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Dolby TS: libdovi недоступна"));
    }
}
