/*
 * Holds a fixed set of labelled regular-expression patterns for reading video traits out of
 * release text (resolution, codec, container, source, HDR type, Dolby Vision profile and layer,
 * bit depth and level), all compiled once in the static initializer through a single shared
 * compiler. Instances are plain value objects pairing a format and profile string with an inferred
 * flag, with value-based equality and hashing.
 */
package unnamed;

import java.util.List;

public final class VideoLabels {

   /**
    * Each list holds HeaderPair entries pairing a display label with its compiled pattern;
    * resolutions run from highest to lowest.
    */
   public static final List resolutions;
   public static final List codecs;
   public static final List containers;
   public static final List sources;

   /**
    * Single patterns for HDR types, so a text like "HDR10" matches hdr10 and also hdr, since "HDR"
    * is a substring.
    */
   public static final LabelPattern hdr10Plus;
   public static final LabelPattern hdr10;
   public static final LabelPattern hdr;
   public static final LabelPattern hlg;
   public static final LabelPattern sdr;

   public static final LabelPattern dolbyVision;
   public static final LabelPattern dv;
   /**
    * Patterns that capture a Dolby Vision profile number in group 1.
    */
   public static final LabelPattern dvProfileFromCodec;
   public static final LabelPattern dvProfile;
   public static final LabelPattern dvProfileShort;
   public static final LabelPattern profileKeyword;
   public static final List enhancementLayers;

   public static final List bitDepths;
   public static final LabelPattern levelPattern;

   public final String format;
   public final String profile;
   public final boolean inferred;

   /**
    * Stores the three values as given, with no checks.
    */
   public VideoLabels(String format, String profile, boolean inferred) {
      this.format = format;
      this.profile = profile;
      this.inferred = inferred;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof VideoLabels)) return false;

      var that = (VideoLabels) o;
      // Equal only when format, profile and the inferred flag all match.
      return this.format.equals(that.format) && this.profile.equals(that.profile) && this.inferred == that.inferred;
   }

   @Override
   public final int hashCode() {
      // 1231 and 1237 are the hash values Boolean uses for true and false.
      return HashUtils.combine(this.format.hashCode() * 31, 31, this.profile) + (this.inferred ? 1231 : 1237);
   }

   @Override
   public final String toString() {
      return "TorrentVideoLabels(format=" + this.format + ", profile=" + this.profile + ", inferred=" + inferred + ")";
   }

   static {
      // One compiler instance is passed to every compile call below; the final static fields are
      // each assigned exactly once here, when the class is initialized.
      PatternCompiler patternCompiler = new PatternCompiler();
      resolutions = CollectionUtils.listOf(new HeaderPair[]{
        new HeaderPair("4320p", PatternCompiler.compile(patternCompiler, "4320p|8k")),
        new HeaderPair("2160p", PatternCompiler.compile(patternCompiler, "2160p|4k|uhd")),
        new HeaderPair("1440p", PatternCompiler.compile(patternCompiler, "1440p")),
        new HeaderPair("1080p", PatternCompiler.compile(patternCompiler, "1080p")),
        new HeaderPair("1080i", PatternCompiler.compile(patternCompiler, "1080i")),
        new HeaderPair("720p", PatternCompiler.compile(patternCompiler, "720p")),
        new HeaderPair("576p", PatternCompiler.compile(patternCompiler, "576p")),
        new HeaderPair("576i", PatternCompiler.compile(patternCompiler, "576i")),
        new HeaderPair("480p", PatternCompiler.compile(patternCompiler, "480p")),
        new HeaderPair("480i", PatternCompiler.compile(patternCompiler, "480i"))
      });

      codecs = CollectionUtils.listOf(new HeaderPair[]{
        new HeaderPair("HEVC", PatternCompiler.compile(patternCompiler, "HEVC|[hx][ ._-]?265|dvhe(?=\\.)|dvh1(?=\\.)")),
        new HeaderPair("AVC", PatternCompiler.compile(patternCompiler, "AVC|[hx][ ._-]?264")),
        new HeaderPair("AV1", PatternCompiler.compile(patternCompiler, "AV1")),
        new HeaderPair("VP9", PatternCompiler.compile(patternCompiler, "VP9")),
        new HeaderPair("VC-1", PatternCompiler.compile(patternCompiler, "VC[ ._-]?1")),
        new HeaderPair("MPEG-2", PatternCompiler.compile(patternCompiler, "MPEG[ ._-]?2")),
        new HeaderPair("Xvid", PatternCompiler.compile(patternCompiler, "XviD")),
        new HeaderPair("DivX", PatternCompiler.compile(patternCompiler, "DivX"))
      });

      containers = CollectionUtils.listOf(new HeaderPair[]{
        new HeaderPair("MKV", PatternCompiler.compile(patternCompiler, "MKV|Matroska")),
        new HeaderPair("MP4", PatternCompiler.compile(patternCompiler, "MP4")),
        new HeaderPair("M2TS", PatternCompiler.compile(patternCompiler, "M2TS")),
        new HeaderPair("AVI", PatternCompiler.compile(patternCompiler, "AVI")),
        new HeaderPair("MOV", PatternCompiler.compile(patternCompiler, "MOV")),
        new HeaderPair("WebM", PatternCompiler.compile(patternCompiler, "WebM"))
      });

      sources = CollectionUtils.listOf(new HeaderPair[]{
        new HeaderPair("BDRemux", PatternCompiler.compile(patternCompiler, "BD[ ._-]?Remux|Blu[ ._-]?Ray[ ._-]?Remux|UHD[ ._-]?Remux")),
        new HeaderPair("Blu-ray", PatternCompiler.compile(patternCompiler, "Blu[ ._-]?Ray")),
        new HeaderPair("BDRip", PatternCompiler.compile(patternCompiler, "BD[ ._-]?Rip")),
        new HeaderPair("WEB-DL", PatternCompiler.compile(patternCompiler, "WEB[ ._-]?DL")),
        new HeaderPair("WEBRip", PatternCompiler.compile(patternCompiler, "WEB[ ._-]?Rip")),
        new HeaderPair("HDTV", PatternCompiler.compile(patternCompiler, "HDTV(?:Rip)?")),
        new HeaderPair("HDRip", PatternCompiler.compile(patternCompiler, "HDRip")),
        new HeaderPair("DVDRip", PatternCompiler.compile(patternCompiler, "DVD[ ._-]?Rip"))
      });
      hdr10Plus = PatternCompiler.compile(patternCompiler, "HDR10[ ._-]?(?:\\+|Plus)");
      // The negative lookahead keeps "HDR10+" and "HDR10 Plus" out, so a text matches at most one
      // of hdr10Plus and hdr10 at a given spot.
      hdr10 = PatternCompiler.compile(patternCompiler, "HDR10(?![ ._-]?(?:\\+|Plus))");
      hdr = PatternCompiler.compile(patternCompiler, "HDR");
      hlg = PatternCompiler.compile(patternCompiler, "HLG");
      sdr = PatternCompiler.compile(patternCompiler, "SDR");
      dolbyVision = PatternCompiler.compile(patternCompiler, "Dolby[ ._-]*Vision");
      dv = PatternCompiler.compile(patternCompiler, "DV|DoVi");
      // For "dvhe.05.06" group 1 is "05".
      dvProfileFromCodec = PatternCompiler.compile(patternCompiler, "(?:dvhe|dvh1)\\.(0?[1-9])\\.[0-9]{2}");
      // For "DoVi Profile 8.1" group 1 is "8.1"; the trailing lookahead rejects a number followed
      // by a dot and digit, so "DV P5.06" does not match, since ".0" fails the optional decimal
      // and then trips the lookahead.
      dvProfile = PatternCompiler.compile(patternCompiler, "(?:DV|DoVi|Dolby[ ._-]*Vision)[ ._:/-]*(?:P(?:rofile)?|профиль)[ ._:-]*(0?[1-9](?:\\.[1-9])?)(?!\\.[0-9])");
      // For "DV8.1" the first branch takes "8", fails the lookahead on ".1", and the second branch
      // captures "8.1"; "DV8.3" matches neither branch.
      dvProfileShort = PatternCompiler.compile(patternCompiler, "(?:DV|DoVi)(0?[1-9]|0?8\\.[124])(?!\\.[0-9])");
      // Same profile capture as dvProfile but without requiring a Dolby Vision keyword before it.
      profileKeyword = PatternCompiler.compile(patternCompiler, "(?:P(?:rofile)?|профиль)[ ._:-]*(0?[1-9](?:\\.[1-9])?)(?!\\.[0-9])");
      enhancementLayers = CollectionUtils.listOf(new HeaderPair[]{
        new HeaderPair("FEL", PatternCompiler.compile(patternCompiler, "FEL")),
        new HeaderPair("MEL", PatternCompiler.compile(patternCompiler, "MEL"))
      });

      bitDepths = CollectionUtils.listOf(new HeaderPair[]{
        new HeaderPair("Main 10", PatternCompiler.compile(patternCompiler, "Main[ ._-]?10")),
        new HeaderPair("High 10", PatternCompiler.compile(patternCompiler, "High[ ._-]?10"))
      });
      levelPattern = PatternCompiler.compile(patternCompiler, "(Main(?:[ ._-]?10)?|High(?:[ ._-]?10)?|Baseline)@L([0-9](?:\\.[0-9])?)");
   }
}
