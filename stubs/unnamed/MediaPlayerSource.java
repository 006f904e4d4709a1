/*
 * Nothing is decoded or played. loadCurrent probes the current item's source with PROBE_BYTES on
 * the playback thread and posts the outcome back to the application looper. There, onLoaded moves
 * to state 3 (ready), while onLoadError retries by the source's load-error policy or stops with an
 * error. Each load carries the loadGeneration value current when it starts, and setMediaSources,
 * loadCurrent and stopInternal bump that counter, so a late result from an older load is dropped.
 * The position is a stored base, plus real time elapsed since it was stored while playing.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Media3's ExoPlayerImpl: a plain player over the project's own data sources. It
 * keeps the playlist, the play/pause state and a position clock, opens each item through its
 * source on the playback thread (so data-source failures surface as player errors and retry as
 * the load-error policy says) and reports to Player.Listener (z62) as Media3 does. Frames are not
 * decoded: an item that opened counts as ready and its first frame as shown.
 */
public final class MediaPlayerSource implements FragmentManagerHost {
    public static final long TIME_UNSET = -9223372036854775807L;
    // Bytes read from each item when it is opened.
    public static final int PROBE_BYTES = 188 * 1024;

    public final Context context;
    public final Looper applicationLooper;
    public final Handler handler;
    public final ListenerSet listeners = new ListenerSet();
    public final PlayerNotifier analyticsCollector;
    public final BandwidthTracker bandwidthMeter = new BandwidthTracker();
    public final MessageLooper internalPlayer;
    public final MessageHandler playbackInfoUpdateHandler;
    public final NoisyAudioManager audioBecomingNoisyManager;
    public final StayAwakeLock wakeLockManager;
    public final StayAwakeLock wifiLockManager;
    public final ListenerBinding listenerBinding;
    public final SnapshotPool renderersFactory;
    public final ConfigSetter componentSupplier;
    public final long seekBackIncrementMs;
    public final long seekForwardIncrementMs;
    // No platform playback session is opened by the stand-in.
    public ReleasableSession sessionHelper;
    public TimelineState playbackInfo;
    public DescriptorExtra videoFormat;
    public DescriptorExtra audioFormat;
    public PlayerMetadata currentCueGroup = PlayerMetadata.EMPTY_AT_ZERO;
    public Surface ownedSurface;
    public SurfaceHolder surfaceHolder;
    public boolean playerReleased;
    // Private so Kotlin's player.playWhenReady = x goes through setPlayWhenReady.
    private boolean playWhenReady;
    public SelectionParameters trackSelectionParameters = SelectionParameters.DEFAULT;
    public Tracks currentTracks = Tracks.EMPTY;
    public kg0 playerError;
    public final ArrayList<PlayableSource> sources = new ArrayList<>();
    public int currentIndex;
    // Bytes of the current item, -1 while unknown; kept for the bitrate shown by the player.
    public long currentLength = -1L;
    public int loadGeneration;
    public int loadErrorCount;
    private final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            int w = width;
            int h = height;
            MediaPlayerSource.this.listeners.sendEvent(24, listener -> ((z62) listener).E(w, h));
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
        }
    };

    public MediaPlayerSource(PlayerBuilder builder) {
        this.context = builder.context.getApplicationContext();
        Looper looper = Looper.myLooper();
        this.applicationLooper = looper != null ? looper : Looper.getMainLooper();
        this.handler = new Handler(this.applicationLooper);
        this.renderersFactory = builder.renderersFactory;
        this.componentSupplier = builder.componentSupplier;
        this.seekBackIncrementMs = builder.seekBackIncrementMs;
        this.seekForwardIncrementMs = builder.seekForwardIncrementMs;
        this.analyticsCollector = new PlayerNotifier(this.applicationLooper);
        this.analyticsCollector.clock = this::eventTime;
        this.internalPlayer = new MessageLooper(PlayerClock.DEFAULT, builder.releaseTimeoutMs);
        this.playbackInfoUpdateHandler = new MessageHandler(this.applicationLooper);
        this.audioBecomingNoisyManager = new NoisyAudioManager(builder.context, this);
        this.wakeLockManager = new StayAwakeLock(builder.context, false);
        this.wifiLockManager = new StayAwakeLock(builder.context, true);
        this.listenerBinding = new ListenerBinding(new MessageHandler(this.applicationLooper), this,
                new NovaPlayerListener(1, new DeviceCounters()));
        this.bandwidthMeter.eventDispatcher.addListener(this.analyticsCollector);
        this.playbackInfo = new TimelineState(PlaylistTimeline.EMPTY, new PeriodId(null), new PeriodId(null), 1, false, 0L,
                SystemClock.elapsedRealtime(), 1.0F);
    }

    public final void verifyApplicationThread() {
        if (Looper.myLooper() != this.applicationLooper) {
            throw new IllegalStateException("Player is accessed on the wrong thread.\nCurrent thread: '"
                    + Thread.currentThread().getName() + "'\nExpected thread: '" + this.applicationLooper.getThread().getName() + "'");
        }
    }

    /** The state with the given playback state; idle and ended also stop loading. */
    public static TimelineState maskPlaybackState(TimelineState info, int state) {
        return info.copyWithPlaybackState(state);
    }

    public final int getPlaybackState() {
        return this.playbackInfo.playbackState;
    }

    public final boolean isPlaying() {
        return this.playWhenReady && this.playbackInfo.playbackState == 3 && !this.playerReleased;
    }

    public final PlayerMetadataInput getCurrentMediaItem() {
        return this.sources.isEmpty() ? null : this.sources.get(this.currentIndex).mediaItem;
    }

    public final boolean isCurrentItemLive() {
        PlayerMetadataInput item = getCurrentMediaItem();
        Object live = this.componentSupplier != null && this.componentSupplier.kind == 2 ? this.componentSupplier.get() : null;
        return item != null && live instanceof SetHolder && ((SetHolder) live).contains(item.mediaId);
    }

    public final boolean isSeekable() {
        return !this.sources.isEmpty() && !isCurrentItemLive();
    }

    /** Unknown (C.TIME_UNSET): without decoding the stand-in never learns an item's duration. */
    public final long getDuration() {
        return TIME_UNSET;
    }

    public final long getCurrentPosition() {
        TimelineState info = this.playbackInfo;
        long positionMs = info.positionUs / 1000L;
        if (isPlaying()) {
            // Elapsed real time is added at speed 1 whatever playbackSpeed holds, whereas Media3
            // scales the advance by the playback speed.
            positionMs += SystemClock.elapsedRealtime() - info.positionUpdateTimeMs;
        }
        return Math.max(0L, positionMs);
    }

    public final Tracks getCurrentTracks() {
        return this.currentTracks;
    }

    public final SelectionParameters getTrackSelectionParameters() {
        return this.trackSelectionParameters;
    }

    public final void setTrackSelectionParameters(SelectionParameters parameters) {
        verifyApplicationThread();
        if (parameters.equals(this.trackSelectionParameters)) {
            return;
        }
        this.trackSelectionParameters = parameters;
        this.listeners.sendEvent(19, listener -> ((z62) listener).g(null));
    }

    public final void removeListener(z62 listener) {
        this.listeners.remove(listener);
    }

    public final void addListener(z62 listener) {
        this.listeners.add(listener);
    }

    /** Takes the new position as the position now, keeping the state. */
    private void setPosition(long positionMs) {
        TimelineState info = this.playbackInfo;
        TimelineState next = new TimelineState(info.timeline, info.periodId, info.loadingMediaPeriodId, info.playbackState,
                false, positionMs * 1000L, SystemClock.elapsedRealtime(), info.playbackSpeed);
        next.bufferedPositionUs = next.positionUs;
        this.playbackInfo = next;
    }

    /** Hands an event to the analytics listeners (the diagnostics logger among them). */
    private void analytics(java.util.function.Consumer<PlaybackListener> event) {
        if (this.analyticsCollector.released) {
            return;
        }
        for (Object listener : this.analyticsCollector.listeners) {
            if (listener instanceof PlaybackListener) {
                event.accept((PlaybackListener) listener);
            }
        }
    }

    private EventTime eventTime() {
        return new EventTime(SystemClock.elapsedRealtime(), this.currentIndex, getCurrentPosition());
    }

    private void updateState(int state) {
        int old = this.playbackInfo.playbackState;
        boolean wasPlaying = isPlaying();
        // The clock is read before the state changes so a pause keeps the position reached.
        setPosition(getCurrentPosition());
        this.playbackInfo = maskPlaybackState(this.playbackInfo, state);
        if (old != state) {
            EventTime time = eventTime();
            analytics(listener -> listener.onPlaybackStateChanged(time, state));
            this.listeners.sendEvent(4, listener -> ((z62) listener).l(state));
        }
        notifyIsPlaying(wasPlaying);
    }

    private void notifyIsPlaying(boolean wasPlaying) {
        boolean playing = isPlaying();
        if (playing != wasPlaying) {
            this.wakeLockManager.setStayAwake(playing);
            this.wifiLockManager.setStayAwake(playing);
            this.listeners.sendEvent(7, listener -> ((z62) listener).G(playing));
        }
    }

    public final boolean getPlayWhenReady() {
        return this.playWhenReady;
    }

    public final void setPlayWhenReady(boolean playWhenReady) {
        verifyApplicationThread();
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        boolean wasPlaying = isPlaying();
        setPosition(getCurrentPosition());
        this.playWhenReady = playWhenReady;
        this.audioBecomingNoisyManager.setEnabled(playWhenReady);
        this.listeners.sendEvent(5, listener -> ((z62) listener).z(1, playWhenReady));
        notifyIsPlaying(wasPlaying);
    }

    /** Replaces the playlist and starts at the item and position given (C.TIME_UNSET: its start). */
    public final void setMediaSources(List items, int startIndex, long startPositionMs) {
        verifyApplicationThread();
        PlayerMetadataInput oldItem = getCurrentMediaItem();
        this.loadGeneration++;
        this.sources.clear();
        for (Object item : items) {
            this.sources.add((PlayableSource) item);
        }
        this.currentIndex = this.sources.isEmpty() ? 0 : Math.min(Math.max(startIndex, 0), this.sources.size() - 1);
        ArrayList periods = new ArrayList(this.sources);
        TimelineState info = this.playbackInfo;
        PeriodId period = new PeriodId(this.sources.isEmpty() ? null : this.sources.get(this.currentIndex));
        this.playbackInfo = new TimelineState(new PlaylistTimeline(periods), period, period, info.playbackState, false,
                startPositionMs == TIME_UNSET ? 0L : startPositionMs * 1000L, SystemClock.elapsedRealtime(), info.playbackSpeed);
        PlayerMetadataInput newItem = getCurrentMediaItem();
        if (newItem != oldItem) {
            // Reason 3: MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED.
            this.listeners.sendEvent(1, listener -> ((z62) listener).D(newItem, 3));
        }
        if (info.playbackState != 1) {
            loadCurrent();
        }
    }

    public final void prepare() {
        verifyApplicationThread();
        if (this.playbackInfo.playbackState != 1) {
            return;
        }
        if (this.playerError != null) {
            this.playerError = null;
            this.listeners.sendEvent(10, listener -> ((z62) listener).u(null));
        }
        if (this.sources.isEmpty()) {
            updateState(4);
            return;
        }
        loadCurrent();
    }

    /** The playlist index of the current item (getCurrentMediaItemIndex). */
    public final int getCurrentIndex() {
        return this.currentIndex;
    }

    /** Seek to an item; repeatingCurrentItem only matters for repeat modes, which the stand-in lacks. */
    public final void seekTo(int index, long positionMs, boolean repeatingCurrentItem) {
        seekTo(index, positionMs);
    }

    public final void seekTo(long positionMs) {
        seekTo(this.currentIndex, positionMs);
    }

    /** Moves to the item and position; another item is opened again. */
    public final void seekTo(int index, long positionMs) {
        verifyApplicationThread();
        // A negative index is ignored silently here, where Media3 throws IllegalArgumentException;
        // an empty playlist also turns every seek into a no-op, while Media3 keeps it as the
        // position to start from.
        if (index < 0 || index >= this.sources.size()) {
            return;
        }
        PositionInfo oldPosition = positionInfo();
        boolean otherItem = index != this.currentIndex;
        this.currentIndex = index;
        setPosition(Math.max(0L, positionMs == TIME_UNSET ? 0L : positionMs));
        PositionInfo newPosition = positionInfo();
        // Reason 1: DISCONTINUITY_REASON_SEEK.
        EventTime time = eventTime();
        analytics(listener -> listener.onPositionDiscontinuity(1, time, oldPosition, newPosition));
        this.listeners.sendEvent(11, listener -> ((z62) listener).r(1, oldPosition, newPosition));
        if (otherItem) {
            PlayerMetadataInput item = getCurrentMediaItem();
            TimelineState info = this.playbackInfo;
            PeriodId period = new PeriodId(this.sources.get(index));
            this.playbackInfo = new TimelineState(info.timeline, period, period, info.playbackState, false, info.positionUs,
                    info.positionUpdateTimeMs, info.playbackSpeed);
            // Reason 2: MEDIA_ITEM_TRANSITION_REASON_SEEK.
            this.listeners.sendEvent(1, listener -> ((z62) listener).D(item, 2));
            if (this.playbackInfo.playbackState != 1) {
                loadCurrent();
            }
        }
    }

    public final PositionInfo positionInfo() {
        long position = getCurrentPosition();
        return new PositionInfo(this.currentIndex, getCurrentMediaItem(), position, position);
    }

    /** Opens the current item on the playback thread; the result comes back on this thread. */
    public final void loadCurrent() {
        if (this.sources.isEmpty() || this.playerReleased) {
            return;
        }
        int generation = ++this.loadGeneration;
        this.loadErrorCount = 0;
        this.currentTracks = Tracks.EMPTY;
        updateState(2);
        startLoad(generation);
    }

    private void startLoad(int generation) {
        PlayableSource source = this.sources.get(this.currentIndex);
        this.internalPlayer.run(() -> {
            long length;
            try {
                length = source.probe(PROBE_BYTES, this.bandwidthMeter);
            } catch (Throwable error) {
                this.handler.post(() -> onLoadError(generation, source, error));
                return;
            }
            this.handler.post(() -> onLoaded(generation, length));
        });
    }

    private void onLoaded(int generation, long length) {
        if (generation != this.loadGeneration || this.playerReleased) {
            return;
        }
        this.currentLength = length;
        this.listeners.sendEvent(2, listener -> ((z62) listener).q(this.currentTracks));
        updateState(3);
        this.listeners.sendEvent(26, listener -> ((z62) listener).w());
    }

    private void onLoadError(int generation, PlayableSource source, Throwable error) {
        if (generation != this.loadGeneration || this.playerReleased) {
            return;
        }
        long delay = source.loadErrorPolicy.getRetryDelayMsFor(error, ++this.loadErrorCount);
        if (delay != TIME_UNSET) {
            this.handler.postDelayed(() -> {
                if (generation == this.loadGeneration && !this.playerReleased) {
                    startLoad(generation);
                }
            }, delay);
            return;
        }
        stopInternal(kg0.forSource(error));
    }

    /** Stops loading and playing; with an error, listeners are told about it. */
    public final void stopInternal(kg0 error) {
        this.loadGeneration++;
        this.playerError = error;
        if (error != null) {
            analytics(listener -> listener.onPlayerError(error));
            this.listeners.sendEvent(10, listener -> ((z62) listener).u(error));
            this.listeners.sendEvent(10, listener -> ((z62) listener).b(error));
        }
        updateState(1);
    }

    /**
     * Unlike Media3, this neither checks the application thread nor reports the size of a surface
     * the holder already has; sizes arrive only through later surfaceChanged calls.
     */
    public final void setVideoSurfaceHolder(SurfaceHolder holder) {
        removeSurfaceCallbacks();
        this.surfaceHolder = holder;
        if (holder != null) {
            holder.addCallback(this.surfaceCallback);
        }
    }

    public final void removeSurfaceCallbacks() {
        if (this.surfaceHolder != null) {
            this.surfaceHolder.removeCallback(this.surfaceCallback);
            this.surfaceHolder = null;
        }
    }
}
