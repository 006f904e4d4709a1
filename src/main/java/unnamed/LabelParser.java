package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/**
 * Reads a release title into VideoLabels: the format line (resolution, source, codec, container
 * and dynamic range, as far as the title names them) and the profile (the Dolby Vision profile,
 * else the codec profile and level). A Dolby Vision profile the title does not state is inferred
 * from the other labels: an enhancement layer or a Blu-ray source means profile 7, else the base
 * layer named beside it gives 8.1 (HDR10), 8.4 (HLG) or 8.2 (SDR), and none gives 5.
 */
public final class LabelParser {
    private LabelParser() {
    }

    public static VideoLabels parse(String title) {
        String text = title == null ? "" : title;
        List<String> parts = new ArrayList<>();
        String resolution = firstLabel(VideoLabels.resolutions, text);
        String source = firstLabel(VideoLabels.sources, text);
        String codec = firstLabel(VideoLabels.codecs, text);
        String container = firstLabel(VideoLabels.containers, text);
        String layer = firstLabel(VideoLabels.enhancementLayers, text);
        boolean dolbyVision = find(VideoLabels.dolbyVision, text) || find(VideoLabels.dvProfileFromCodec, text)
                || find(VideoLabels.dvProfile, text) || isWord(VideoLabels.dvProfileShort, text) || isWord(VideoLabels.dv, text);
        String range = isWord(VideoLabels.hdr10Plus, text) ? "HDR10+"
                : isWord(VideoLabels.hdr10, text) ? "HDR10"
                : isWord(VideoLabels.hlg, text) ? "HLG"
                : isWord(VideoLabels.hdr, text) ? "HDR"
                : isWord(VideoLabels.sdr, text) ? "SDR" : null;
        for (String part : new String[]{resolution, source, codec, container}) {
            if (part != null) {
                parts.add(part);
            }
        }
        if (dolbyVision) {
            parts.add(range != null ? "Dolby Vision + " + range : "Dolby Vision");
        } else if (range != null) {
            parts.add(range);
        }
        String format = parts.isEmpty() ? "—" : String.join(" · ", parts);

        String profile;
        boolean inferred = false;
        if (dolbyVision) {
            String number = group(VideoLabels.dvProfileFromCodec, text);
            if (number == null) {
                number = group(VideoLabels.dvProfile, text);
            }
            if (number == null) {
                number = wordGroup(VideoLabels.dvProfileShort, text);
            }
            if (number == null) {
                number = wordGroup(VideoLabels.profileKeyword, text);
            }
            if (number == null) {
                inferred = true;
                if (layer != null || "BDRemux".equals(source) || "Blu-ray".equals(source)) {
                    number = "7";
                } else if ("HLG".equals(range)) {
                    number = "8.4";
                } else if ("SDR".equals(range)) {
                    number = "8.2";
                } else if (range != null) {
                    number = "8.1";
                } else {
                    number = "5";
                }
            } else if (number.startsWith("0")) {
                number = number.substring(1);
            }
            profile = layer != null ? "P" + number + " " + layer : "P" + number;
        } else {
            Matcher level = VideoLabels.levelPattern.pattern.matcher(text);
            if (level.find()) {
                profile = level.group(1) + "@L" + level.group(2);
            } else {
                String depth = firstLabel(VideoLabels.bitDepths, text);
                profile = depth != null ? depth : "—";
            }
        }
        return new VideoLabels(format, profile, inferred);
    }

    /**
     * The label of the first (label, pattern) pair whose pattern occurs in text as a word; lists
     * are ordered most specific first.
     */
    private static String firstLabel(List labels, String text) {
        for (Object item : labels) {
            HeaderPair pair = (HeaderPair) item;
            if (isWord((LabelPattern) pair.second, text)) {
                return (String) pair.first;
            }
        }
        return null;
    }

    private static boolean find(LabelPattern pattern, String text) {
        return pattern.pattern.matcher(text).find();
    }

    private static String group(LabelPattern pattern, String text) {
        Matcher matcher = pattern.pattern.matcher(text);
        return matcher.find() ? matcher.group(1) : null;
    }

    private static boolean isWord(LabelPattern pattern, String text) {
        return wordGroup(pattern, text) != null;
    }

    /**
     * The first match standing as a word of its own (no letter or digit just before it, no letter
     * just after): the label patterns have no word bounds, and neither "DV" in "DVDRip", "HDR" in
     * "HDRip" nor "MOV" in "Movie" must count. Gives group 1 when the pattern has one, else the match.
     */
    private static String wordGroup(LabelPattern pattern, String text) {
        Matcher matcher = pattern.pattern.matcher(text);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            boolean openBefore = start == 0 || !Character.isLetterOrDigit(text.charAt(start - 1));
            boolean openAfter = end == text.length() || !Character.isLetter(text.charAt(end));
            if (openBefore && openAfter) {
                return matcher.groupCount() > 0 ? matcher.group(1) : matcher.group();
            }
        }
        return null;
    }
}
