/*
 * Dispatches callbacks of the z62 interface to one of two targets, chosen by kind. With kind 0 the
 * target is a NovaPlayerActivity; with any other kind it is a DeviceCounters, whose four counters
 * d resets, and every other callback does nothing. For the activity, D clears per-item state and
 * stores the new item's id, and l drives the loading overlay and extra work for state 4. r saves
 * progress for the old position's item, w marks the first rendered frame, q may offer profile 5
 * conversion, G may set TorrServerManager keep-alive, and b routes errors to a dialog, a
 * conversion offer or a toast. G, b, l and w write a diagnostics snapshot: the format is read
 * after verifyApplicationThread, with a null format and position 0 when there is no player.
 */
package unnamed;

import kotlin.sequences.TransformingSequence;

import kotlin.sequences.FilteringSequence;

import kotlin.sequences.Sequence;

import java.util.concurrent.CancellationException;

import kotlin.ranges.IntProgressionIterator;

import kotlin.ranges.IntRange;

import kotlinx.coroutines.Job;

import android.app.AlertDialog;
import android.app.Dialog;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import uz.vidda.novamedia.media.NovaPlayerActivity;

public final class NovaPlayerListener implements z62 {
    /**
     * 0 makes every handler cast target to NovaPlayerActivity; any other value leaves only d
     * active, acting on a DeviceCounters.
     */
    public final int kind;
    /**
     * Cast on each use to the type that kind selects; a non-null target of another type fails that
     * cast with a ClassCastException.
     */
    public final Object target;

    public NovaPlayerListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    // Unused no-op callbacks.
    private final void skipListUpdate(List list) {
    }

    private final void skipValueUpdate(f10 value) {
    }

    private final void skipListChange(List list) {
    }

    private final void skipEvents(y62 events) {
    }

    private final void skipFlagUpdate(boolean flag) {
    }

    private final void skipFlagChange(boolean flag) {
    }

    private final void skipFlagEvent(boolean flag) {
    }

    private final void skipItemUpdate(PlayerMetadataInput item, int reason) {
    }

    private final void skipInfoUpdate(wm1 info) {
    }

    private final void skipInfoChange(wm1 info) {
    }

    private final void skipDataUpdate(ip1 data) {
    }

    private final void skipDataChange(ip1 data) {
    }

    private final void skipIndexedFlagUpdate(int index, boolean flag) {
    }

    private final void skipIndexedFlagChange(int index, boolean flag) {
    }

    private final void skipStateUpdate(m62 state) {
    }

    private final void skipStateChange(m62 state) {
    }

    private final void skipNumberUpdate(int value) {
    }

    private final void skipNumberChange(int value) {
    }

    private final void skipNumberEvent(int value) {
    }

    private final void skipErrorUpdate(kg0 error) {
    }

    private final void skipErrorChange(kg0 error) {
    }

    private final void skipErrorEvent(kg0 error) {
    }

    private final void skipIndexedFlagEvent(int index, boolean flag) {
    }

    private final void skipIndexedFlagNotice(int index, boolean flag) {
    }

    private final void skipNumberNotice(int value) {
    }

    private final void skipPositionUpdate(int reason, PositionInfo oldPosition, PositionInfo newPosition) {
    }

    private final void skipNumberReport(int value) {
    }

    private final void skipSignal() {
    }

    private final void skipNumberSignal(int value) {
    }

    private final void skipNumberStep(int value) {
    }

    private final void skipFlagNotice(boolean flag) {
    }

    private final void skipParamsUpdate(x62 params) {
    }

    private final void skipFlagReport(boolean flag) {
    }

    private final void skipFlagSignal(boolean flag) {
    }

    private final void skipFlagStep(boolean flag) {
    }

    private final void skipParamsChange(x62 params) {
    }

    private final void skipSizeUpdate(int first, int second) {
    }

    private final void skipSizeChange(int first, int second) {
    }

    private final void skipValueChange(f10 value) {
    }

    private final void skipNumberShift(int value) {
    }

    private final void skipNumberMark(int value) {
    }

    private final void skipSourceUpdate(vd3 source) {
    }

    private final void skipSourceChange(vd3 source) {
    }

    private final void skipTracksUpdate(Tracks tracks) {
    }

    private final void skipDetailsUpdate(tj3 details) {
    }

    private final void skipDetailsChange(tj3 details) {
    }

    /**
     * Like every override whose body only reads kind, this callback has no effect for either kind.
     */
    @Override
    public final void A(m62 state) {
        int kind = this.kind;
    }

    @Override
    public final void B(x62 params) {
        int kind = this.kind;
    }

    @Override
    public final void C(ip1 data) {
        int kind = this.kind;
    }

    /**
     * For kind 0, resets the activity's per-item state before anything for the new item runs. The
     * track dialog is closed and cleared, the Dolby Vision stopped flag and frame flag drop, the
     * message is hidden, and any running load job is cancelled.
     */
    @Override
    public final void D(PlayerMetadataInput mediaItem, int reason) {
        switch (this.kind) {
            case 0:
                NovaPlayerActivity host = (NovaPlayerActivity) this.target;
                PlayerFlags loadingState = host.loadingState;
                Dialog dialog = host.trackDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                host.trackDialog = null;
                host.dvStopped = false;
                // Cleared here so that w, which sets it back to true, marks the first frame of
                // this item again.
                loadingState.frameRendered = false;
                host.hideMessage();

                String mediaId;
                if (mediaItem != null) {
                    mediaId = mediaItem.mediaId;
                } else {
                    mediaId = null;
                }
                // A null item or a null mediaId both store "", so currentVideoId is never null
                // after this call.
                host.currentVideoId = mediaId == null ? "" : mediaId;

                TextView textView = host.formatBadge;
                // An unset formatBadge ends the handler at this point: a21.i0 gets the field name,
                // and throw null raises a NullPointerException. The same pattern guards
                // mediaDiagnostics, view and library below.
                if (textView == null) {
                    a21.i0("formatBadge");
                    throw null;
                }
                // Placeholder badge text shown before the format is known; q later calls
                // updateFormatBadgeText to replace it.
                textView.setText("Определяю формат видео…");
                host.showFormatBadge();

                // Any earlier load job is cancelled with no cause, and the field is cleared so the
                // new item starts without one.
                Job loadJob = host.loadJob;
                if (loadJob != null) {
                    loadJob.cancel((CancellationException) null);
                }
                host.loadJob = null;

                // The loading overlay is refreshed for the new item only while it is already up;
                // a player that finished loading stays without it.
                if (loadingState.loading) {
                    host.setLoadingState(true);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void E(int first, int second) {
        int kind = this.kind;
    }

    @Override
    public final void G(boolean z) {
        switch (this.kind) {
            case 0:
                // Only a true z triggers the keep-alive scan; the diagnostics snapshot below is
                // written either way.
                if (z) {
                    List<Episode> playlist = ((NovaPlayerActivity) this.target).playlist;
                    if (playlist == null || !playlist.isEmpty()) {
                        // The loop breaks at the first episode whose URI scheme passes the a21.o
                        // check against "novatorrent". Keep-alive is set and touchActivity called
                        // at most once per call, and later episodes are not examined.
                        for (Episode episode : playlist) {
                            if (a21.o(Uri.parse(episode.uri).getScheme(), "novatorrent")) {
                                TorrServerManager torrServerManager = TorrServerManager.INSTANCE;
                                TorrServerManager.keepAlive = true;
                                TorrServerManager.touchActivity();
                                break;
                            }
                        }
                    }
                }
                // Runs for both values of z, after any keep-alive step.
                NovaPlayerActivity novaPlayerActivity = (NovaPlayerActivity) this.target;
                MediaDiagnosticsLogger jsonFiles = novaPlayerActivity.mediaDiagnostics;
                DescriptorExtra format = null;
                if (jsonFiles == null) {
                    a21.i0("mediaDiagnostics");
                    throw null;
                }
                // The format is read only after the application-thread check; a missing player
                // records a null format and position 0.
                MediaPlayerSource mediaSourceExtra = novaPlayerActivity.player;
                if (mediaSourceExtra != null) {
                    mediaSourceExtra.verifyApplicationThread();
                    format = mediaSourceExtra.videoFormat;
                }
                MediaPlayerSource mediaSourceExtra2 = ((NovaPlayerActivity) this.target).player;
                jsonFiles.writeDiagnostics(format, mediaSourceExtra2 != null ? mediaSourceExtra2.getCurrentPosition() : 0L);
                return;
            default:
                return;
        }
    }

    @Override
    public final void a(tj3 details) {
        int kind = this.kind;
    }

    /**
     * For kind 0, handles a playback error. It stores an error code, writes a diagnostics
     * snapshot, clears loading and the message, then picks exactly one of four outcomes. An SMB
     * cause opens the SMB dialog, and an active Dolby Vision session with a recognised message
     * opens the DV stopped dialog. A clear profile 5 format may lead to a conversion offer;
     * anything else gives a toast and a log entry.
     */
    @Override
    public final void b(kg0 error) {
        switch (this.kind) {
            case 0:
                NovaPlayerActivity activity = (NovaPlayerActivity) this.target;

                MediaDiagnosticsLogger mediaDiagnostics = activity.mediaDiagnostics;
                if (mediaDiagnostics == null) {
                    a21.i0("mediaDiagnostics");
                    throw null;
                }
                // errorCode is assigned from yx2.h0 of 160 and error.b() before the snapshot below
                // is written.
                mediaDiagnostics.errorCode = yx2.h0(160, error.b());

                MediaDiagnosticsLogger mediaDiagnostics2 = activity.mediaDiagnostics;
                if (mediaDiagnostics2 == null) {
                    a21.i0("mediaDiagnostics");
                    throw null;
                }
                DescriptorExtra format;
                MediaPlayerSource mediaSourceExtra = activity.player;
                if (mediaSourceExtra != null) {
                    mediaSourceExtra.verifyApplicationThread();
                    format = mediaSourceExtra.videoFormat;
                } else {
                    format = null;
                }
                MediaPlayerSource mediaSourceExtra2 = activity.player;
                mediaDiagnostics2.writeDiagnostics(format, mediaSourceExtra2 != null ? mediaSourceExtra2.getCurrentPosition() : 0L);

                // Loading and the message are cleared before any branch, so each outcome below
                // starts with the overlay down.
                activity.setLoadingState(false);
                activity.hideMessage();

                // first SMB error in the cause chain, if any
                Sequence causes = SequenceUtils.causeChain(error, new ErrorFunctions(7));
                ErrorFilter filter = ErrorFilter.INSTANCE;
                // With sendWhen true, the Kotlin FilteringSequence keeps only the causes for which
                // ErrorFilter.INSTANCE returns true.
                FilteringSequence smbCauses = new FilteringSequence(causes, true, filter);
                Iterator smbIterator = smbCauses.iterator();
                // The first kept cause is cast to SmbSourceException. An empty sequence gives
                // null, and control goes to the non-SMB path.
                Throwable smbError = (SmbSourceException) (!smbIterator.hasNext() ? null : smbIterator.next());
                if (smbError == null) {
                    kg0 pe;
                    // error is declared as kg0, so this test only fails when error is null.
                    if (error instanceof kg0) {
                        pe = error;
                    } else {
                        pe = null;
                    }
                    DescriptorExtra psf;
                    // The format carried on the error takes priority. The player's current video
                    // format is the fallback, and with no player psf stays null.
                    if (pe == null || (psf = pe.f) == null) {
                        MediaPlayerSource player = activity.player;
                        if (player != null) {
                            player.verifyApplicationThread();
                            psf = player.videoFormat;
                        } else {
                            psf = null;
                        }
                    }

                    // Each cause in the chain is mapped to a string by ErrorMappers(16). With
                    // sendWhen false, FilteringSequence drops every string for which
                    // ErrorFunctions(5) returns true.
                    Sequence chain = SequenceUtils.causeChain(error, new ErrorMappers(15));
                    ErrorMappers toMessage = new ErrorMappers(16);
                    TransformingSequence messages = new TransformingSequence(chain, toMessage);
                    ErrorFunctions skipped = new ErrorFunctions(5);
                    FilteringSequence filteredMessages = new FilteringSequence(messages, false, skipped);
                    Iterator messageIterator = filteredMessages.iterator();
                    Object found;
                    String message;
                    // Advances until yx2.L reports one of the five markers for a message, and
                    // keeps that message in found. If the sequence runs out first, found is null
                    // and dvMsg is null.
                    do {
                        if (!messageIterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = messageIterator.next();
                        message = (String) found;
                    } while (!yx2.L(message, "P7", false) && !yx2.L(message, "Dolby Vision", false)
                            && !yx2.L(message, "Dolby TS", false) && !yx2.L(message, "DV-вывод", false)
                            && !yx2.L(message, "Конвертация защищённых", false));
                    String dvMsg = (String) found;

                    // A Dolby TS message sets a fixed text, configures the DV snapshot with two
                    // true flags and records the message. This happens before active is read
                    // below, so configure can affect whether the DV dialog is chosen.
                    if (dvMsg != null && yx2.L(dvMsg, "Dolby TS", false)) {
                        activity.dvState.message = "Dolby TS/M2TS: unsupported sample association";
                        activity.dvState.state.configure(true, true);
                        activity.dvState.state.record(dvMsg);
                    }

                    boolean isDvRunning;
                    DvSnapshot dvSession = activity.dvState.state;
                    // active is read while holding the DvSnapshot's own monitor.
                    synchronized (dvSession) {
                        isDvRunning = dvSession.active;
                    }

                    // This outcome needs both an active session and a matched message. It returns
                    // without the toast and without hiding the controller.
                    if (isDvRunning && dvMsg != null) {
                        NovaPlayerActivity.showDvStoppedDialog(activity, dvMsg);
                        return;
                    }

                    // The codec profile is checked only for clear content (no DRM data).
                    // Example: codecs "dvhe.05.06" gives profile 5. A profile outside 1..20, or
                    // one that does not parse, counts as none.
                    if ((psf != null ? psf.drmInitData : null) == null) {
                        String codecs;
                        if (psf != null) {
                            codecs = psf.codecs;
                        } else {
                            codecs = null;
                        }
                        Pattern dvPattern = Pattern.compile("(?i)(?:^|[, ])(?:dvhe|dvh1|dvav|dva1|dav1|dva9)\\.(\\d{1,2})\\.");
                        if (codecs == null) {
                            codecs = "";
                        }
                        Matcher matcher = dvPattern.matcher(codecs);
                        MatchResultImpl match = ViewTagsCompat.matchFrom(matcher, 0, codecs);

                        // Dolby Vision profile number, kept only within 1..20
                        Integer value;
                        // A missing match, a null group, a null from fy2.J or a value outside
                        // 1..20 all leave value null. For example, 25 becomes null and 5 stays 5.
                        if (match != null) {
                            String g = (String) match.getGroupValues().get(1);
                            if (g != null) {
                                value = fy2.J(g);
                                if (value != null) {
                                    int i = value.intValue();
                                    if (1 > i || i >= 21) {
                                        value = null;
                                    }
                                } else {
                                    value = null;
                                }
                            } else {
                                value = null;
                            }
                        } else {
                            value = null;
                        }

                        // Only profile 5 calls offerP5Conversion. A true result ends the handler;
                        // false falls through to the toast like any other profile.
                        if (value != null && (value.intValue() == 5 && NovaPlayerActivity.offerP5Conversion(activity))) {
                            return;
                        }
                    }

                    // A matched marker message is shown as it is; otherwise error.b() follows a
                    // fixed prefix. The duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(activity, dvMsg == null ? "Не удалось воспроизвести видео: ".concat(error.b()) : dvMsg, 1).show();
                    Log.e("NovaPlayer", "Playback failed: ".concat(error.b()));
                    if (activity.playerView == null) {
                        a21.i0("view");
                        throw null;
                    }
                    activity.playerView.hideController();
                    return;
                }
                // SMB failures show the exception's own message in a dialog with retry,
                // restart-from-start and close buttons. These use PlayerDialogClickListener codes
                // 4, 5 and 6 on the activity, and the controller is then hidden.
                new AlertDialog.Builder(activity)
                        .setTitle("Не удалось открыть видео по SMB")
                        .setMessage(smbError.getMessage())
                        .setPositiveButton("Повторить", new PlayerDialogClickListener(activity, 4))
                        .setNeutralButton("С начала", new PlayerDialogClickListener(activity, 5))
                        .setNegativeButton("Закрыть", new PlayerDialogClickListener(activity, 6)).show();
                if (activity.playerView == null) {
                    a21.i0("view");
                    throw null;
                }
                activity.playerView.hideController();
                return;
            default:
                return;
        }
    }

    @Override
    public final void c(int value) {
        int kind = this.kind;
    }

    /**
     * Only kinds other than 0 act here. Each of the four counters of the DeviceCounters target is
     * cast to its own type and reset, and events is not read.
     */
    @Override
    public final void d(y62 events) {
        switch (this.kind) {
            case 0:
                break;
            default:
                DeviceCounters deviceCounters = (DeviceCounters) this.target;
                ((PrimaryCounter) deviceCounters.counterA).reset();
                ((SecondaryCounter) deviceCounters.counterB).reset();
                ((TertiaryCounter) deviceCounters.counterC).reset();
                ((QuaternaryCounter) deviceCounters.counterD).reset();
                break;
        }
    }

    @Override
    public final void g(vd3 source) {
        int kind = this.kind;
    }

    @Override
    public final void h(boolean flag) {
        int kind = this.kind;
    }

    @Override
    public final void i(int value, boolean flag) {
        int kind = this.kind;
    }

    @Override
    public final void k(int value) {
        int kind = this.kind;
    }

    /**
     * For kind 0, follows playback state i. The value 4 also triggers saving and cleanup.
     */
    @Override
    public final void l(int i) {
        switch (this.kind) {
            case 0:
                NovaPlayerActivity novaPlayerActivity = (NovaPlayerActivity) this.target;
                // Loading shows only for 2; every other value, 4 included, turns it off.
                novaPlayerActivity.setLoadingState(i == 2);
                if (i == 4) {
                    novaPlayerActivity.savePosition();
                    // elapsedRealtime is the monotonic clock since boot, so wall-clock changes do
                    // not affect the evaluation. A non-null result is the text for the DV stopped
                    // dialog.
                    String evaluate = novaPlayerActivity.dvState.state.evaluate(SystemClock.elapsedRealtime(), true);
                    if (evaluate != null) {
                        NovaPlayerActivity.showDvStoppedDialog(novaPlayerActivity, evaluate);
                    }
                    novaPlayerActivity.hideMessage();
                    // The torrent cache is released after the position is saved and the DV check
                    // has run.
                    novaPlayerActivity.releaseTorrentCache();
                    MediaDiagnosticsLogger jsonFiles = novaPlayerActivity.mediaDiagnostics;
                    DescriptorExtra format = null;
                    if (jsonFiles == null) {
                        a21.i0("mediaDiagnostics");
                        throw null;
                    }
                    MediaPlayerSource mediaSourceExtra = novaPlayerActivity.player;
                    if (mediaSourceExtra != null) {
                        mediaSourceExtra.verifyApplicationThread();
                        format = mediaSourceExtra.videoFormat;
                    }
                    MediaPlayerSource mediaSourceExtra2 = novaPlayerActivity.player;
                    jsonFiles.writeDiagnostics(format, mediaSourceExtra2 != null ? mediaSourceExtra2.getCurrentPosition() : 0L);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void n(boolean flag) {
        int kind = this.kind;
    }

    @Override
    public final void p(f10 value) {
        int kind = this.kind;
    }

    /**
     * For kind 0, always refreshes the format badge first. The profile 5 scan runs only when the
     * nova_player_options preference prepare_p5 is true, and it defaults to false.
     */
    @Override
    public final void q(Tracks tracks) {
        switch (this.kind) {
            case 0:
                NovaPlayerActivity activity = (NovaPlayerActivity) this.target;
                activity.updateFormatBadgeText();

                if (activity.getSharedPreferences("nova_player_options", 0).getBoolean("prepare_p5", false)) {
                    TableLoader groups = tracks.groups;
                    int size = groups.size();
                    int i = 0;
                    Object found;
                    // first video group with a selected Dolby Vision profile 5 track
                    search:
                    while (true) {
                        // found is reset on every pass, so leaving through i >= size yields null,
                        // while break search keeps the group just read.
                        found = null;
                        if (i >= size) {
                            break;
                        }
                        found = groups.get(i);
                        i++;
                        TrackGroupInfo trackGroupHolder = (TrackGroupInfo) found;
                        // Groups of any other type are passed over without looking at their
                        // tracks.
                        if (trackGroupHolder.group.type == 2) {
                            // tm1.N(0, length) supplies the track indices; an empty range sends
                            // the scan to the next group.
                            IntRange range = tm1.N(0, trackGroupHolder.length);
                            if (range.isEmpty()) {
                                continue;
                            }
                            Iterator iterator = range.iterator();
                            while (true) {
                                IntProgressionIterator rangeIterator = (IntProgressionIterator) iterator;
                                if (!rangeIterator.hasNext()) {
                                    break;
                                }
                                int nextInt = rangeIterator.nextInt();
                                DescriptorExtra format = trackGroupHolder.group.formats[nextInt];
                                // Only selected tracks of clear content (no DRM data) are parsed. The
                                // profile must fall within 1..20 and equal exactly 5 to end the
                                // search.
                                if (trackGroupHolder.trackSelected[nextInt] && format.drmInitData == null) {
                                    String codecs = format.codecs;
                                    Pattern dvPattern = Pattern.compile("(?i)(?:^|[, ])(?:dvhe|dvh1|dvav|dva1|dav1|dva9)\\.(\\d{1,2})\\.");
                                    if (codecs == null) {
                                        codecs = "";
                                    }
                                    Matcher matcher = dvPattern.matcher(codecs);
                                    MatchResultImpl match = ViewTagsCompat.matchFrom(matcher, 0, codecs);

                                    Integer value;
                                    if (match != null) {
                                        String g = (String) match.getGroupValues().get(1);
                                        if (g != null) {
                                            value = fy2.J(g);
                                            if (value != null) {
                                                int i2 = value.intValue();
                                                if (1 > i2 || i2 >= 21) {
                                                    value = null;
                                                }
                                            } else {
                                                value = null;
                                            }
                                        } else {
                                            value = null;
                                        }
                                    } else {
                                        value = null;
                                    }

                                    // Any other profile, or none, moves on to the next track. For
                                    // example, codecs "dvhe.08.06" gives 8 and the scan continues,
                                    // while "dvhe.05.06" gives 5 and ends it.
                                    if (value == null || value.intValue() != 5) {
                                        continue;
                                    }
                                    break search;
                                }
                            }
                        }
                    }

                    // offerP5Conversion is called at most once per call, and its result is not
                    // used here.
                    if ((TrackGroupInfo) found != null) {
                        NovaPlayerActivity.offerP5Conversion(activity);
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * For kind 0, records playback progress for the item being left. i equal to 0 is passed as
     * recordProgress's last argument.
     */
    @Override
    public final void r(int i, PositionInfo positionInfo, PositionInfo positionInfo2) {
        switch (this.kind) {
            case 0:
                NovaPlayerActivity novaPlayerActivity = (NovaPlayerActivity) this.target;
                PlayerMetadataInput mediaItemInfo = positionInfo.mediaItem;
                String str = null;
                String str2 = mediaItemInfo != null ? mediaItemInfo.mediaId : null;
                PlayerMetadataInput mediaItemInfo2 = positionInfo2.mediaItem;
                // Progress is saved only when the media id changes between the old and new
                // positions. The episode is found by that id (buildMediaSource makes the media id
                // the episode's id), and the first match is used.
                if (!a21.o(str2, mediaItemInfo2 != null ? mediaItemInfo2.mediaId : null)) {
                    if (mediaItemInfo != null) {
                        // The old position's id is used, and "" when it is null. Example: moving
                        // from "ep1" to "ep2" looks up "ep1" and records that episode's progress.
                        str = mediaItemInfo.mediaId;
                    }
                    if (str == null) {
                        str = "";
                    }
                    Iterator<Episode> it = novaPlayerActivity.playlist.iterator();
                    Object obj = null;
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        if (a21.o(((Episode) next).id, str)) {
                            obj = next;
                            break;
                        }
                    }
                    Episode episode = (Episode) obj;
                    if (episode != null) {
                        // The guard on library sits inside the try, so an unset library also ends
                        // in the catch and the handler returns quietly.
                        try {
                            VideoLibrary videoLibrary = novaPlayerActivity.library;
                            if (videoLibrary == null) {
                                a21.i0("library");
                                throw null;
                            }
                            // The old position's positionMs is paired with the episode's
                            // durationMs, not with any value from the new position.
                            videoLibrary.recordProgress(positionInfo.positionMs, episode.durationMs, str, i == 0);
                            return;
                        } catch (Throwable th) {
                            // failures while saving progress are ignored
                            return;
                        }
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void s(int value) {
        int kind = this.kind;
    }

    @Override
    public final void t(wm1 info) {
        int kind = this.kind;
    }

    @Override
    public final void u(kg0 error) {
        int kind = this.kind;
    }

    @Override
    public final void v(int value) {
        int kind = this.kind;
    }

    /**
     * For kind 0, handles a rendered video frame: it records first-frame timing, writes a
     * snapshot, marks frameRendered, refreshes the loading layout if needed, logs and shows the
     * badge.
     */
    @Override
    public final void w() {
        switch (this.kind) {
            case 0:
                NovaPlayerActivity host = (NovaPlayerActivity) this.target;

                MediaDiagnosticsLogger mediaDiagnostics = host.mediaDiagnostics;
                DescriptorExtra format = null;
                if (mediaDiagnostics == null) {
                    a21.i0("mediaDiagnostics");
                    throw null;
                }
                // Set only while still null, so later frames keep the first value. Example:
                // startTimeMs 1000 and a clock of 3500 store 2500, and a later call at 9000 leaves
                // 2500.
                if (mediaDiagnostics.firstFrameMs == null) {
                    mediaDiagnostics.firstFrameMs = SystemClock.elapsedRealtime() - mediaDiagnostics.startTimeMs;
                }

                MediaDiagnosticsLogger mediaDiagnostics2 = host.mediaDiagnostics;
                if (mediaDiagnostics2 == null) {
                    a21.i0("mediaDiagnostics");
                    throw null;
                }
                MediaPlayerSource mediaSourceExtra = host.player;
                if (mediaSourceExtra != null) {
                    mediaSourceExtra.verifyApplicationThread();
                    format = mediaSourceExtra.videoFormat;
                }
                MediaPlayerSource mediaSourceExtra2 = host.player;
                mediaDiagnostics2.writeDiagnostics(format, mediaSourceExtra2 != null ? mediaSourceExtra2.getCurrentPosition() : 0L);

                // frameRendered is set after the snapshot and before the layout refresh, so
                // updateLoadingLayout runs with the flag already true.
                PlayerFlags loadingState = host.loadingState;
                loadingState.frameRendered = true;
                // While loading, the overlay turns clear now that a frame is on screen.
                if (loadingState.loading) {
                    host.updateLoadingLayout();
                }

                Log.i("NovaPlayer", "First video frame rendered");
                host.showFormatBadge();
                return;
            default:
                return;
        }
    }

    @Override
    public final void x(boolean flag) {
        int kind = this.kind;
    }

    @Override
    public final void y(List list) {
        int kind = this.kind;
    }

    @Override
    public final void z(int value, boolean flag) {
        int kind = this.kind;
    }
}
