/*
 * Bundles a track's description, its sample table and the sink its samples go to. At construction
 * it works out once whether the track is video (trackType 2), whether its sample MIME type marks
 * ITU-T T.35 data, and whether it needs a TrueHD reader. Afterwards only sampleCount and
 * currentFormat can change, starting at zero and null.
 */
package unnamed;

import java.util.Objects;

public final class CodecTrackInfo {
   public final TrueHdReader trueHdReader;
   public final TrackSink sampleQueue;
   public final MediaTrack sourceInfo;
   public final ChunkIndex trackOutput;
   public final boolean isVideo;
   public final boolean isItuT35;
   public int sampleCount;
   public DescriptorExtra currentFormat;

   // As Media3's Mp4Track: the track, its sample table (trackOutput) and its output (sampleQueue).
   public CodecTrackInfo(MediaTrack sourceInfo, ChunkIndex trackOutput, TrackSink sampleQueue) {
      super();
      this.sourceInfo = sourceInfo;
      this.trackOutput = trackOutput;
      this.sampleQueue = sampleQueue;
      int trackType = sourceInfo.trackType;
      DescriptorExtra format = sourceInfo.format;
      this.isVideo = trackType == 2;
      this.isItuT35 = Objects.equals(format.sampleMimeType, "application/x-itut-t35");
      TrueHdReader reader;
      // Only TrueHD audio gets a reader; every other track leaves trueHdReader null, so users must
      // check it first.
      if ("audio/true-hd".equals(format.sampleMimeType)) {
         reader = new TrueHdReader();
      } else {
         reader = null;
      }

      this.trueHdReader = reader;
   }
}
