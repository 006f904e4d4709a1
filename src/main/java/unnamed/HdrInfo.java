package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/**
 * What CharMatcher.parseVideoFormat reads from a release name or description: the format line
 * (source, quality, codec, bit depth), the colour line (Dolby Vision, HDR) and whether anything
 * was found. The patterns it uses stand here; each label comes with the regex that detects it.
 */
public final class HdrInfo {
    public final String formatText;
    public final String colorText;
    public final boolean found;

    public HdrInfo(String formatText, String colorText, boolean found) {
        this.formatText = formatText;
        this.colorText = colorText;
        this.found = found;
    }

    /** A tag that stands as its own word, ignoring case. */
    private static CompiledRegex word(String regex) {
        return new CompiledRegex("(?<![\\p{L}\\p{N}])(?:" + regex + ")(?![\\p{L}\\p{N}])", Pattern.CASE_INSENSITIVE);
    }

    private static HeaderPair label(String label, String regex) {
        return new HeaderPair(label, word(regex));
    }

    // A remux also matches Blu-ray; parseVideoFormat then drops the Blu-ray label.
    public static final List SOURCE_PATTERNS = Arrays.asList(
            label("BDRemux", "(?:BD|Blu[ ._-]?Ray)?[ ._-]?Remux"),
            label("Blu-ray", "Blu[ ._-]?Ray|BD[ ._-]?Rip|BD(?:25|50|66|100)?"),
            label("WEB-DL", "WEB[ ._-]?DL"),
            label("WEBRip", "WEB[ ._-]?Rip"),
            label("HDTV", "HDTV(?:Rip)?"),
            label("DVD", "DVD(?:Rip|5|9)?"));
    public static final List QUALITY_PATTERNS = Arrays.asList(
            label("2160p", "2160[pi]|4K|UHD"),
            label("1440p", "1440[pi]"),
            label("1080p", "1080[pi]"),
            label("720p", "720p"),
            label("480p", "480p|576p"));
    public static final List CODEC_PATTERNS = Arrays.asList(
            label("HEVC", "HEVC|[xh][ .]?265"),
            label("AVC", "AVC|[xh][ .]?264"),
            label("AV1", "AV1"),
            label("VP9", "VP9"));
    public static final List EXTRA_PATTERNS = Arrays.asList(
            label("12 bit", "12[ ._-]?bits?"),
            label("10 bit", "10[ ._-]?bits?|Hi10P?"));

    public static final CompiledRegex HDR10_PLUS = word("HDR10[ ._-]?(?:\\+|Plus)");
    // Not followed by "+" or "Plus", so HDR10+ is not counted twice.
    public static final CompiledRegex HDR10 = word("HDR[ ._-]?10(?![ ._-]?(?:\\+|Plus))");
    public static final CompiledRegex HDR = word("HDR");
    public static final CompiledRegex HLG = word("HLG");
    public static final CompiledRegex SDR = word("SDR");

    public static final CompiledRegex DOLBY_VISION = word("Dolby[ ._-]?Vision|DoVi");
    /** A bare "DV": Dolby Vision only when it stands next to the other tags. */
    public static final CompiledRegex DV_MARKER = word("DV");
    /** Group 1: the profile number after a Dolby Vision name ("Dolby Vision Profile 8", "DV P5"). */
    public static final CompiledRegex DV_PROFILE = word("(?:Dolby[ ._-]?Vision|DoVi|DV)[ ._-]*(?:Profile|Prof\\.?|P)[ ._-]*(\\d{1,2})");
    /** Group 1: a profile tag on its own ("P8", "DV8"). */
    public static final CompiledRegex DV_PROFILE_TAG = word("(?:DV|P)(0?[4-9])(?:\\.\\d{1,2})?");
    /** Group 1: the profile of a codec string ("dvhe.08.06", "dvh1.05"). */
    public static final CompiledRegex DV_PROFILE_CODE = word("(?:dvhe|dvh1|dvav|dva1|dav1)\\.(\\d{2})(?:\\.\\d{2})?");
    /** Group 1: a profile number without a Dolby Vision name ("Profile 7"), read after the first tag. */
    public static final CompiledRegex DV_PROFILE_NUMBER = word("Profile[ ._-]*(\\d{1,2})");
    public static final List DV_FEATURES = Arrays.asList(
            label("FEL", "FEL|Full[ ._-]?Enhancement[ ._-]?Layer"),
            label("MEL", "MEL|Minimal[ ._-]?Enhancement[ ._-]?Layer"),
            label("RPU", "RPU"));

    /** Group 1: the codec profile, group 2: its level ("Main 10@L5.1", "High@L4.1"). */
    public static final CompiledRegex PROFILE_LEVEL = word("(Main[ ._-]?10|Main|High[ ._-]?10|High)[ ._-]?@[ ._-]?L?(\\d(?:\\.\\d)?)");
    public static final List PROFILE_LABELS = Arrays.asList(
            label("Main 10", "Main[ ._-]?10"),
            label("High 10", "High[ ._-]?10"));
}
