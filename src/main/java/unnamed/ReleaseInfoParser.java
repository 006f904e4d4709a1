/*
 * Each field comes from the first pattern that yields it, and later forms only fill fields that
 * are still null. The season-episode code is tried first, then the colon form, the season
 * patterns, the three episode forms and finally the bare episode count. Numbers taken from codes
 * lose their leading zeros, and listed ranges are tidied. The available count is the highest
 * number in the episode list, and voices scans the whole title on its own.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.regex.Matcher;

/**
 * Reads the release facts of a torrent title with TorrentReleaseInfo's patterns: seasons, the
 * episodes present and their total, whether the release is complete, and the voice-over studios.
 */
public final class ReleaseInfoParser {
    private ReleaseInfoParser() {
    }

    public static TorrentReleaseInfo parse(String text) {
        String seasons = null;
        String episodes = null;
        Integer total = null;

        // S01E05-E08 and the like give both the season and the episodes.
        Matcher code = matcher(TorrentReleaseInfo.seasonEpisodeCodePattern, text);
        if (code.find()) {
            // trimZeros turns "01" into "1", and join keeps a single number when a range has no
            // end or both ends match. With group 1 as 01 and group 3 null, seasons is "1"; with
            // groups 2 and 4 as 05 and 08, episodes is "5-8".
            seasons = join(trimZeros(code.group(1)), code.group(3) == null ? null : trimZeros(code.group(3)));
            episodes = join(trimZeros(code.group(2)), code.group(4) == null ? null : trimZeros(code.group(4)));
            total = toInt(code.group(5));
        }
        // "сезон 1: 1-8 из 10" lists episodes when a total follows, else "сезон: 2" names the season.
        Matcher colon = matcher(TorrentReleaseInfo.seasonColonPattern, text);
        if (colon.find()) {
            // A second group means a total followed, so group 1 is read as episodes; without it,
            // group 1 names a season, used only if the code gave none.
            if (colon.group(2) != null) {
                episodes = episodes != null ? episodes : tidy(colon.group(1));
                total = total != null ? total : toInt(colon.group(2));
            } else if (seasons == null) {
                seasons = tidy(colon.group(1));
            }
        }
        if (seasons == null) {
            seasons = firstGroup(text, TorrentReleaseInfo.seasonNumberPattern, TorrentReleaseInfo.seasonPrefixPattern);
        }
        if (seasons == null) {
            Matcher season = matcher(TorrentReleaseInfo.seasonCodePattern, text);
            if (season.find()) {
                seasons = join(trimZeros(season.group(1)), season.group(2) == null ? null : trimZeros(season.group(2)));
            }
        }
        // "[1-8 из 10]", "серии 1-8 из 10", "1-8 серии из 10"
        CompiledRegex[] episodeForms = {TorrentReleaseInfo.episodeOfTotalPattern, TorrentReleaseInfo.episodePattern, TorrentReleaseInfo.episodeNumberPattern};
        // The forms are tried in this order, and the loop stops at the first one that gave
        // episodes; a total found earlier is kept.
        for (CompiledRegex form : episodeForms) {
            if (episodes != null) {
                break;
            }
            Matcher m = matcher(form, text);
            if (m.find()) {
                episodes = tidy(m.group(1));
                total = total != null ? total : toInt(m.group(2));
            }
        }
        if (total == null) {
            Matcher count = matcher(TorrentReleaseInfo.episodeCountPattern, text);
            if (count.find()) {
                total = toInt(count.group(1));
            }
        }
        // Worked case: episodes "1-8, 10" split on non-digits gives 1, 8 and 10, so available is
        // 10; with a total of 10 the release counts as complete even when completePattern finds
        // nothing.
        Integer available = episodes == null ? null : highest(episodes);
        boolean complete = matcher(TorrentReleaseInfo.completePattern, text).find()
                || (available != null && total != null && available >= total);
        return new TorrentReleaseInfo(seasons, episodes, available, total, complete, voices(text));
    }

    /** The studios named in the title, then those after "озвучка:", sorted, at most 12. */
    private static List voices(String text) {
        // A TreeSet keeps the names sorted and holds a name only once, even if it is both matched
        // by a studio pattern and listed after the label.
        TreeSet<String> names = new TreeSet<>();
        for (Object entry : TorrentReleaseInfo.knownStudios) {
            HeaderPair studio = (HeaderPair) entry;
            if (matcher((CompiledRegex) studio.second, text).find()) {
                names.add((String) studio.first);
            }
        }
        Matcher listed = matcher(TorrentReleaseInfo.voiceoverPattern, text);
        if (listed.find()) {
            // The list ends where the next label ("Видео:", "Аудио:" ...) starts.
            String list = listed.group(1);
            Matcher label = matcher(TorrentReleaseInfo.metadataLabelPattern, list);
            if (label.find()) {
                list = list.substring(0, label.start());
            }
            for (String name : list.split("[,/]")) {
                String trimmed = name.trim();
                if (!trimmed.isEmpty()) {
                    names.add(trimmed);
                }
            }
        }
        ArrayList<String> voices = new ArrayList<>(names);
        // Names past the twelfth in sorted order are dropped; the sublist is copied into a new
        // list.
        return voices.size() > 12 ? new ArrayList<>(voices.subList(0, 12)) : voices;
    }

    private static Matcher matcher(CompiledRegex regex, String text) {
        return regex.nativePattern.matcher(text);
    }

    private static String firstGroup(String text, CompiledRegex... forms) {
        for (CompiledRegex form : forms) {
            Matcher m = matcher(form, text);
            if (m.find()) {
                return tidy(m.group(1));
            }
        }
        return null;
    }

    /** "1 - 3 ,5" becomes "1-3, 5". */
    private static String tidy(String list) {
        return list.replaceAll("\\s*-\\s*", "-").replaceAll("\\s*,\\s*", ", ").trim();
    }

    private static String join(String first, String last) {
        // join("3", "3") and join("3", null) give "3"; join("1", "3") gives "1-3".
        return last == null || last.equals(first) ? first : first + "-" + last;
    }

    private static String trimZeros(String number) {
        // Integer.parseInt throws NumberFormatException on text that is not an int, so only groups
        // a pattern has matched are passed here.
        return String.valueOf(Integer.parseInt(number));
    }

    private static Integer toInt(String number) {
        return number == null ? null : StringPredicatesKt.toIntOrNull(number.trim());
    }

    private static Integer highest(String list) {
        Integer highest = null;
        for (String part : list.split("[^0-9]+")) {
            Integer value = toInt(part);
            if (value != null && (highest == null || value > highest)) {
                highest = value;
            }
        }
        return highest;
    }
}
