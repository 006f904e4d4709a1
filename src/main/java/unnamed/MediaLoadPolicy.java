/*
 * Load-control policy built on ResourceCache. getMediaType classifies each period as local file,
 * live stream, torrent or network VOD. It does this from the window's playback URI scheme, its
 * live configuration and membership of its mediaId in allowedHosts. When LoadLimitTable has limits
 * for that kind, the overrides replace the base-class decisions for flags, starting, continuing
 * and completion; otherwise they defer to super. The most recent start decision and a bandwidth
 * tracker are kept per LoaderId, and both are dropped when the loader is released or removed.
 */
package unnamed;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;

public final class MediaLoadPolicy extends ResourceCache {
    public final Set allowedHosts;
    /**
     * Scratch period and window that getMediaType overwrites on every call instead of allocating
     * new ones.
     */
    public final TimelinePeriod tempPeriod;
    public final TimelineWindow tempWindow;
    /**
     * Per-loader LoadDecision (media kind plus last start answer). It lets shouldStart keep its
     * previous answer between thresholds, and lets canContinue see the kind seen last time.
     */
    public final LinkedHashMap lastDecisions;
    public final LinkedHashMap bandwidthTrackers;

    public MediaLoadPolicy(Set allowedHosts) {
        this.allowedHosts = CollectionUtils.toSet((Iterable) allowedHosts);
        this.tempPeriod = new TimelinePeriod();
        this.tempWindow = new TimelineWindow();
        this.lastDecisions = new LinkedHashMap();
        this.bandwidthTrackers = new LinkedHashMap();
    }

    @Override
    public final int getFlags(LoadParameters parameters, TrackChoice[] callback) {
        // getClass is used as a null check: a null argument throws NullPointerException here,
        // before any lookup.
        callback.getClass();
        LoadLimits policy = LoadLimitTable.DEFAULT;
        ResponseContext manifest = parameters.manifest;
        manifest.getClass();
        PeriodRef dataSpec = parameters.dataSpec;
        dataSpec.getClass();
        // Any kind with table limits gets the single fixed flag value, whatever the base class
        // would return.
        if (LoadLimitTable.forKind(getMediaType(manifest, dataSpec)) != null) {
            return 0x00800000;
        }
        return super.getFlags(parameters, callback);
    }

    @Override
    public final void onItemRelease(LoaderId loader) {
        // Release clears both per-loader maps before handing the loader back to the base class.
        this.lastDecisions.remove(loader);
        this.bandwidthTrackers.remove(loader);
        super.onItemRelease(loader);
    }

    @Override
    public final void onItemRemoved(LoaderId loader) {
        this.lastDecisions.remove(loader);
        this.bandwidthTrackers.remove(loader);
        // Removal calls resetLoader instead of the base onItemRemoved.
        resetLoader(loader);
    }

    @Override
    public final boolean shouldStart(LoadParameters parameters) {
        ResponseContext manifest = parameters.manifest;
        manifest.getClass();
        PeriodRef dataSpec = parameters.dataSpec;
        dataSpec.getClass();
        MediaKind mediaType = getMediaType(manifest, dataSpec);
        LoadLimits limits = LoadLimitTable.forKind(mediaType);
        LoaderId loader = parameters.loader;
        boolean targetValue = false;
        LinkedHashMap decisions = this.lastDecisions;
        LoadDecision lastDecision = (LoadDecision) decisions.get(loader);
        // A remembered decision for a different media kind is discarded, so a loader that switches
        // content starts fresh.
        if (lastDecision != null && lastDecision.kind != mediaType) {
            lastDecision = null;
        }
        if (limits == null) {
            targetValue = super.shouldStart(parameters);
        } else {
            LinkedHashMap trackers = this.bandwidthTrackers;
            Object tracker = trackers.get(loader);
            if (tracker == null) {
                tracker = new CacheReleaser(this, loader);
                trackers.put(loader, tracker);
            }
            Releasable bandwidthMeterParameters = (Releasable) tracker;
            long positionUs = parameters.positionUs;
            float playbackSpeed = parameters.playbackSpeed;
            int bufferedBytes = bandwidthMeterParameters.getBufferedBytes();
            // Between the two thresholds the previous answer is kept, and the default is true.
            // This gives hysteresis rather than toggling on every call.
            targetValue = lastDecision != null ? lastDecision.shouldLoad : true;
            double speedMultiplier = LoadLimitTable.speedFactor(playbackSpeed);
            // Speed factors below 1 are clamped to 1, so slow playback never lowers the start
            // threshold.
            double adjustedSpeed = speedMultiplier < 1.0 ? 1.0 : speedMultiplier;
            double startThresholdMs = limits.minBuffer * 1000.0 * adjustedSpeed;
            double maxStartThresholdMs = limits.maxBuffer * 1000.0;
            // Example: with minBuffer 15, maxBuffer 50 and a speed factor of 2, the start
            // threshold is min(30000, 50000) = 30000. A position of 20000 starts the load, 50000
            // or more stops it, and 40000 keeps the last answer.
            if (positionUs < ((startThresholdMs > maxStartThresholdMs) ? maxStartThresholdMs : startThresholdMs)) {
                targetValue = true;
            } else if (positionUs >= limits.maxBuffer * 1000L || bufferedBytes >= 8388608) {
                targetValue = false;
            }
        }
        // The decision is recorded even when there are no limits, so canContinue can still see
        // this loader's last media kind.
        decisions.put(loader, new LoadDecision(mediaType, targetValue));
        return targetValue;
    }

    @Override
    public final boolean canContinue(LoaderId loader, ResponseContext manifest, PeriodRef dataSpec, long bytesLoaded) {
        manifest.getClass();
        dataSpec.getClass();
        LoadLimits policy = LoadLimitTable.DEFAULT;
        MediaKind mediaType = null;
        LoadDecision lastDecision = (LoadDecision) lastDecisions.get(loader);
        if (lastDecision != null) {
            mediaType = lastDecision.kind;
        }
        // Continuing is allowed only when neither the current kind nor the last recorded kind has
        // table limits, and the base class also agrees.
        return LoadLimitTable.forKind(getMediaType(manifest, dataSpec)) == null && (mediaType == null || LoadLimitTable.forKind(mediaType) == null) && super.canContinue(loader, manifest, dataSpec, bytesLoaded);
    }

    @Override
    public final boolean isLoadComplete(LoadParameters parameters) {
        LoadLimits policy = LoadLimitTable.DEFAULT;
        ResponseContext manifest = parameters.manifest;
        manifest.getClass();
        PeriodRef dataSpec = parameters.dataSpec;
        dataSpec.getClass();
        LoadLimits limits = LoadLimitTable.forKind(getMediaType(manifest, dataSpec));
        if (limits == null) {
            return super.isLoadComplete(parameters);
        }
        long positionUs = parameters.positionUs;
        float playbackSpeed = parameters.playbackSpeed;
        boolean isLive = parameters.isLive;
        long requestedEndMs = parameters.requestedEndMs;
        // Live playback uses restartBuffer and other playback uses startBuffer; both are scaled by
        // 1000.
        long targetBufferedMs = isLive ? limits.restartBuffer * 1000L : limits.startBuffer * 1000L;
        if (requestedEndMs > 0) {
            // A positive requested end caps the target at half of it. For example, startBuffer 2
            // gives 2000, and requestedEndMs 3000 lowers that to 1500.
            targetBufferedMs = Math.min(targetBufferedMs, requestedEndMs / 2);
        }
        // A zero target means nothing needs buffering, which also avoids comparing against zero
        // below.
        if (targetBufferedMs == 0) {
            return true;
        }
        // A negative position counts as 0 and is divided by the speed factor. For example,
        // position 3000 at factor 2 gives 1500, which meets a target of 1500.
        return (positionUs >= 0 ? positionUs : 0L) / LoadLimitTable.speedFactor(playbackSpeed) >= targetBufferedMs;
    }

    public final MediaKind getMediaType(ResponseContext manifest, PeriodRef dataSpec) {
        int periodIndex = manifest.indexOfPeriod(dataSpec.uid);
        // A period that is missing from the manifest is treated as network VOD without looking at
        // the window.
        if (periodIndex == -1) {
            return MediaKind.NETWORK_VOD;
        }
        manifest.getPeriod(periodIndex, this.tempPeriod, false);
        manifest.getWindow(this.tempPeriod.windowIndex, this.tempWindow);
        LoadLimits policy = LoadLimitTable.DEFAULT;
        PlaybackConfig metadata = this.tempWindow.mediaItem.playbackConfig;
        Uri uri = metadata != null ? metadata.uri : null;
        String key = uri != null ? uri.toString() : null;
        if (key == null) {
            // A missing URI becomes an empty key, which has no scheme and no leading '/', so it
            // can never count as local.
            key = "";
        }
        boolean treatAsLive = this.tempWindow.hasLiveConfiguration() || this.allowedHosts.contains(this.tempWindow.mediaItem.mediaId);
        String text = StringUtils.trim(key).toString();
        String scheme = StringUtils.substringBefore(text, ':', "");
        Locale root = Locale.ROOT;
        root.getClass();
        String kt = scheme.toLowerCase(root);
        kt.getClass();
        // Local schemes and scheme-less absolute paths count as local files
        if (CollectionUtils.setOf(new String[]{"file", "content", "asset", "rawresource", "android.resource"}).contains(kt) || (kt.length() == 0 && text.length() > 0 && ScanChecks.charEquals(text.charAt(0), '/', false))) {
            return MediaKind.LOCAL_FILE;
        }
        if (treatAsLive) {
            return MediaKind.LIVE_STREAM;
        }
        // The scheme is lowercased with Locale.ROOT first, so "NovaTorrent:" also matches.
        if (kt.equals("novatorrent")) {
            return MediaKind.TORRENT;
        }
        return MediaKind.NETWORK_VOD;
    }
}
