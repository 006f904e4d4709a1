/*
 * Routes each track an extractor reports to a SwitchingTrackOutput, kept in a SparseArray by id,
 * so the sink behind every track can be swapped later. init passes this object to the extractor
 * through g on the first call, seeking with e when a start time is given. Later init calls seek
 * and rebind every existing output to the new provider, or to each output's dummyOutput when the
 * provider is null. G creates outputs on demand, v copies every output's format into trackFormats,
 * and H stores the seek source that getSeekTable unwraps. After v has run, G can no longer add a
 * new id.
 */
package unnamed;

import android.util.SparseArray;

public final class ExtractorTrackOutputs implements li0 {
  public static final TimestampTracker timestampTracker =
      new TimestampTracker(0);

  public TypedHolder trackOutputProvider;

  public TrackSource seekMap;

  public DescriptorExtra[] trackFormats;

  public final int mainTrackId;

  public final ii0 extractor;

  public final DescriptorExtra mainFormat;

  public final SparseArray trackOutputs;

  public final rm allocator;

  public long timeOffset;

  public boolean initialized;

  public ExtractorTrackOutputs(
      ii0 extractor,
      int mainTrackId,
      DescriptorExtra mainFormat) {
    // The allocator is always rm.a; the constructor takes none from callers.
    rm allocator = rm.a;

    this.extractor = extractor;
    this.mainTrackId = mainTrackId;
    this.mainFormat = mainFormat;
    this.trackOutputs = new SparseArray<>();
    this.allocator = allocator;
  }

  @Override
  public final qd3 G(int id, int type) {
    SparseArray trackOutputs = this.trackOutputs;
    // An id seen before returns the same output, so repeated G calls for one track share one sink.
    SwitchingTrackOutput output = (SwitchingTrackOutput) trackOutputs.get(id);
    if (output == null) {
      // New ids are only allowed before v() fills trackFormats; afterwards this state check fails.
      Checks.checkState(trackFormats == null);
      // The check compares type, not id, with mainTrackId; a match starts with mainFormat and any
      // other output starts with a null format.
      output = new SwitchingTrackOutput(id, type, type == mainTrackId ? mainFormat : null, this.allocator);
      TypedHolder provider = this.trackOutputProvider;
      long offset = this.timeOffset;
      // Before init supplies a provider, output goes to the dummyOutput, and the next init rebinds
      // it.
      if (provider == null) {
        output.output = output.dummyOutput;
      } else {
        output.switchTimeUs = offset;
        qd3 qd = output.output = provider.getTrackOutput(type);
        DescriptorExtra format = output.format;
        // A known format is handed to the new sink with g as soon as it is bound.
        if (format != null) {
          qd.g(format);
        }
      }
      trackOutputs.put(id, output);
    }
    return output;
  }

  @Override
  public final void H(TrackSource trackSource) {
    this.seekMap = trackSource;
  }

  /**
   * Returns seekMap itself when it is a kr, the a field when it is an rk1, and null otherwise,
   * including before H has been called.
   */
  public final kr getSeekTable() {
    TrackSource seekMap = this.seekMap;
    if (seekMap instanceof kr) {
      return (kr) seekMap;
    }
    if (seekMap instanceof rk1) {
      return ((rk1) seekMap).a;
    }
    return null;
  }

  public final void init(
      TypedHolder trackOutputProvider,
      long startTimeUs,
      long timeOffsetUs) {
    this.trackOutputProvider = trackOutputProvider;
    this.timeOffset = timeOffsetUs;
    boolean initialized = this.initialized;
    ii0 extractor = this.extractor;
    if (!initialized) {
      extractor.g(this);
      // -9223372036854775807L (Long.MIN_VALUE + 1) means no start time: the first init then skips
      // the seek, and later inits seek to 0 instead.
      if (startTimeUs != -9223372036854775807L) {
        extractor.e(0L, startTimeUs);
      }
      this.initialized = true;
      return;
    }
    extractor.e(0L, startTimeUs == -9223372036854775807L ? 0L : startTimeUs);
    SparseArray trackOutputs = this.trackOutputs;
    // Rebinding repeats G's binding for every output already created, so switchTimeUs takes the
    // new offset.
    for (int i = 0; i < trackOutputs.size(); i++) {
      SwitchingTrackOutput output = (SwitchingTrackOutput) trackOutputs.valueAt(i);
      if (trackOutputProvider == null) {
        output.output = output.dummyOutput;
      } else {
        output.switchTimeUs = timeOffsetUs;
        qd3 qd = output.output = trackOutputProvider.getTrackOutput(output.trackId);
        DescriptorExtra format = output.format;
        if (format != null) {
          qd.g(format);
        }
      }
    }
  }

  @Override
  public final void v() {
    SparseArray trackOutputs = this.trackOutputs;
    DescriptorExtra[] formats = new DescriptorExtra[trackOutputs.size()];
    for (int i = 0; i < trackOutputs.size(); i++) {
      DescriptorExtra format = ((SwitchingTrackOutput) trackOutputs.valueAt(i)).format;
      // Every output needs a format by now; getClass() throws NullPointerException for any output
      // that has none.
      format.getClass();
      formats[i] = format;
    }
    this.trackFormats = formats;
  }
}
