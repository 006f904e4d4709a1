/*
 * Holds the data of one timeline window: its timeline entry, manifest, wall-clock times, live
 * configuration, default position, duration and period index range. A new window starts as a
 * placeholder pointing at PLACEHOLDER_UID and PLACEHOLDER_TIMELINE, both built once in the static
 * block from default settings and an empty Uri. set overwrites every field in one call and clears
 * isPlaceholder; equals and hashCode both cover all fifteen instance fields.
 */
package unnamed;

import android.net.Uri;

import java.util.Objects;

import java.util.Collections;
import java.util.List;

public final class TimelineWindow {
  /**
   * A plain Object equals only itself, so every window carrying this uid shares one uid value.
   */
  public static final Object PLACEHOLDER_UID = new Object();

  public static final MediaEntry PLACEHOLDER_TIMELINE;

  static {
    Settings2 settings = new Settings2();
    List list = Collections.EMPTY_LIST;
    ImmutableSequence emptySequence = ImmutableSequence.EMPTY;
    PlaybackTimingBuilder timingBuilder = new PlaybackTimingBuilder();
    RequestDetails requestDetails = RequestDetails.DEFAULT;
    Uri uri = Uri.EMPTY;
    SourceConfig sourceConfig =
        uri != null
            ? new SourceConfig(uri, null, null, list, emptySequence, -9223372036854775807L)
            : null;
    // Built once and shared by every window that has no timeline of its own.
    PLACEHOLDER_TIMELINE =
        new MediaEntry(
            "androidx.media3.common.Timeline",
            new SettingsSnapshot(settings),
            sourceConfig,
            new PlaybackTiming(timingBuilder),
            MediaDetails.DEFAULT,
            requestDetails);
    IntGroups.of(1, 2, 3, 4, 5);
    IntGroups.of(6, 7, 8, 9, 10);
    IndexKeys.forIndex(11);
    IndexKeys.forIndex(12);
    IndexKeys.forIndex(13);
    IndexKeys.forIndex(14);
  }

  public Object uid;

  public MediaEntry timeline;

  public int firstPeriodIndex;

  public int lastPeriodIndex;

  public long presentationStartTimeMs;

  public long windowStartTimeMs;

  public long elapsedRealtimeEpochOffsetMs;

  public boolean isSeekable;

  public boolean isDynamic;

  public PlaybackTiming liveConfiguration;

  public boolean isPlaceholder;

  public long defaultPositionUs;

  public long durationUs;

  public long positionInFirstPeriodUs;

  public Object manifest;

  /**
   * Only uid and timeline are set; every other field keeps its Java default of 0, false or null
   * until set is called.
   */
  public TimelineWindow() {
    uid = PLACEHOLDER_UID;
    timeline = PLACEHOLDER_TIMELINE;
  }

  /** Sets the data held by this window; the first period index is reset to 0. */
  public final void set(
      MediaEntry timeline,
      Object manifest,
      long presentationStartTimeMs,
      long windowStartTimeMs,
      long elapsedRealtimeEpochOffsetMs,
      boolean isSeekable,
      boolean isDynamic,
      PlaybackTiming liveConfiguration,
      long defaultPositionUs,
      long durationUs,
      int lastPeriodIndex,
      long positionInFirstPeriodUs) {
    // set always resets uid to the placeholder, so any uid assigned earlier is replaced.
    this.uid = PLACEHOLDER_UID;
    // A null timeline falls back to PLACEHOLDER_TIMELINE, so set never leaves timeline null.
    this.timeline = timeline != null ? timeline : PLACEHOLDER_TIMELINE;
    if (timeline != null) {
      SourceConfig sourceConfig = timeline.source;
    }
    this.manifest = manifest;
    this.presentationStartTimeMs = presentationStartTimeMs;
    this.windowStartTimeMs = windowStartTimeMs;
    this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
    this.isSeekable = isSeekable;
    this.isDynamic = isDynamic;
    this.liveConfiguration = liveConfiguration;
    this.defaultPositionUs = defaultPositionUs;
    this.durationUs = durationUs;
    this.firstPeriodIndex = 0;
    this.lastPeriodIndex = lastPeriodIndex;
    this.positionInFirstPeriodUs = positionInFirstPeriodUs;
    // isPlaceholder is always false after set.
    this.isPlaceholder = false;
  }

  /** Returns whether the window has {@link #liveConfiguration} set. */
  public final boolean hasLiveConfiguration() {
    return liveConfiguration != null;
  }

  @Override
  public final int hashCode() {
    // Mixes the same fields equals compares, so equal windows hash alike. uid and timeline are
    // hashed without null checks, unlike manifest and liveConfiguration, so both must stay
    // non-null.
    int result = 7;
    result = 31 * result + uid.hashCode();
    result = 31 * result + timeline.hashCode();
    result = 31 * result + (manifest == null ? 0 : manifest.hashCode());
    result = 31 * result + (liveConfiguration == null ? 0 : liveConfiguration.hashCode());
    // Each long is folded to an int by XOR of its high and low halves: 0x100000002 gives
    // 0x100000003, which casts to 3.
    result = 31 * result + (int) (presentationStartTimeMs ^ (presentationStartTimeMs >>> 32));
    result = 31 * result + (int) (windowStartTimeMs ^ (windowStartTimeMs >>> 32));
    result = 31 * result + (int) (elapsedRealtimeEpochOffsetMs ^ (elapsedRealtimeEpochOffsetMs >>> 32));
    result = 31 * result + (isSeekable ? 1 : 0);
    result = 31 * result + (isDynamic ? 1 : 0);
    result = 31 * result + (isPlaceholder ? 1 : 0);
    result = 31 * result + (int) (defaultPositionUs ^ (defaultPositionUs >>> 32));
    result = 31 * result + (int) (durationUs ^ (durationUs >>> 32));
    result = 31 * result + firstPeriodIndex;
    result = 31 * result + lastPeriodIndex;
    result = 31 * result + (int) (positionInFirstPeriodUs ^ (positionInFirstPeriodUs >>> 32));
    return result;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Requires the exact class; Objects.equals handles nulls in the four object fields, and the
    // remaining fields compare with ==.
    if (obj == null || !TimelineWindow.class.equals(obj.getClass())) {
      return false;
    }
    TimelineWindow that = (TimelineWindow) obj;
    return Objects.equals(uid, that.uid)
        && Objects.equals(timeline, that.timeline)
        && Objects.equals(manifest, that.manifest)
        && Objects.equals(liveConfiguration, that.liveConfiguration)
        && presentationStartTimeMs == that.presentationStartTimeMs
        && windowStartTimeMs == that.windowStartTimeMs
        && elapsedRealtimeEpochOffsetMs == that.elapsedRealtimeEpochOffsetMs
        && isSeekable == that.isSeekable
        && isDynamic == that.isDynamic
        && isPlaceholder == that.isPlaceholder
        && defaultPositionUs == that.defaultPositionUs
        && durationUs == that.durationUs
        && firstPeriodIndex == that.firstPeriodIndex
        && lastPeriodIndex == that.lastPeriodIndex
        && positionInFirstPeriodUs == that.positionInFirstPeriodUs;
  }
}
