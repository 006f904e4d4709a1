/*
 * Runs a full-screen video player screen. onCreate finds the requested item in the library, builds
 * a playlist of items with the same group key, configures and starts the player, and stacks the
 * player view, format badge, message text, loading overlay and queue drawer. The current video id,
 * loading flags, DV session and converted-file map are shared state: the badge, loading and
 * position-saving methods read them. Timed work is posted on a main-looper handler, and player
 * reads go through verifyApplicationThread. onPause and onDestroy save the position and cancel
 * conversions and jobs; onDestroy also releases the player and, unless the activity is being
 * recreated, the torrent cache.
 */
package uz.vidda.novamedia.media;

import unnamed.MediaListAdapter;

import unnamed.TrackItem;

import unnamed.DataSource;

import unnamed.M2tsProbe;

import unnamed.LambdaDispatcher2;

import kotlinx.coroutines.Job;

import unnamed.AppHelpers;

import unnamed.HashDropTask;

import unnamed.MediaDiagnosticsLogger;

import unnamed.DescriptorExtra;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.Equality;
import unnamed.ActionList;
import unnamed.ArrayUtils;
import unnamed.BandwidthTracker;
import unnamed.BaseActivity;
import unnamed.BuildInfo;
import unnamed.Callback;
import unnamed.CancelListener;
import unnamed.Checks;
import unnamed.ChoiceListener;
import unnamed.ClickListener;
import unnamed.ClippingBuilder;
import unnamed.ClippingProperties;
import unnamed.CollectionUtils;
import unnamed.ConfigSetter;
import unnamed.ConvertedMedia;
import unnamed.CoroutineGuard;
import unnamed.CrcUtil;
import unnamed.DialogAction;
import unnamed.DismissListener;
import unnamed.DrmConfigBuilder;
import unnamed.DvFallbackListener;
import unnamed.DvSession;
import unnamed.DvSnapshot;
import kotlin.collections.EmptyList;
import unnamed.Episode;
import unnamed.FormatLabel;
import unnamed.FrozenList;
import unnamed.HideBadgeTask;
import unnamed.ItemMetadata;
import unnamed.KeyListener;
import unnamed.StringHelpers;
import unnamed.LifecycleCallback;
import unnamed.ListIter;
import unnamed.ListenerBinding;
import unnamed.ListenerRegistration;
import unnamed.GroupValueList;
import unnamed.MediaPlayerSource;
import unnamed.MediaSourceLoader;
import unnamed.MessageHandler;
import unnamed.MessageLooper;
import unnamed.MetadataBuilder;
import unnamed.NovaPlayerListener;
import unnamed.NovaPlayerView;
import unnamed.MediaSessionController;
import unnamed.PlayableSource;
import unnamed.PlaybackProperties;
import unnamed.PlaybackTiming;
import unnamed.PlaybackTimingBuilder;
import unnamed.PlayerBuilder;
import unnamed.PlayerFlags;
import unnamed.PlayerKeyFrameLayout;
import unnamed.PlayerMetadata;
import unnamed.PlayerMetadataInput;
import unnamed.PlayerNotifier;
import unnamed.PlayerRunnable;
import unnamed.ProgressReporter;
import unnamed.QueueDrawer;
import unnamed.MatchResultImpl;
import unnamed.ReleasableSession;
import unnamed.ReleaseWaiter;
import unnamed.RequestMetadataInfo;
import unnamed.RetryPolicy;
import unnamed.SetHolder;
import unnamed.SnapshotPool;
import unnamed.SourceBuilder;
import unnamed.StringPredicatesKt;
import unnamed.StringUtils;
import unnamed.SurfaceCallback;
import unnamed.TableLoader;
import unnamed.Task;
import unnamed.TextHelper;
import unnamed.RangeMath;
import unnamed.TimelineState;
import unnamed.TorrServerManager;
import unnamed.TorrentCoroutine;
import unnamed.TorrentDuplicateGrouper;
import unnamed.TrackGroupInfo;
import unnamed.TrackOverride;
import unnamed.VideoLibrary;
import unnamed.ViewTagsCompat;

/**
 * Hosts one player per activity instance; the player, view and library fields are assigned in
 * onCreate and read by every other method, so code that reaches them earlier ends in an exception
 * from the uninitialized checks.
 */
public final class NovaPlayerActivity extends BaseActivity {
    public static final int NONE = 0;
    public MediaSessionController p5Conversion;
    public Job conversionJob;
    public String pendingId;
    public AlertDialog activeDialog;
    public NovaPlayerView playerView;
    public AlertDialog trackDialog;
    public VideoLibrary library;
    public TextView formatBadge;
    public FrameLayout loadingOverlay;
    public TextView loadingStats;
    public TextView loadingTitle;
    public ImageView loadingLogo;
    public LinearLayout loadingInfo;
    public ObjectAnimator logoSpinner;
    public Job loadJob;
    public TextView messageView;
    public QueueDrawer queueDrawer;
    public KeyEvent lastKeyEvent;
    public boolean keyPending;
    /**
     * Cache session id taken in onCreate when the playlist holds a novatorrent entry; 0 means none
     * was taken, and releaseTorrentCache then does nothing.
     */
    public long torrentSession;
    /**
     * Uptime in milliseconds until which updateFormatBadgeText still rewrites the badge;
     * showFormatBadge sets it 3000 ms ahead.
     */
    public long badgeDeadline;
    public MediaDiagnosticsLogger mediaDiagnostics;
    /**
     * Latches the first showDvStoppedDialog call so later calls return at once and only one stop
     * dialog is shown per activity instance.
     */
    public boolean dvStopped;
    public MediaPlayerSource player;
    public final DvSession dvState = new DvSession();
    public final PlayerRunnable statsUpdater = new PlayerRunnable(this, 1);
    /**
     * Video ids whose P5 conversion has been offered or is running; offerP5Conversion will not
     * offer again for an id in this set.
     */
    public final LinkedHashSet processingIds = new LinkedHashSet<>();
    /**
     * Converted local copies keyed by video id; buildMediaSource plays the copy instead of the
     * source URI, and onDestroy closes each entry and clears the map.
     */
    public final LinkedHashMap convertedFiles = new LinkedHashMap<>();
    /**
     * Id of the item being played; savePosition, the badge and the loading title look up the
     * playlist entry with this id.
     */
    public String currentVideoId = "";
    /**
     * Starts as an empty list and is replaced in onCreate; if no item matches the group filter, it
     * becomes a one-item list holding the resolved episode.
     */
    public List playlist = EmptyList.INSTANCE;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final PlayerFlags loadingState = new PlayerFlags();
    /**
     * Per-video size values keyed by video id, read by updateFormatBadgeText as a byte count to
     * estimate bitrate when the format carries none; concurrent so it can be written off the main
     * thread.
     */
    public final ConcurrentHashMap bitrates = new ConcurrentHashMap<>();
    public final HideBadgeTask refreshTask = new HideBadgeTask(this, 0);
    public final PlayerRunnable badgeFadeOut = new PlayerRunnable(this, 2);
    public final HideBadgeTask badgeHider = new HideBadgeTask(this, 1);
    public final HideBadgeTask hideMessageTask = new HideBadgeTask(this, 2);
    public final PlayerRunnable loadingTimeout = new PlayerRunnable(this, 0);

    /**
     * Stops playback and shows a one-time Dolby Vision stop dialog with the given message. Before
     * stopping, it records diagnostics and works out the item id and position that the continue
     * option will reuse.
     */
    public static final void showDvStoppedDialog(NovaPlayerActivity activity, String str) {
        if (activity.dvStopped) {
            return;
        }
        // Stays 1 only when the continue option will be offered; the synchronized check below sets
        // it to 0 otherwise.
        int i = 1;
        activity.dvStopped = true;
        MediaDiagnosticsLogger jsonFiles = activity.mediaDiagnostics;
        if (jsonFiles == null) {
            Checks.throwUninitialized("mediaDiagnostics");
            throw null;
        }
        // The evidence name is cut to at most 160 characters before it is stored on the logger.
        jsonFiles.outputEvidence = StringUtils.take(160, TextHelper.evidenceName(activity.dvState.state.getEvidence()));
        MediaDiagnosticsLogger jsonFiles2 = activity.mediaDiagnostics;
        if (jsonFiles2 == null) {
            Checks.throwUninitialized("mediaDiagnostics");
            throw null;
        }
        MediaPlayerSource mediaPlayerSource = activity.player;
        DescriptorExtra videoFormat;
        if (mediaPlayerSource != null) {
            mediaPlayerSource.verifyApplicationThread();
            videoFormat = mediaPlayerSource.videoFormat;
        } else {
            videoFormat = null;
        }
        MediaPlayerSource mediaPlayerSource1 = activity.player;
        long position = 0L;
        // Diagnostics get the current video format and position, or null and 0 when no player
        // exists.
        jsonFiles2.writeDiagnostics(videoFormat, mediaPlayerSource1 != null ? mediaPlayerSource1.getCurrentPosition() : 0L);
        MediaPlayerSource mediaPlayerSource2 = activity.player;
        String mediaId;
        PlayerMetadataInput playerMetadataInput;
        // Prefers the media id of the item the player holds, falling back to currentVideoId when
        // there is no player, no current item or no id.
        if (mediaPlayerSource2 == null || (playerMetadataInput = mediaPlayerSource2.getCurrentMediaItem()) == null
                || (mediaId = playerMetadataInput.mediaId) == null) {
            mediaId = activity.currentVideoId;
        }
        MediaPlayerSource mediaPlayerSource3 = activity.player;
        long currentPosition;
        if (mediaPlayerSource3 != null) {
            currentPosition = mediaPlayerSource3.getCurrentPosition();
        } else {
            currentPosition = 0L;
        }
        // A negative player position is replaced by 0, so the continue option never restarts
        // before the start of the item.
        if (currentPosition >= 0L) {
            position = currentPosition;
        }
        DvSnapshot dvSnapshot = activity.dvState.state;
        // Reads the snapshot under its own lock so active, strictMode and evidence are checked
        // together; evidence 5 is the value the badge names DV_OUTPUT_UNVERIFIED.
        synchronized (dvSnapshot) {
            // The continue option needs all four conditions, including an exact match of the
            // message with this one fixed text; any other message, even in strict mode, gives a
            // dialog with only the acknowledge button.
            if (!dvSnapshot.active || !dvSnapshot.strictMode || dvSnapshot.evidence != 5
                    || !"DV-\u0432\u044b\u0432\u043e\u0434 \u043d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0434\u0438\u0442\u044c. \u0421\u0442\u0440\u043e\u0433\u0438\u0439 \u0440\u0435\u0436\u0438\u043c \u043e\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u043b \u043f\u0440\u043e\u0441\u043c\u043e\u0442\u0440; \u0430\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u0438\u0439 \u043f\u0435\u0440\u0435\u0445\u043e\u0434 \u0432 HDR10/SDR \u0437\u0430\u043f\u0440\u0435\u0449\u0451\u043d"
                    .equals(str)) {
                i = 0;
            }
        }
        // Runs while the player still holds the current item, before stopInternal; savePosition
        // saves nothing if a P5 conversion is set.
        activity.savePosition();
        MediaPlayerSource mediaPlayerSource4 = activity.player;
        if (mediaPlayerSource4 != null) {
            mediaPlayerSource4.verifyApplicationThread();
            // Stops playback and then replaces the cue group with an empty one so no captions from
            // the stopped item remain on screen.
            mediaPlayerSource4.stopInternal(null);
            mediaPlayerSource4.currentCueGroup = new PlayerMetadata(FrozenList.EMPTY);
        }
        // Clearing the loading state hides the overlay and turns the controller back on behind the
        // dialog.
        activity.setLoadingState(false);
        // When the continue option applies, an extra paragraph is appended to the message;
        // otherwise the message is shown as given.
        AlertDialog.Builder builderSetPositiveButton = new AlertDialog.Builder(activity)
                .setTitle("Dolby Vision: \u043f\u0440\u043e\u0441\u043c\u043e\u0442\u0440 \u043e\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d")
                .setMessage(i != 0
                ? str.concat("\n\n\u041c\u043e\u0436\u043d\u043e \u043f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u044c \u0441 DV-\u0434\u0435\u043a\u043e\u0434\u0435\u0440\u043e\u043c \u0431\u0435\u0437 \u043f\u0440\u043e\u0432\u0435\u0440\u043a\u0438 \u0441\u0438\u0441\u0442\u0435\u043c\u043d\u043e\u0433\u043e \u0438\u043d\u0434\u0438\u043a\u0430\u0442\u043e\u0440\u0430. \u042d\u0442\u043e \u043d\u0435 \u0440\u0430\u0437\u0440\u0435\u0448\u0430\u0435\u0442 HDR-\u043f\u043e\u0434\u043c\u0435\u043d\u0443; \u0444\u0430\u043a\u0442\u0438\u0447\u0435\u0441\u043a\u0438\u0439 \u0440\u0435\u0436\u0438\u043c \u044d\u043a\u0440\u0430\u043d\u0430 \u043e\u0441\u0442\u0430\u043d\u0435\u0442\u0441\u044f \u043d\u0435\u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0436\u0434\u0451\u043d\u043d\u044b\u043c.")
                : str).setPositiveButton("\u041f\u043e\u043d\u044f\u0442\u043d\u043e", new DialogAction(activity, 3));
        // DvFallbackListener receives the id and clamped position computed above, so the retry can
        // start from the same item and place.
        if (i != 0) {
            builderSetPositiveButton.setNeutralButton("\u041f\u0440\u043e\u0434\u043e\u043b\u0436\u0438\u0442\u044c \u0441 DV-\u0434\u0435\u043a\u043e\u0434\u0435\u0440\u043e\u043c",
                    new DvFallbackListener(activity, mediaId, position));
        }
        builderSetPositiveButton.show();
    }

    // Offers a local P5 -> P8.1 conversion when the bundled worker binary is available.
    public static final boolean offerP5Conversion(NovaPlayerActivity activity) {
        // Offering requires: activity not finishing, no conversion or active dialog, and the
        // current id neither in progress nor already converted.
        LinkedHashSet processingIds = activity.processingIds;
        if (!activity.isFinishing() && activity.p5Conversion == null && activity.activeDialog == null
                && !processingIds.contains(activity.currentVideoId)
                && !activity.convertedFiles.containsKey(activity.currentVideoId)) {
            Episode episode = null;
            // Looks up the current episode by id in the playlist; no match or a live item returns
            // false without side effects.
            for (Object item : activity.playlist) {
                if (Equality.areEqual(((Episode) item).id, activity.currentVideoId)) {
                    episode = (Episode) item;
                    break;
                }
            }
            if (episode == null || episode.isLive) {
                return false;
            }
            // The worker is looked up in the app's native library directory and must be a regular
            // file with execute permission; otherwise nothing is offered.
            File file = new File(activity.getApplicationInfo().nativeLibraryDir, "libnovap5worker.so");
            if (file.isFile() && file.canExecute()) {
                // The id goes into processingIds before the dialog opens, so any later call for
                // this item returns false while the id stays in the set.
                processingIds.add(episode.id);
                MediaPlayerSource mediaPlayerSource = activity.player;
                if (mediaPlayerSource != null) {
                    // Playback is paused while the choice is pending.
                    mediaPlayerSource.setPlayWhenReady(false);
                }
                // Confirm starts the work through ChoiceListener with this episode; cancel and
                // back-cancel go through their own handlers.
                AlertDialog alertDialog = new AlertDialog.Builder(activity)
                        .setTitle("\u041e\u0431\u0440\u0430\u0431\u043e\u0442\u043a\u0430 Dolby Vision P5")
                        .setMessage("\u041f\u043e\u0434\u0433\u043e\u0442\u043e\u0432\u0438\u0442\u044c \u043b\u043e\u043a\u0430\u043b\u044c\u043d\u0443\u044e \u043a\u043e\u043f\u0438\u044e P8.1 \u0441 \u043e\u0431\u0440\u0430\u0431\u043e\u0442\u043a\u043e\u0439 \u043a\u0430\u0434\u0440\u043e\u0432?\n\n\u0412\u0438\u0434\u0435\u043e \u0431\u0443\u0434\u0435\u0442 \u043f\u043e\u0432\u0442\u043e\u0440\u043d\u043e \u0441\u0436\u0430\u0442\u043e \u0432 10 \u0431\u0438\u0442. \u042d\u0442\u043e \u043c\u043e\u0436\u0435\u0442 \u0437\u0430\u043d\u044f\u0442\u044c \u0434\u043b\u0438\u0442\u0435\u043b\u044c\u043d\u043e\u0435 \u0432\u0440\u0435\u043c\u044f, \u043e\u0441\u043e\u0431\u0435\u043d\u043d\u043e \u0434\u043b\u044f 4K. \u041f\u043e\u0442\u0440\u0435\u0431\u0443\u0435\u0442\u0441\u044f \u043c\u0435\u0441\u0442\u043e \u0434\u043b\u044f \u0438\u0441\u0445\u043e\u0434\u043d\u043e\u0439 \u0438 \u0433\u043e\u0442\u043e\u0432\u043e\u0439 \u043a\u043e\u043f\u0438\u0439. \u0418\u0441\u0445\u043e\u0434\u043d\u044b\u0439 \u0444\u0430\u0439\u043b \u043d\u0435 \u043c\u0435\u043d\u044f\u0435\u0442\u0441\u044f.\n\n\u0412\u043e \u0432\u0440\u0435\u043c\u044f \u043f\u043e\u0434\u0433\u043e\u0442\u043e\u0432\u043a\u0438 \u0434\u043e\u0441\u0442\u0443\u043f\u043d\u0430 \u043e\u0442\u043c\u0435\u043d\u0430; \u043f\u0440\u0438 \u0432\u044b\u0445\u043e\u0434\u0435 \u0438\u0437 \u043f\u043b\u0435\u0435\u0440\u0430 \u043a\u043e\u043f\u0438\u0438 \u0443\u0434\u0430\u043b\u044f\u044e\u0442\u0441\u044f.")
                        .setPositiveButton("\u041f\u043e\u0434\u0433\u043e\u0442\u043e\u0432\u0438\u0442\u044c",
                        new ChoiceListener(2, activity, episode))
                        .setNegativeButton("\u041e\u0442\u043c\u0435\u043d\u0430", new DialogAction(activity, 1))
                        .setOnCancelListener(new CancelListener(activity, 0)).create();
                alertDialog.show();
                // Stored so the guard above blocks a second dialog and cleanUpConversion can
                // dismiss it.
                activity.activeDialog = alertDialog;
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Converts dp to pixels, rounding by adding 0.5 before the cast truncates; density 1.5 and
     * value 7 give 10.5 + 0.5 = 11. The rounding holds only for non-negative results, since the
     * cast truncates toward zero.
     */
    public static final int dp(float density, int value) {
        return (int) (value * density + 0.5F);
    }

    /**
     * Tears down any P5 conversion and its dialog. Each step is null-checked, so calling it with
     * nothing in progress only refreshes the controls; onPause and onDestroy both call it.
     */
    public final void cleanUpConversion() {
        String str = this.pendingId;
        // Only the pending id is removed from processingIds; other ids added by offerP5Conversion
        // stay in the set.
        if (str != null) {
            this.processingIds.remove(str);
        }
        this.pendingId = null;
        MediaSessionController conversion = this.p5Conversion;
        if (conversion != null) {
            // The cancelled flag is set before the process is destroyed, so work that checks the
            // flag can tell the stop was requested.
            conversion.cancelled.set(true);
            // The process, connection and output file are each read from the controller and
            // handled only if set.
            Process process = (Process) conversion.process.get();
            if (process != null) {
                process.destroy();
            }
            DataSource connection = (DataSource) conversion.connection.get();
            if (connection != null) {
                // Closing the connection and handling the output file happen on daemon threads so
                // this method, called from lifecycle callbacks, does not wait on them.
                Thread thread = new Thread(new Task(21, conversion, connection), "P5-close");
                thread.setDaemon(true);
                thread.start();
            }
            File file = (File) conversion.outputFile.get();
            if (file != null) {
                Thread thread2 = new Thread(new Task(22, file), "P5-clean");
                thread2.setDaemon(true);
                thread2.start();
            }
        }
        this.p5Conversion = null;
        // The coroutine job is cancelled after the controller is released and then cleared.
        Job cancellableJob = this.conversionJob;
        if (cancellableJob != null) {
            cancellableJob.cancel(null);
        }
        this.conversionJob = null;
        Dialog dialog = this.activeDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.activeDialog = null;
        NovaPlayerView novaPlayerView = this.playerView;
        if (novaPlayerView != null) {
            // Refreshes the player controls after the conversion state has been cleared.
            novaPlayerView.refreshControls();
        }
    }

    /**
     * Cancels any running panel animation so it cannot make the drawer visible again after it is
     * hidden. Focus then goes back to the player view, whose key listener handles remote keys.
     */
    public final void hideQueueDrawer() {
        QueueDrawer queueDrawer = this.queueDrawer;
        if (queueDrawer == null) {
            Checks.throwUninitialized("queueDrawer");
            throw null;
        }
        queueDrawer.panel.animate().cancel();
        queueDrawer.setVisibility(8);
        View view = this.playerView;
        if (view == null) {
            Checks.throwUninitialized("view");
            throw null;
        }
        view.requestFocus();
    }

    /**
     * Builds a playable source for one episode. A converted local copy, when present, replaces the
     * episode's URI, and the M2TS flag is set only for unconverted items.
     */
    public final PlayableSource buildMediaSource(Episode episode) {
        Episode episodeCopy = episode;
        LinkedHashMap convertedFiles = this.convertedFiles;
        ConvertedMedia convertedMedia = (ConvertedMedia) convertedFiles.get(episode.id);
        // The copy keeps the episode but swaps in a file URI for the converted output; the mask
        // argument selects which other copy arguments are applied.
        if (convertedMedia != null) {
            String convertedUri = Uri.fromFile(convertedMedia.file).toString();
            episodeCopy = Episode.copy(episode, convertedUri, 0L, 0L, 0L, false, 0L, false, null, 32731);
        }
        String str = episodeCopy.title;
        String str2 = episodeCopy.uri;
        boolean isM2ts;
        // Converted copies are never probed as M2TS; for others, a path or title ending ".m2ts" in
        // any case sets the flag, so "Movie.M2TS" counts.
        if (convertedFiles.get(episode.id) == null) {
            String path = Uri.parse(str2).getPath();
            isM2ts = StringPredicatesKt.endsWith(path == null ? "" : path, ".m2ts", true)
                    || StringPredicatesKt.endsWith(str, ".m2ts", true);
        } else {
            isM2ts = false;
        }
        // The probe object is passed into the loader as a slot for it to fill; nothing here reads
        // it back.
        M2tsProbe resultSlot = new M2tsProbe();
        // The loader gets the possibly replaced episode, the M2TS flag and the probe, and the DV
        // session is wrapped in an ActionList for the builder.
        SourceBuilder sourceBuilder = new SourceBuilder(new MediaSourceLoader(this, episodeCopy, isM2ts, resultSlot), new ActionList(this.dvState));
        sourceBuilder.setLoadErrorPolicy(new RetryPolicy(23, false));
        ClippingBuilder clippingBuilder = new ClippingBuilder();
        new DrmConfigBuilder();
        List emptyList = Collections.EMPTY_LIST;
        FrozenList subtitles = FrozenList.EMPTY;
        PlaybackTimingBuilder liveConfigBuilder = new PlaybackTimingBuilder();
        RequestMetadataInfo requestMetadata = RequestMetadataInfo.EMPTY;
        // A null URI gives null playback properties, so the media item carries only id, title and
        // metadata.
        Uri uri = str2 == null ? null : Uri.parse(str2);
        String mediaId = episodeCopy.id;
        MetadataBuilder metadataBuilder = new MetadataBuilder();
        metadataBuilder.title = str;
        ItemMetadata itemMetadata = new ItemMetadata(metadataBuilder);
        // The last argument is Long.MIN_VALUE + 1, passed here instead of a position value.
        PlaybackProperties playbackProperties = uri != null
                ? new PlaybackProperties(uri, null, null, emptyList, subtitles, -9223372036854775807L) : null;
        // The media id is the episode id; savePosition later compares the player's current media
        // id with currentVideoId.
        return sourceBuilder.createMediaSource(new PlayerMetadataInput(mediaId, new ClippingProperties(clippingBuilder),
                playbackProperties, new PlaybackTiming(liveConfigBuilder), itemMetadata, requestMetadata));
    }

    /**
     * The pending auto-hide task is removed first so it cannot run after a later show of the
     * message view.
     */
    public final void hideMessage() {
        this.handler.removeCallbacks(this.hideMessageTask);
        View view = this.messageView;
        if (view != null) {
            view.setVisibility(8);
        }
    }

    /**
     * Sets up the screen, player and playlist for the "video_id" extra, or finishes at once if the
     * library has no such item. Ends by preparing playback and scheduling the loading timeout and
     * stats updates.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Flag 128 is the platform's keep-screen-on window flag; the window, bars and decor are
        // painted opaque black (-16777216 is 0xFF000000).
        getWindow().addFlags(128);
        getWindow().setBackgroundDrawable(new ColorDrawable(-16777216));
        getWindow().setStatusBarColor(-16777216);
        getWindow().setNavigationBarColor(-16777216);
        // 5894 is a combination of the platform's system UI visibility flags set on the decor
        // view.
        getWindow().getDecorView().setSystemUiVisibility(5894);
        VideoLibrary videoLibrary = new VideoLibrary(this);
        this.library = videoLibrary;
        // Every stored item is loaded once; the same list feeds both the id lookup and the
        // playlist filters below.
        ArrayList episodes = videoLibrary.loadAll();
        int size = episodes.size();
        Episode found = null;
        for (int index = 0; index < size; index++) {
            Episode candidate = (Episode) episodes.get(index);
            // The intent extra is read on each iteration; with no "video_id" extra, nothing
            // matches a non-null id and the activity finishes.
            if (Equality.areEqual(candidate.id, getIntent().getStringExtra("video_id"))) {
                found = candidate;
                break;
            }
        }
        if (found == null) {
            finish();
            return;
        }
        // An explicit "resume_position" extra wins; without it, an item the grouper treats as
        // nearly complete starts at 0 and others at their stored position.
        long longExtra = getIntent().getLongExtra("resume_position", TorrentDuplicateGrouper.isNearlyComplete(found) ? 0L : found.position);
        // Negative resume positions are clamped to 0 in the copy used as the start item.
        Episode episodeA = Episode.copy(found, null, longExtra < 0L ? 0L : longExtra, 0L, 0L, false, 0L, false, null, 32703);
        List collectionS0;
        // Live items form a group in library order. Non-live items are sorted by
        // TorrentDuplicateGrouper.nameComparator. Either way only items with the same groupKey are
        // included.
        if (episodeA.isLive) {
            ArrayList arrayList2 = new ArrayList();
            for (int index = 0; index < size; index++) {
                Episode episode2 = (Episode) episodes.get(index);
                if (episode2.isLive && Equality.areEqual(episode2.groupKey, episodeA.groupKey)) {
                    arrayList2.add(episode2);
                }
            }
            collectionS0 = arrayList2;
        } else {
            ArrayList arrayList3 = new ArrayList();
            for (int index = 0; index < size; index++) {
                Episode episode3 = (Episode) episodes.get(index);
                if (!episode3.isLive && Equality.areEqual(episode3.groupKey, episodeA.groupKey)) {
                    arrayList3.add(episode3);
                }
            }
            collectionS0 = CollectionUtils.sortedWith(arrayList3, TorrentDuplicateGrouper.nameComparator);
        }
        // The playlist falls back to just the start item only when the group filter produced
        // nothing.
        this.playlist = collectionS0;
        if (collectionS0.isEmpty()) {
            this.playlist = ArrayUtils.listOf(episodeA);
        }
        this.currentVideoId = episodeA.id;
        // Playlists with torrent entries get a cache session id.
        List list = this.playlist;
        // Only the first novatorrent entry takes a session id; the counter is incremented under
        // the manager's lock, so each activity gets a distinct value.
        if (!list.isEmpty()) {
            for (Object item : list) {
                if (Equality.areEqual(Uri.parse(((Episode) item).uri).getScheme(), "novatorrent")) {
                    long session;
                    synchronized (TorrServerManager.countLock) {
                        session = TorrServerManager.pendingCount = ((AtomicLong) TorrServerManager.startLock.counter).incrementAndGet();
                    }
                    this.torrentSession = session;
                    break;
                }
            }
        }
        // keepAlive is set only when the start item itself is a torrent; onResume sets it for any
        // torrent entry in the playlist.
        if (Equality.areEqual(Uri.parse(episodeA.uri).getScheme(), "novatorrent")) {
            TorrServerManager.keepAlive = true;
        }
        // The seek step comes from "seek_seconds", default 10, clamped to 5..60 and turned into
        // milliseconds; a stored 90 becomes 60000 ms.
        long jL = RangeMath.coerceIn(getSharedPreferences("nova_player_options", 0).getInt("seek_seconds", 10), 5, 60) * 1000L;
        PlayerBuilder playerBuilder = new PlayerBuilder(this, new SnapshotPool(this, this.dvState));
        // The ids of live items in the playlist are gathered into a set and handed to the builder
        // through a SetHolder.
        ArrayList arrayList4 = new ArrayList();
        for (Object obj3 : this.playlist) {
            if (((Episode) obj3).isLive) {
                arrayList4.add(obj3);
            }
        }
        ArrayList arrayList5 = new ArrayList(CollectionUtils.sizeOrDefault(arrayList4));
        int liveCount = arrayList4.size();
        for (int index = 0; index < liveCount; index++) {
            arrayList5.add(((Episode) arrayList4.get(index)).id);
        }
        Set liveIds = CollectionUtils.toSet(arrayList5);
        SetHolder setHolder = new SetHolder(liveIds);
        // Each builder setter checks that build has not run; setting buildCalled and constructing
        // the player must come after all setters, or those checks fail.
        Checks.checkState(!playerBuilder.buildCalled);
        playerBuilder.componentSupplier = new ConfigSetter(2, setHolder);
        // The seek step is positive by the clamp above, so these argument checks hold for any
        // stored preference.
        Checks.checkArgument(jL > 0L);
        Checks.checkState(!playerBuilder.buildCalled);
        playerBuilder.seekBackIncrementMs = jL;
        Checks.checkArgument(jL > 0L);
        Checks.checkState(!playerBuilder.buildCalled);
        playerBuilder.seekForwardIncrementMs = jL;
        Checks.checkState(!playerBuilder.buildCalled);
        playerBuilder.buildCalled = true;
        // The player is built from the finished builder; the view, listeners and media sources
        // below all attach to this instance.
        this.player = new MediaPlayerSource(playerBuilder);
        MediaDiagnosticsLogger jsonFiles = new MediaDiagnosticsLogger(Objects.requireNonNull(getApplicationContext()), this.dvState);
        this.mediaDiagnostics = jsonFiles;
        MediaPlayerSource mediaPlayerSource = this.player;
        // The diagnostics logger is registered as an analytics listener so it receives player
        // events from this point on.
        if (mediaPlayerSource != null) {
            PlayerNotifier playerNotifier = mediaPlayerSource.analyticsCollector;
            playerNotifier.listeners.add(jsonFiles);
        }
        NovaPlayerView novaPlayerView = new NovaPlayerView(this);
        // Next and previous buttons and the subtitle button are shown; the controller hides after
        // 3000 ms without input.
        novaPlayerView.setPlayer(this.player);
        novaPlayerView.setShowNextButton(true);
        novaPlayerView.setShowPreviousButton(true);
        novaPlayerView.setShowSubtitleButton(true);
        novaPlayerView.setShowBuffering(0);
        novaPlayerView.setBackgroundColor(-16777216);
        novaPlayerView.setShutterBackgroundColor(-16777216);
        View viewFindViewById = novaPlayerView.findViewById(2131165254);
        if (viewFindViewById != null) {
            viewFindViewById.setBackgroundColor(-16777216);
        }
        // The view must be focusable, including in touch mode, so the key listener set later
        // receives remote and keyboard events.
        novaPlayerView.setControllerShowTimeoutMs(3000);
        novaPlayerView.setFocusable(true);
        novaPlayerView.setFocusableInTouchMode(true);
        this.playerView = novaPlayerView;
        // Two control buttons are looked up by resource id and given click handlers only if the
        // layout contains them.
        View viewFindViewById2 = novaPlayerView.findViewById(2131165248);
        if (viewFindViewById2 != null) {
            viewFindViewById2.setOnClickListener(new ClickListener(this, 0));
        }
        View playerView1 = this.playerView;
        if (playerView1 == null) {
            Checks.throwUninitialized("view");
            throw null;
        }
        View viewFindViewById3 = playerView1.findViewById(2131165286);
        if (viewFindViewById3 != null) {
            viewFindViewById3.setOnClickListener(new ClickListener(this, 1));
        }
        NovaPlayerView playerView2 = this.playerView;
        if (playerView2 == null) {
            Checks.throwUninitialized("view");
            throw null;
        }
        // The surface callback is attached only when the video surface is a SurfaceView; other
        // surface types get none.
        View videoSurfaceView = playerView2.getVideoSurfaceView();
        SurfaceView surfaceView = videoSurfaceView instanceof SurfaceView ? (SurfaceView) videoSurfaceView : null;
        if (surfaceView != null) {
            SurfaceHolder holder = surfaceView.getHolder();
            if (holder != null) {
                holder.addCallback(new SurfaceCallback(this));
            }
        }
        // Children added to this frame later draw above earlier ones: player, format badge,
        // message text, loading overlay, then queue drawer on top.
        PlayerKeyFrameLayout playerKeyFrameLayout = new PlayerKeyFrameLayout(this);
        playerKeyFrameLayout.setBackgroundColor(-16777216);
        NovaPlayerView playerView3 = this.playerView;
        if (playerView3 == null) {
            Checks.throwUninitialized("view");
            throw null;
        }
        int startIndex = -1;
        // startIndex stays -1 until the playlist search below; -1 then falls back to index 0.
        playerKeyFrameLayout.addView(playerView3, new FrameLayout.LayoutParams(-1, -1));
        float f = getResources().getDisplayMetrics().density;
        TextView textView5 = new TextView(this);
        textView5.setTextColor(-1);
        textView5.setTextSize(12.0F);
        // The badge uses density-scaled padding and margins and a translucent black background
        // (0xA6000000); it is placed top-center.
        textView5.setPadding(dp(f, 12), dp(f, 6), dp(f, 12), dp(f, 6));
        textView5.setIncludeFontPadding(false);
        textView5.setGravity(17);
        textView5.setBackgroundColor(-1509949440);
        textView5.setFocusable(false);
        textView5.setClickable(false);
        this.formatBadge = textView5;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2, 49);
        layoutParams.topMargin = dp(f, 24);
        layoutParams.leftMargin = dp(f, 24);
        layoutParams.rightMargin = dp(f, 24);
        playerKeyFrameLayout.addView(textView5, layoutParams);
        TextView textView6 = new TextView(this);
        textView6.setTextColor(-1);
        textView6.setTextSize(18.0F);
        // The message text uses raw pixel padding and a fixed 40-pixel bottom margin, unlike the
        // badge, and starts hidden.
        textView6.setPadding(24, 14, 24, 14);
        textView6.setBackgroundColor(-1509949440);
        textView6.setVisibility(8);
        textView6.setFocusable(false);
        this.messageView = textView6;
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-2, -2, 81);
        layoutParams2.bottomMargin = 40;
        playerKeyFrameLayout.addView(textView6, layoutParams2);
        // The loading overlay starts hidden; setLoadingState and updateLoadingLayout toggle it and
        // restyle it.
        FrameLayout frameLayout3 = new FrameLayout(this);
        frameLayout3.setBackgroundColor(-16777216);
        frameLayout3.setVisibility(8);
        frameLayout3.setFocusable(false);
        this.loadingOverlay = frameLayout3;
        ImageView imageView2 = new ImageView(this);
        imageView2.setImageResource(2131034290);
        imageView2.setFocusable(false);
        this.loadingLogo = imageView2;
        float f2 = getResources().getDisplayMetrics().density;
        ViewGroup frameLayout4 = this.loadingOverlay;
        if (frameLayout4 == null) {
            Checks.throwUninitialized("loading");
            throw null;
        }
        ImageView imageView3 = this.loadingLogo;
        if (imageView3 == null) {
            Checks.throwUninitialized("loadingLogo");
            throw null;
        }
        // The logo is 88 dp square and centered; updateLoadingLayout resizes it to 42 dp once a
        // frame has rendered.
        int i = (int) (88.0F * f2);
        frameLayout4.addView(imageView3, new FrameLayout.LayoutParams(i, i, 17));
        ImageView imageView4 = this.loadingLogo;
        if (imageView4 == null) {
            Checks.throwUninitialized("loadingLogo");
            throw null;
        }
        // One full turn takes 2200 ms, repeats forever (-1) and runs at a constant rate; it is
        // started by setLoadingState, not here.
        ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(imageView4, View.ROTATION, new float[]{0.0F, 360.0F});
        objectAnimatorOfFloat.setDuration(2200L);
        objectAnimatorOfFloat.setRepeatCount(-1);
        objectAnimatorOfFloat.setInterpolator(new LinearInterpolator());
        this.logoSpinner = objectAnimatorOfFloat;
        TextView textView7 = new TextView(this);
        textView7.setTextColor(-1);
        textView7.setTextSize(16.0F);
        textView7.setGravity(17);
        this.loadingTitle = textView7;
        TextView textView8 = new TextView(this);
        textView8.setTextColor(-3355444);
        textView8.setTextSize(14.0F);
        textView8.setGravity(17);
        textView8.setPadding(0, (int) (10.0F * f2), 0, 0);
        this.loadingStats = textView8;
        LinearLayout linearLayout3 = new LinearLayout(this);
        linearLayout3.setOrientation(1);
        linearLayout3.setGravity(17);
        TextView textView9 = this.loadingTitle;
        if (textView9 == null) {
            Checks.throwUninitialized("loadingTitle");
            throw null;
        }
        linearLayout3.addView(textView9);
        TextView textView10 = this.loadingStats;
        if (textView10 == null) {
            Checks.throwUninitialized("loadingStats");
            throw null;
        }
        linearLayout3.addView(textView10);
        this.loadingInfo = linearLayout3;
        ViewGroup frameLayout5 = this.loadingOverlay;
        if (frameLayout5 == null) {
            Checks.throwUninitialized("loading");
            throw null;
        }
        // The title and stats column sits at the bottom with 35 dp bottom margin and 24 dp side
        // margins.
        FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(-1, -2, 81);
        layoutParams3.bottomMargin = (int) (35.0F * f2);
        layoutParams3.rightMargin = layoutParams3.leftMargin = (int) (24.0F * f2);
        frameLayout5.addView(linearLayout3, layoutParams3);
        FrameLayout frameLayout6 = this.loadingOverlay;
        if (frameLayout6 == null) {
            Checks.throwUninitialized("loading");
            throw null;
        }
        playerKeyFrameLayout.addView(frameLayout6, new FrameLayout.LayoutParams(-1, -1));
        // The queue drawer gets two callbacks bound to this activity and fills the whole frame
        // above everything else.
        QueueDrawer queueDrawer = new QueueDrawer(this, new LambdaDispatcher2(22, this), new Callback(this, 1));
        this.queueDrawer = queueDrawer;
        playerKeyFrameLayout.addView(queueDrawer, new FrameLayout.LayoutParams(-1, -1));
        // The content view is set only after all children are added, so the first layout includes
        // the whole stack.
        setContentView(playerKeyFrameLayout);
        View playerView5 = this.playerView;
        if (playerView5 == null) {
            Checks.throwUninitialized("view");
            throw null;
        }
        // The key listener goes on the player view, which is why hideQueueDrawer and onCreate hand
        // focus back to it.
        playerView5.setOnKeyListener(new KeyListener(this, 0));
        MediaPlayerSource mediaPlayerSource2 = this.player;
        if (mediaPlayerSource2 != null) {
            NovaPlayerListener novaPlayerListener = new NovaPlayerListener(0, this);
            // A player listener bound to this activity is added before the media sources are set,
            // so it sees the first item's events.
            mediaPlayerSource2.listeners.add(novaPlayerListener);
        }
        MediaPlayerSource mediaPlayerSource3 = this.player;
        if (mediaPlayerSource3 != null) {
            // One source per playlist entry, in playlist order, each built by buildMediaSource.
            List collection4 = this.playlist;
            ArrayList arrayList6 = new ArrayList(CollectionUtils.sizeOrDefault(collection4));
            for (Object item : collection4) {
                arrayList6.add(buildMediaSource((Episode) item));
            }
            // Finds the start item's index in the playlist; if it is absent the player starts at
            // index 0.
            int index = 0;
            for (Object item : this.playlist) {
                if (Equality.areEqual(((Episode) item).id, episodeA.id)) {
                    startIndex = index;
                    break;
                }
                index++;
            }
            // Live items start with the Long.MIN_VALUE + 1 value in place of a position; others
            // start at the clamped resume position.
            mediaPlayerSource3.setMediaSources(arrayList6, startIndex >= 0 ? startIndex : 0,
                    episodeA.isLive ? -9223372036854775807L : episodeA.position);
        }
        MediaPlayerSource mediaPlayerSource4 = this.player;
        if (mediaPlayerSource4 != null) {
            mediaPlayerSource4.prepare();
        }
        MediaPlayerSource mediaPlayerSource5 = this.player;
        if (mediaPlayerSource5 != null) {
            mediaPlayerSource5.setPlayWhenReady(true);
        }
        View playerView6 = this.playerView;
        if (playerView6 == null) {
            Checks.throwUninitialized("view");
            throw null;
        }
        playerView6.requestFocus();
        // The loading timeout fires after 10 s and the stats updater after 500 ms; onDestroy
        // removes both with all other pending callbacks.
        this.handler.postDelayed(this.loadingTimeout, 10000L);
        this.handler.postDelayed(this.statsUpdater, 500L);
        // The back handler is registered against this activity's lifecycle.
        backDispatcher().addCallback(this, new LifecycleCallback(1, this));
    }

    /**
     * Tears down dialogs, timers, jobs and the conversion, then releases the player step by step
     * and frees converted files and, when not recreating, the torrent cache.
     */
    @Override
    public final void onDestroy() {
        // The dismiss listener is removed before dismissing so its callback does not run on a
        // destroyed activity.
        Dialog dialog = this.trackDialog;
        if (dialog != null) {
            dialog.setOnDismissListener(null);
        }
        Dialog dialog2 = this.trackDialog;
        if (dialog2 != null) {
            dialog2.dismiss();
        }
        this.trackDialog = null;
        // A null token removes every pending callback and message on this handler, including the
        // badge, message, timeout and stats tasks.
        this.handler.removeCallbacksAndMessages(null);
        Job cancellableJob = this.loadJob;
        if (cancellableJob != null) {
            cancellableJob.cancel(null);
        }
        Animator animator = this.logoSpinner;
        if (animator != null) {
            animator.cancel();
        }
        // Runs before cleanUpConversion, so while a conversion is still set, savePosition saves
        // nothing.
        savePosition();
        cleanUpConversion();
        NovaPlayerView novaPlayerView = this.playerView;
        // The view is detached from the player before the player is released.
        if (novaPlayerView != null) {
            novaPlayerView.setPlayer(null);
        }
        MediaPlayerSource mediaPlayerSource = this.player;
        // Each release step below runs once, on the application thread checked next;
        // playerReleased and the null assignment after the block mark the end.
        if (mediaPlayerSource != null) {
            // Releases the player, its internal playback thread and its listeners.
            StringBuilder stringBuilder = new StringBuilder("Release ")
                    .append(Integer.toHexString(System.identityHashCode(mediaPlayerSource))).append(" [AndroidXMedia3/1.11.0] [")
                    .append(CrcUtil.deviceInfo).append("] [");
            String modules;
            synchronized (BuildInfo.class) {
                modules = BuildInfo.registeredModules;
            }
            ProgressReporter.info("ExoPlayerImpl", stringBuilder.append(modules).append("]").toString());
            // Turns off noisy-audio handling and the wake and Wi-Fi locks before the internal
            // thread is stopped.
            mediaPlayerSource.verifyApplicationThread();
            mediaPlayerSource.audioBecomingNoisyManager.disable();
            mediaPlayerSource.wakeLockManager.setStayAwake(false);
            mediaPlayerSource.wifiLockManager.setStayAwake(false);
            ReleasableSession releasableSession = mediaPlayerSource.sessionHelper;
            // The session helper is released only on API level 34 and above.
            if (releasableSession != null && Build.VERSION.SDK_INT >= 34) {
                ReleasableSession.release(releasableSession);
            }
            // The binding's pending messages are removed and its listener detached from the
            // player.
            ListenerBinding listenerBinding = mediaPlayerSource.listenerBinding;
            ((MessageHandler) listenerBinding.handler).removeCallbacksAndMessages();
            ((MediaPlayerSource) listenerBinding.player).removeListener((NovaPlayerListener) listenerBinding.listener);
            MessageLooper messageLooper = mediaPlayerSource.internalPlayer;
            boolean released;
            // Releases the internal playback looper only if that has not happened and its thread
            // is alive, then waits up to releaseTimeoutMs; a dead thread or earlier release counts
            // as released.
            if (!messageLooper.released && messageLooper.playbackLooper.getThread().isAlive()) {
                messageLooper.released = true;
                ReleaseWaiter releaseWaiter = new ReleaseWaiter(messageLooper.clock);
                messageLooper.handler.obtainMessage(7, releaseWaiter).sendToTarget();
                released = releaseWaiter.await(messageLooper.releaseTimeoutMs);
            } else {
                released = true;
            }
            // A release that did not finish in time is reported to listeners as event 10 before
            // they are released.
            if (!released) {
                mediaPlayerSource.listeners.sendEvent(10, new CoroutineGuard(29));
            }
            mediaPlayerSource.listeners.release();
            mediaPlayerSource.playbackInfoUpdateHandler.removeCallbacksAndMessages();
            BandwidthTracker bandwidthTracker = mediaPlayerSource.bandwidthMeter;
            PlayerNotifier playerNotifier = mediaPlayerSource.analyticsCollector;
            // Drops the analytics collector's registrations from the bandwidth meter, marking each
            // one released so in-flight notifications are skipped; the copy-on-write list allows
            // removal while iterating.
            CopyOnWriteArrayList copyOnWriteArrayList = bandwidthTracker.eventDispatcher.listeners;
            for (ListenerRegistration listenerRegistration : (CopyOnWriteArrayList<ListenerRegistration>) copyOnWriteArrayList) {
                if (listenerRegistration.listener == playerNotifier) {
                    listenerRegistration.released = true;
                    copyOnWriteArrayList.remove(listenerRegistration);
                }
            }
            // A state sleeping for offload is first replaced by a copy with an estimated position.
            TimelineState timelineState = mediaPlayerSource.playbackInfo;
            if (timelineState.sleepingForOffload) {
                mediaPlayerSource.playbackInfo = timelineState.copyWithEstimatedPosition();
            }
            // The playback state is masked, the loading period set to the playing one, and
            // buffered amounts collapsed to the current position.
            TimelineState timelineStateB = MediaPlayerSource.maskPlaybackState(mediaPlayerSource.playbackInfo, 1);
            mediaPlayerSource.playbackInfo = timelineStateB;
            TimelineState timelineStateC = timelineStateB.copyWithLoadingMediaPeriodId(timelineStateB.periodId);
            mediaPlayerSource.playbackInfo = timelineStateC;
            timelineStateC.bufferedPositionUs = timelineStateC.positionUs;
            mediaPlayerSource.playbackInfo.totalBufferedDurationUs = 0L;
            PlayerNotifier playerNotifier2 = mediaPlayerSource.analyticsCollector;
            MessageHandler messageHandler = playerNotifier2.handler;
            // The analytics collector's own cleanup is posted on its handler, not run inline.
            messageHandler.post(new Task(11, playerNotifier2));
            // Surface callbacks are removed, and a surface the player owns is released and
            // cleared.
            mediaPlayerSource.removeSurfaceCallbacks();
            Surface surface = mediaPlayerSource.ownedSurface;
            if (surface != null) {
                surface.release();
                mediaPlayerSource.ownedSurface = null;
            }
            // playerReleased is set after the cue group is reset.
            mediaPlayerSource.currentCueGroup = PlayerMetadata.EMPTY_AT_ZERO;
            mediaPlayerSource.playerReleased = true;
            // With a non-empty timeline, the state check confirms the period id still exists in
            // the timeline and fails with the formatted message if not.
            if (!mediaPlayerSource.playbackInfo.timeline.isEmpty()) {
                TimelineState timelineState1 = mediaPlayerSource.playbackInfo;
                boolean periodFound = timelineState1.timeline.getIndexOfPeriod(timelineState1.periodId.periodUid) != -1;
                Locale locale = Locale.US;
                TimelineState timelineState2 = mediaPlayerSource.playbackInfo;
                Checks.checkStateWithMessage(String.format(locale, "periodUid %s not found in timeline %s with size %d",
                        timelineState2.periodId.periodUid, timelineState2.timeline.getClass().getName(),
                        Integer.valueOf(mediaPlayerSource.playbackInfo.timeline.getPeriodCount())), periodFound);
            }
        }
        this.player = null;
        // Each converted copy is closed before the map is cleared.
        for (ConvertedMedia convertedMedia : (Collection<ConvertedMedia>) this.convertedFiles.values()) {
            convertedMedia.close();
        }
        this.convertedFiles.clear();
        // A configuration change recreates the activity, so the torrent cache is kept for the new
        // instance.
        if (!isChangingConfigurations()) {
            releaseTorrentCache();
        }
        super.onDestroy();
    }

    /**
     * Saves state and stops background work when the screen leaves the foreground; onResume
     * restarts what it needs.
     */
    @Override
    public final void onPause() {
        // Diagnostics are written only if onCreate got far enough to create the logger.
        MediaDiagnosticsLogger jsonFiles = this.mediaDiagnostics;
        if (jsonFiles != null) {
            MediaPlayerSource mediaPlayerSource = this.player;
            DescriptorExtra videoFormat;
            if (mediaPlayerSource != null) {
                mediaPlayerSource.verifyApplicationThread();
                videoFormat = mediaPlayerSource.videoFormat;
            } else {
                videoFormat = null;
            }
            MediaPlayerSource mediaPlayerSource1 = this.player;
            jsonFiles.writeDiagnostics(videoFormat, mediaPlayerSource1 != null ? mediaPlayerSource1.getCurrentPosition() : 0L);
        }
        // Clears the pending refresh task and any remembered key event before the screen goes to
        // the background.
        this.handler.removeCallbacks(this.refreshTask);
        this.lastKeyEvent = null;
        this.keyPending = false;
        hideMessage();
        savePosition();
        // Any conversion is cancelled on pause, and its dialog dismissed.
        cleanUpConversion();
        MediaPlayerSource mediaPlayerSource2 = this.player;
        if (mediaPlayerSource2 != null) {
            mediaPlayerSource2.setPlayWhenReady(false);
        }
        // keepAlive is cleared on every pause; onResume sets it again for playlists with torrent
        // entries.
        TorrServerManager.keepAlive = false;
        Job cancellableJob = this.loadJob;
        if (cancellableJob != null) {
            cancellableJob.cancel(null);
        }
        this.loadJob = null;
        // The spinner is paused, not cancelled, so onResume can resume it.
        Animator animator = this.logoSpinner;
        if (animator != null) {
            animator.pause();
        }
        super.onPause();
    }

    /**
     * Re-arms the torrent keep-alive and restores the loading screen if the player was still
     * loading when paused.
     */
    @Override
    public final void onResume() {
        super.onResume();
        List list = this.playlist;
        // Any torrent entry in the playlist sets keepAlive and reports activity to the manager;
        // one match is enough.
        if (!list.isEmpty()) {
            for (Object item : list) {
                if (Equality.areEqual(Uri.parse(((Episode) item).uri).getScheme(), "novatorrent")) {
                    TorrServerManager.keepAlive = true;
                    TorrServerManager.touchActivity();
                    break;
                }
            }
        }
        // setLoadingState(true) redraws the overlay and relaunches the torrent load job, which
        // onPause cancelled and cleared.
        if (this.loadingOverlay != null && this.loadingState.loading) {
            Animator animator = this.logoSpinner;
            if (animator != null) {
                animator.resume();
            }
            setLoadingState(true);
        }
    }

    /**
     * Lists the player's type-1 track groups for selection, preceded by an automatic entry. Does
     * nothing without a player or while a dialog is already showing.
     */
    public final void showAudioTrackDialog() {
        MediaPlayerSource mediaPlayerSource = this.player;
        // The check on trackDialog prevents stacking a second dialog; onDestroy dismisses the
        // stored one.
        if (mediaPlayerSource != null) {
            Dialog dialog = this.trackDialog;
            if (dialog == null || !dialog.isShowing()) {
                NovaPlayerView novaPlayerView = this.playerView;
                if (novaPlayerView == null) {
                    Checks.throwUninitialized("view");
                    throw null;
                }
                novaPlayerView.hideController();
                Callback onDismiss = new Callback(this, 0);
                // Override groups of type 1 are the ones this dialog lists; any such override
                // clears the automatic entry's selected flag.
                AbstractCollection overrides = mediaPlayerSource.getTrackSelectionParameters().overrides.values();
                // The automatic entry is selected unless an audio override is set.
                boolean autoSelected = true;
                if (!overrides.isEmpty()) {
                    ListIter it = ((TableLoader) overrides).listIterator(0);
                    while (it.hasNext()) {
                        if (((TrackOverride) it.next()).group.type == 1) {
                            autoSelected = false;
                            break;
                        }
                    }
                }
                // The automatic entry has a null group and index 0, which ChoiceListener and the
                // selection search below use to tell it apart.
                ArrayList listY = ArrayUtils.mutableListOf(new TrackItem[]{new TrackItem(null, 0,
                        "\u0410\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u0438",
                        "\u041f\u043e \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0430\u043c \u044f\u0437\u044b\u043a\u0430",
                        true, autoSelected)});
                // Only groups of type 1 are collected; one list row is added per track in each.
                TableLoader groups = mediaPlayerSource.getCurrentTracks().groups;
                ArrayList audioGroups = new ArrayList();
                int groupCount = groups.size();
                for (int index = 0; index < groupCount; index++) {
                    Object group = groups.get(index);
                    if (((TrackGroupInfo) group).group.type == 1) {
                        audioGroups.add(group);
                    }
                }
                int audioGroupCount = audioGroups.size();
                for (int index = 0; index < audioGroupCount; index++) {
                    TrackGroupInfo trackGroupInfo = (TrackGroupInfo) audioGroups.get(index);
                    int length = trackGroupInfo.length;
                    for (int i2 = 0; i2 < length; i2++) {
                        DescriptorExtra trackFormat = trackGroupInfo.group.formats[i2];
                        List labelList = ArrayUtils.listOf(trackFormat.label);
                        TableLoader labels = trackFormat.labels;
                        ArrayList labelValues = new ArrayList(CollectionUtils.sizeOrDefault(labels));
                        int labelCount = labels.size();
                        for (int i3 = 0; i3 < labelCount; i3++) {
                            labelValues.add(((FormatLabel) labels.get(i3)).value);
                        }
                        // The format's single label goes first, then its label list; nulls and
                        // blanks are dropped, values are trimmed and duplicates removed in
                        // first-seen order, so "English", " English " and "Commentary" give
                        // "English / Commentary".
                        ArrayList allLabels = CollectionUtils.plus(labelList, labelValues);
                        // The fallback number is the current list size; the automatic entry
                        // occupies index 0, so the first track gets 1, the second 2.
                        int size = listY.size();
                        LinkedHashSet linkedHashSet = new LinkedHashSet();
                        int allLabelCount = allLabels.size();
                        for (int i4 = 0; i4 < allLabelCount; i4++) {
                            String str = (String) allLabels.get(i4);
                            if (str != null && !str.trim().isEmpty()) {
                                linkedHashSet.add(str.trim());
                            }
                        }
                        String string2;
                        if (linkedHashSet.isEmpty()) {
                            string2 = StringHelpers.withNumber(size,
                                    "\u0410\u0443\u0434\u0438\u043e\u0434\u043e\u0440\u043e\u0436\u043a\u0430 ");
                        } else {
                            StringBuilder stringBuilder = new StringBuilder();
                            Iterator iterator = linkedHashSet.iterator();
                            if (iterator.hasNext()) {
                                while (true) {
                                    stringBuilder.append((CharSequence) iterator.next());
                                    if (!iterator.hasNext()) {
                                        break;
                                    }
                                    stringBuilder.append((CharSequence) " / ");
                                }
                            }
                            string2 = stringBuilder.toString();
                        }
                        // The description is built from language, codec, channels, sample rate and
                        // bitrate, each added only when known and joined with " · ".
                        String str2 = trackFormat.language;
                        String str3 = trackFormat.sampleMimeType;
                        int channels = trackFormat.channelCount;
                        int sampleRate = trackFormat.sampleRate;
                        int bitrate = trackFormat.averageBitrate;
                        // Average bitrate is used when positive, else peak bitrate.
                        if (bitrate <= 0) {
                            bitrate = trackFormat.peakBitrate;
                        }
                        ArrayList arrayList = new ArrayList();
                        // Empty and "und" languages are skipped; underscores become hyphens before
                        // lookup ("pt_BR" becomes "pt-BR"), and an unresolved language shows its
                        // raw code.
                        if (str2 != null && !str2.isEmpty() && !str2.equals("und")) {
                            String displayLanguage = Locale.forLanguageTag(str2.replace('_', '-'))
                                    .getDisplayLanguage(new Locale("ru"));
                            if (displayLanguage.isEmpty()) {
                                displayLanguage = str2;
                            }
                            arrayList.add(displayLanguage);
                        }
                        // Known MIME types map to brand names; others drop "audio/" and are
                        // upper-cased, so "audio/opus" becomes "OPUS".
                        if (str3 != null) {
                            String codecName;
                            switch (str3) {
                                case "audio/eac3-joc":
                                    codecName = "Dolby Digital Plus / Atmos";
                                    break;
                                case "audio/vnd.dts":
                                    codecName = "DTS";
                                    break;
                                case "audio/mp4a-latm":
                                    codecName = "AAC";
                                    break;
                                case "audio/ac3":
                                    codecName = "Dolby Digital";
                                    break;
                                case "audio/eac3":
                                    codecName = "Dolby Digital Plus";
                                    break;
                                case "audio/vnd.dts.hd":
                                    codecName = "DTS-HD";
                                    break;
                                case "audio/true-hd":
                                    codecName = "Dolby TrueHD";
                                    break;
                                default:
                                    codecName = str3.replace("audio/", "").toUpperCase(Locale.ROOT);
                                    break;
                            }
                            arrayList.add(codecName);
                        }
                        // 8 channels show as "7.1" and 6 as "5.1"; 2 and other counts get their
                        // own labels, such as the count with a suffix for 3.
                        if (channels > 0) {
                            arrayList.add(channels == 8 ? "7.1"
                                    : channels == 6 ? "5.1"
                                    : channels == 2 ? "\u0421\u0442\u0435\u0440\u0435\u043e" : channels + " \u043a\u0430\u043d.");
                        }
                        // Sample rate is shown in thousands with one decimal, so 48000 becomes
                        // 48.0.
                        if (sampleRate > 0) {
                            arrayList.add(String.format(Locale.ROOT, "%.1f \u043a\u0413\u0446", Double.valueOf(sampleRate / 1000.0)));
                        }
                        // Integer division truncates, so 640000 shows as 640 and 999 shows as 0.
                        if (bitrate > 0) {
                            arrayList.add(bitrate / 1000 + " \u043a\u0431\u0438\u0442/\u0441");
                        }
                        StringBuilder stringBuilder = new StringBuilder();
                        Iterator iterator = arrayList.iterator();
                        if (iterator.hasNext()) {
                            while (true) {
                                stringBuilder.append((CharSequence) iterator.next());
                                if (!iterator.hasNext()) {
                                    break;
                                }
                                stringBuilder.append((CharSequence) " \u00b7 ");
                            }
                        }
                        String str4 = stringBuilder.toString();
                        // Each row records whether the track is supported and whether it is now
                        // selected.
                        boolean supported = trackGroupInfo.isTrackSupported(i2);
                        boolean selected = trackGroupInfo.trackSelected[i2];
                        listY.add(new TrackItem(trackGroupInfo, i2, string2, str4, supported, selected));
                    }
                }
                float density = getResources().getDisplayMetrics().density;
                // The adapter and the click handler share listY, so a clicked position maps to the
                // same TrackItem.
                MediaListAdapter audioTrackAdapter = new MediaListAdapter(listY, this, density);
                AlertDialog alertDialogCreate = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert)
                        .setTitle("\u0417\u0432\u0443\u043a\u043e\u0432\u0430\u044f \u0434\u043e\u0440\u043e\u0436\u043a\u0430")
                        .setAdapter(audioTrackAdapter, new ChoiceListener(0, listY, mediaPlayerSource))
                        .setNegativeButton("\u0417\u0430\u043a\u0440\u044b\u0442\u044c", null).create();
                // The dismiss listener runs the callback created at the start of this method.
                alertDialogCreate.setOnDismissListener(new DismissListener(onDismiss));
                alertDialogCreate.show();
                // The window is sized to 86% of the screen width and 82% of the height after the
                // dialog is shown.
                Window window = alertDialogCreate.getWindow();
                if (window != null) {
                    window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.86),
                            (int) (getResources().getDisplayMetrics().heightPixels * 0.82));
                }
                ListView listView = alertDialogCreate.getListView();
                listView.setFocusable(true);
                listView.requestFocus();
                // Focus goes to the first selected real track; with none selected it falls back to
                // row 0, the automatic entry.
                int selection = -1;
                int optionCount = listY.size();
                for (int index = 0; index < optionCount; index++) {
                    TrackItem option = (TrackItem) listY.get(index);
                    if (option.group != null && option.selected) {
                        selection = index;
                        break;
                    }
                }
                listView.setSelection(selection < 0 ? 0 : selection);
                this.trackDialog = alertDialogCreate;
            }
        }
    }

    /**
     * Hands the session id and the hosts of all torrent entries to a background daemon thread so
     * teardown does not wait on it.
     */
    public final void releaseTorrentCache() {
        long session = this.torrentSession;
        // A zero session means onCreate found no torrent entry, so nothing is released.
        if (session != 0L) {
            ArrayList hosts = new ArrayList();
            for (Object item : this.playlist) {
                Uri uri = Uri.parse(((Episode) item).uri);
                String host = null;
                // Non-torrent URIs are skipped, and so are torrent URIs without a host; duplicate
                // hosts are kept.
                if (!Equality.areEqual(uri.getScheme(), "novatorrent")) {
                    uri = null;
                }
                if (uri != null) {
                    host = uri.getHost();
                }
                if (host != null) {
                    hosts.add(host);
                }
            }
            Thread thread = new Thread(new HashDropTask(session, hosts), "NovaTorr-release-cache");
            thread.setDaemon(true);
            thread.start();
        }
    }

    /**
     * Stores the current position, duration and completion flag for currentVideoId. Nothing is
     * saved during a conversion, without a player, or while another item is current.
     */
    public final void savePosition() {
        // While a P5 conversion is set, nothing is saved.
        if (this.p5Conversion == null) {
            MediaPlayerSource mediaPlayerSource = this.player;
            if (mediaPlayerSource != null && !StringUtils.isBlank(this.currentVideoId)) {
                PlayerMetadataInput playerMetadataInput = mediaPlayerSource.getCurrentMediaItem();
                // Saves only when the player's current item is the one tracked as current, so
                // another playlist item's position is not stored under this id.
                if (Equality.areEqual(playerMetadataInput != null ? playerMetadataInput.mediaId : null, this.currentVideoId)) {
                    // Any failure while saving is swallowed so lifecycle callbacks that call this
                    // keep running; a non-positive duration is saved as 0 and playback state 4 is
                    // passed as the flag.
                    try {
                        VideoLibrary videoLibrary = this.library;
                        if (videoLibrary == null) {
                            Checks.throwUninitialized("library");
                            throw null;
                        }
                        String id = this.currentVideoId;
                        long position = mediaPlayerSource.getCurrentPosition();
                        long duration = mediaPlayerSource.getDuration();
                        videoLibrary.savePosition(position, duration > 0L ? duration : 0L, id,
                                mediaPlayerSource.getPlaybackState() == 4);
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
    }

    /**
     * Shows the format badge at full opacity for a short window and schedules its fade and hide.
     * Does nothing before the badge exists or while loading.
     */
    public final void showFormatBadge() {
        if (this.formatBadge == null || this.loadingState.loading) {
            return;
        }
        // Sets the deadline before refreshing the text, since updateFormatBadgeText writes nothing
        // once uptime passes it.
        this.badgeDeadline = SystemClock.uptimeMillis() + 3000L;
        View textView = this.formatBadge;
        if (textView == null) {
            Checks.throwUninitialized("formatBadge");
            throw null;
        }
        // A running fade is cancelled so the alpha reset sticks.
        textView.animate().cancel();
        View textView2 = this.formatBadge;
        if (textView2 == null) {
            Checks.throwUninitialized("formatBadge");
            throw null;
        }
        textView2.setAlpha(1.0F);
        updateFormatBadgeText();
        Handler handler = this.handler;
        HideBadgeTask badgeHider = this.badgeHider;
        // Both tasks are removed before reposting, so repeated calls restart the timers: fade task
        // at 750 ms, hide task at 3000 ms.
        handler.removeCallbacks(badgeHider);
        handler.postDelayed(badgeHider, 3000L);
        PlayerRunnable badgeFadeOut = this.badgeFadeOut;
        handler.removeCallbacks(badgeFadeOut);
        handler.postDelayed(badgeFadeOut, 750L);
    }

    /**
     * Rebuilds the badge text from the current video and audio formats and the DV session. Writes
     * nothing once the deadline has passed or with no player.
     */
    public final void updateFormatBadgeText() {
        String empty = "";
        if (SystemClock.uptimeMillis() <= this.badgeDeadline) {
            MediaPlayerSource mediaPlayerSource = this.player;
            if (mediaPlayerSource != null) {
                mediaPlayerSource.verifyApplicationThread();
                DescriptorExtra videoFormat = mediaPlayerSource.videoFormat;
                mediaPlayerSource.verifyApplicationThread();
                DescriptorExtra audioFormat = mediaPlayerSource.audioFormat;
                String codecs = videoFormat != null ? videoFormat.codecs : null;
                Locale locale = Locale.ROOT;
                // Codec strings are lower-cased once; a missing codec string becomes empty and
                // matches no profile.
                String lowerCase = (codecs == null ? "" : codecs).toLowerCase(locale);
                String str;
                sourceLabel: {
                    // Source label by priority: a converted P5 copy, then converted RPUs, then the
                    // DV profile, then HDR transfer, then SDR.
                    if (this.convertedFiles.containsKey(this.currentVideoId)) {
                        str = "Dolby Vision \u00b7 P5 \u2192 P8.1 \u00b7 \u043e\u0431\u0440\u0430\u0431\u043e\u0442\u043a\u0430 \u043a\u0430\u0434\u0440\u043e\u0432";
                    } else if (this.dvState.convertedRpus > 0L) {
                        str = "Dolby Vision \u00b7 P7 \u2192 P8.1 \u00b7 \u043f\u0440\u043e\u0433\u0440\u0430\u043c\u043c\u043d\u0430\u044f \u043a\u043e\u043d\u0432\u0435\u0440\u0442\u0430\u0446\u0438\u044f";
                    } else {
                        // When the MIME type is not Dolby Vision, the codec string is still
                        // searched for a DV profile; without one the label falls through to HDR or
                        // SDR.
                        if (!Equality.areEqual(videoFormat != null ? videoFormat.sampleMimeType : null, "video/dolby-vision")) {
                            // Group 1 is the one- or two-digit profile after a DV codec prefix at
                            // the start or after a comma or space; "hvc1.2.4,dvh1.08.06" gives
                            // "08", which parses to 8.
                            Pattern pattern = Pattern.compile("(?i)(?:^|[, ])(?:dvhe|dvh1|dvav|dva1|dav1|dva9)\\.(\\d{1,2})\\.");
                            Matcher matcher = pattern.matcher(lowerCase);
                            MatchResultImpl regexMatch = ViewTagsCompat.matchFrom(matcher, 0, lowerCase);
                            Integer profile = null;
                            if (regexMatch != null) {
                                String group = (String) ((GroupValueList) regexMatch.getGroupValues()).get(1);
                                if (group != null) {
                                    profile = StringPredicatesKt.toIntOrNull(group);
                                    if (profile != null) {
                                        int intValue = profile.intValue();
                                        // Only profiles 1 through 20 are kept; 0 or 21 and above
                                        // count as no profile.
                                        if (1 > intValue || intValue >= 21) {
                                            profile = null;
                                        }
                                    }
                                }
                            }
                            // Transfer value 6 is labelled "HDR10" and 7 "HLG HDR"; any other
                            // value gives "SDR", and no video format at all gives a generic label.
                            if (profile == null) {
                                if (videoFormat != null && videoFormat.colorInfo != null && videoFormat.colorInfo.colorTransfer == 6) {
                                    str = "HDR10";
                                    break sourceLabel;
                                }
                                if (videoFormat != null && videoFormat.colorInfo != null && videoFormat.colorInfo.colorTransfer == 7) {
                                    str = "HLG HDR";
                                    break sourceLabel;
                                }
                                str = videoFormat == null ? "\u0412\u0438\u0434\u0435\u043e" : "SDR";
                                break sourceLabel;
                            }
                        }
                        // Reached for a Dolby Vision MIME type or when the codec string gave a
                        // valid profile; the same pattern is matched again to get the number.
                        Pattern pattern = Pattern.compile("(?i)(?:^|[, ])(?:dvhe|dvh1|dvav|dva1|dav1|dva9)\\.(\\d{1,2})\\.");
                        Matcher matcher = pattern.matcher(lowerCase);
                        MatchResultImpl regexMatch = ViewTagsCompat.matchFrom(matcher, 0, lowerCase);
                        Integer profile = null;
                        if (regexMatch != null) {
                            String group = (String) ((GroupValueList) regexMatch.getGroupValues()).get(1);
                            if (group != null) {
                                profile = StringPredicatesKt.toIntOrNull(group);
                                if (profile != null) {
                                    int intValue = profile.intValue();
                                    if (1 > intValue || intValue >= 21) {
                                        profile = null;
                                    }
                                }
                            }
                        }
                        // A valid profile gives "P" plus its number, such as "P8"; otherwise a
                        // fixed unspecified-profile text is used.
                        str = "Dolby Vision \u00b7 "
                                .concat(profile != null ? StringHelpers.withNumber(profile.intValue(), "P")
                                : "\u043f\u0440\u043e\u0444\u0438\u043b\u044c \u043d\u0435 \u0443\u043a\u0430\u0437\u0430\u043d");
                    }
                }
                // Audio MIME types map to brand names here; "audio/eac3-joc" gets a different
                // label than in the track dialog, and unknown types lose "audio/" and are
                // upper-cased.
                String audioMime = audioFormat != null ? audioFormat.sampleMimeType : null;
                String strW;
                if (audioMime != null) {
                    switch (audioMime) {
                        case "audio/eac3-joc":
                            strW = "Dolby Atmos / DD+";
                            break;
                        case "audio/vnd.dts":
                            strW = "DTS";
                            break;
                        case "audio/ac3":
                            strW = "Dolby Digital";
                            break;
                        case "audio/eac3":
                            strW = "Dolby Digital Plus";
                            break;
                        case "audio/vnd.dts.hd":
                            strW = "DTS-HD";
                            break;
                        case "audio/true-hd":
                            strW = "Dolby TrueHD";
                            break;
                        default: {
                            String mime = audioFormat.sampleMimeType;
                            strW = StringUtils.removePrefix(mime == null ? "" : mime, "audio/").toUpperCase(locale);
                            break;
                        }
                    }
                } else {
                    strW = "";
                }
                // Video bitrate prefers average, then peak, each only when positive.
                Integer videoBitrate;
                if (videoFormat != null && videoFormat.averageBitrate > 0) {
                    videoBitrate = videoFormat.averageBitrate;
                } else if (videoFormat != null && videoFormat.peakBitrate > 0) {
                    videoBitrate = videoFormat.peakBitrate;
                } else {
                    videoBitrate = null;
                }
                String strW2;
                // Resolution appears as width×height only when both are positive, for example
                // 3840×2160.
                if (videoFormat != null && videoFormat.width > 0 && videoFormat.height > 0) {
                    strW2 = videoFormat.width + "\u00d7" + videoFormat.height;
                } else {
                    strW2 = null;
                }
                if (strW2 == null) {
                    strW2 = "";
                }
                // The fallback estimate treats the stored value as bytes and the duration as
                // milliseconds: 4,000,000,000 bytes over 7,200,000 ms gives 32e9 / 7.2e9 ≈ 4.4
                // Mbit/s.
                Long fileSize = (Long) this.bitrates.get(this.currentVideoId);
                long jP = mediaPlayerSource.getDuration();
                Double dValueOf;
                if (fileSize != null && fileSize > 0L && jP > 0L) {
                    dValueOf = fileSize.longValue() * 8.0 / (jP * 1000.0);
                } else {
                    dValueOf = null;
                }
                String str6;
                // A format bitrate wins over the file estimate; with neither, a fixed no-data text
                // is shown.
                if (videoBitrate != null) {
                    str6 = String.format(Locale.US, "%.1f \u041c\u0431\u0438\u0442/\u0441",
                            Arrays.copyOf(new Object[]{Double.valueOf(videoBitrate.intValue() / 1E06)}, 1));
                } else if (dValueOf != null) {
                    str6 = String.format(Locale.US,
                            "\u2248 %.1f \u041c\u0431\u0438\u0442/\u0441 (\u0444\u0430\u0439\u043b)",
                            Arrays.copyOf(new Object[]{Double.valueOf(dValueOf.doubleValue())}, 1));
                } else {
                    str6 = "\u0411\u0438\u0442\u0440\u0435\u0439\u0442: \u043d\u0435\u0442 \u0434\u0430\u043d\u043d\u044b\u0445";
                }
                // An audio label is shown only when the audio name is not blank.
                String strConcat = "\u0418\u0441\u0442\u043e\u0447\u043d\u0438\u043a: ".concat(str);
                if (StringUtils.isBlank(strW)) {
                    strW = null;
                }
                String strConcat2;
                if (strW != null) {
                    strConcat2 = "\u0410\u0443\u0434\u0438\u043e\u0434\u043e\u0440\u043e\u0436\u043a\u0430: ".concat(strW);
                } else {
                    strConcat2 = null;
                }
                // Blank pieces, such as the empty resolution or a missing audio line, are dropped
                // before the rest are joined with " · ".
                Iterable listX = CollectionUtils.listOfNotNull(new String[]{strConcat, strW2, strConcat2 != null ? strConcat2 : empty, str6});
                ArrayList arrayList = new ArrayList();
                for (Object obj : listX) {
                    if (!StringUtils.isBlank((String) obj)) {
                        arrayList.add(obj);
                    }
                }
                String strJ0 = CollectionUtils.joinToString(arrayList, " \u00b7 ", null, null, null, 62);
                TextView textView = this.formatBadge;
                if (textView == null) {
                    Checks.throwUninitialized("formatBadge");
                    throw null;
                }
                // The active flag is read under the snapshot's lock; when set, extra lines give
                // the transform, decoder, evidence name and FEL status.
                DvSnapshot dvSnapshot = this.dvState.state;
                boolean active;
                synchronized (dvSnapshot) {
                    active = dvSnapshot.active;
                }
                if (active) {
                    String transform = this.dvState.transform;
                    String decoderName = this.dvState.state.getDecoderName();
                    int evidence = this.dvState.state.getEvidence();
                    String fel = this.dvState.felStatus;
                    StringBuilder stringBuilder = new StringBuilder().append(strJ0).append("\nTRANSFORM: ").append(transform)
                            .append(" \u00b7 DECODER: ").append(decoderName).append("\nOUTPUT EVIDENCE: ");
                    String evidenceName;
                    // Evidence codes 1 to 7 map to the names shown; any other value prints "null".
                    switch (evidence) {
                        case 1:
                            evidenceName = "NOT_DV";
                            break;
                        case 2:
                            evidenceName = "DV_SOURCE_DETECTED";
                            break;
                        case 3:
                            evidenceName = "DV_DECODER_SELECTED";
                            break;
                        case 4:
                            evidenceName = "DV_OUTPUT_VERIFIED";
                            break;
                        case 5:
                            evidenceName = "DV_OUTPUT_UNVERIFIED";
                            break;
                        case 6:
                            evidenceName = "DV_FALLBACK_DETECTED";
                            break;
                        case 7:
                            evidenceName = "DV_UNSUPPORTED";
                            break;
                        default:
                            evidenceName = "null";
                            break;
                    }
                    strJ0 = stringBuilder.append(evidenceName).append(" \u00b7 FEL: ").append(fel).toString();
                }
                textView.setText(strJ0);
            }
        }
    }

    /**
     * Records the loading flag, restyles the overlay and turns the controller off while loading.
     * Entering the loading state also resets the badge and message and may launch the torrent
     * preload job.
     */
    public final void setLoadingState(boolean loading) {
        this.loadingState.loading = loading;
        updateLoadingLayout();
        NovaPlayerView novaPlayerView = this.playerView;
        if (novaPlayerView == null) {
            Checks.throwUninitialized("view");
            throw null;
        }
        // The controller is disabled and not auto-shown while loading, and enabled again when
        // loading ends.
        boolean showControls = !loading;
        novaPlayerView.setControllerAutoShow(showControls);
        NovaPlayerView novaPlayerView2 = this.playerView;
        if (novaPlayerView2 == null) {
            Checks.throwUninitialized("view");
            throw null;
        }
        novaPlayerView2.setUseController(showControls);
        // Leaving the loading state stops the spinner and cancels and clears the load job, then
        // returns.
        if (!loading) {
            Animator animator = this.logoSpinner;
            if (animator != null) {
                animator.cancel();
            }
            Job cancellableJob = this.loadJob;
            if (cancellableJob != null) {
                cancellableJob.cancel(null);
            }
            this.loadJob = null;
            return;
        }
        NovaPlayerView novaPlayerView3 = this.playerView;
        if (novaPlayerView3 == null) {
            Checks.throwUninitialized("view");
            throw null;
        }
        // While loading, the controller is hidden, the badge made transparent and any message
        // hidden.
        novaPlayerView3.hideController();
        View textView = this.formatBadge;
        if (textView == null) {
            Checks.throwUninitialized("formatBadge");
            throw null;
        }
        textView.setAlpha(0.0F);
        hideMessage();
        Animator animator = this.logoSpinner;
        // The spinner starts only if it is not already running, so repeated calls do not restart
        // its rotation.
        if (animator == null || !animator.isRunning()) {
            ObjectAnimator objectAnimator = this.logoSpinner;
            if (objectAnimator != null) {
                objectAnimator.start();
            }
        }
        // The title is chosen from the scheme of the current item's URI; if the item or its URI is
        // missing, the non-torrent title is used.
        Episode episode = null;
        for (Object item : this.playlist) {
            if (Equality.areEqual(((Episode) item).id, this.currentVideoId)) {
                episode = (Episode) item;
                break;
            }
        }
        String str;
        Uri uri;
        if (episode != null && (str = episode.uri) != null) {
            uri = Uri.parse(str);
        } else {
            uri = null;
        }
        TextView textView2 = this.loadingTitle;
        if (textView2 == null) {
            Checks.throwUninitialized("loadingTitle");
            throw null;
        }
        textView2.setText(Equality.areEqual(uri != null ? uri.getScheme() : null, "novatorrent")
                ? "\u041f\u0440\u0435\u0434\u0437\u0430\u0433\u0440\u0443\u0437\u043a\u0430 \u0442\u043e\u0440\u0440\u0435\u043d\u0442\u0430\u2026"
                : "\u0417\u0430\u0433\u0440\u0443\u0437\u043a\u0430 \u0432\u0438\u0434\u0435\u043e\u2026");
        TextView textView3 = this.loadingStats;
        if (textView3 == null) {
            Checks.throwUninitialized("loadingStats");
            throw null;
        }
        textView3.setText("\u041f\u043e\u0434\u0433\u043e\u0442\u043e\u0432\u043a\u0430 \u043f\u043e\u0442\u043e\u043a\u0430\u2026\n\u041d\u0430\u0437\u0430\u0434 \u2014 \u043e\u0442\u043c\u0435\u043d\u0438\u0442\u044c");
        // Only torrent items launch the preload coroutine, and only when no active load job
        // exists, so calls from onResume do not start a second one.
        if (Equality.areEqual(uri != null ? uri.getScheme() : null, "novatorrent")) {
            Job cancellableJob = this.loadJob;
            if (cancellableJob == null || !cancellableJob.isActive()) {
                this.loadJob = AppHelpers.launch(AppHelpers.lifecycleScope(this), null, new TorrentCoroutine(this, uri, null, 14), 3);
            }
        }
    }

    /**
     * Shows or hides the overlay from the loading flag and, while loading, restyles it for the
     * states before and after the first rendered frame.
     */
    public final void updateLoadingLayout() {
        View frameLayout = this.loadingOverlay;
        if (frameLayout == null) {
            Checks.throwUninitialized("loading");
            throw null;
        }
        PlayerFlags playerFlags = this.loadingState;
        boolean loading = playerFlags.loading;
        // Visibility 0 shows the overlay and 8 hides it.
        frameLayout.setVisibility(loading ? 0 : 8);
        boolean loading1 = playerFlags.loading;
        if (loading1) {
            View frameLayout2 = this.loadingOverlay;
            if (frameLayout2 == null) {
                Checks.throwUninitialized("loading");
                throw null;
            }
            // Before the first frame the overlay is opaque black; after it the overlay is
            // transparent so video shows through.
            frameLayout2.setBackgroundColor(loading1 && !playerFlags.frameRendered ? -16777216 : 0);
            View linearLayout = this.loadingInfo;
            if (linearLayout == null) {
                Checks.throwUninitialized("loadingInfo");
                throw null;
            }
            // The info column is clear before the first frame and gets the translucent black
            // background after it, keeping its text readable over video.
            linearLayout.setBackgroundColor(!playerFlags.loading || playerFlags.frameRendered ? -1509949440 : 0);
            // The logo is 88 dp before the first frame and 42 dp after; at density 2.0 that is 176
            // or 84 pixels.
            int size = (int) ((playerFlags.loading && !playerFlags.frameRendered ? 88 : 42) * getResources().getDisplayMetrics().density);
            View imageView = this.loadingLogo;
            if (imageView == null) {
                Checks.throwUninitialized("loadingLogo");
                throw null;
            }
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            // Layout params are reassigned only when the width changes, so repeated calls in the
            // same state do not request a new layout.
            if (layoutParams.width != size) {
                layoutParams.width = size;
                layoutParams.height = size;
                View imageView2 = this.loadingLogo;
                if (imageView2 == null) {
                    Checks.throwUninitialized("loadingLogo");
                    throw null;
                }
                imageView2.setLayoutParams(layoutParams);
            }
        }
    }
}
