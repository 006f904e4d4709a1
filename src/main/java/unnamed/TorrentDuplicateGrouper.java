/*
 * Merges episode entries that share a torrent link into one series entry, and decides whether a
 * video counts as finished. Non-live files with a non-empty "torrent:" link are bucketed by that
 * link, and links shared by more than one file become duplicate groups. Entries are then walked in
 * order. Each entry outside a group becomes its own one-item group, and each duplicate link
 * produces one name-sorted group at its first occurrence, titled from history when a non-blank
 * title exists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class TorrentDuplicateGrouper {
    public static final CompiledRegex NUMBER_SPLIT_REGEX = new CompiledRegex("[0-9]+|[^0-9]+");
    public static final MultiKeyComparator nameComparator = new MultiKeyComparator(19);

    /**
     * True for a video, never a live stream, that the user marked watched or that was played to at
     * least 90%; a duration of zero or less counts as unwatched.
     */
    public static final boolean isNearlyComplete(Episode torrentFile) {
        if (!torrentFile.isLive) {
            Boolean bool = torrentFile.watched;
            boolean complete;
            if (bool != null) {
                complete = bool;
            } else {
                long downloaded = torrentFile.position;
                long total = torrentFile.durationMs;
                // Position 54000 of 60000 ms gives 0.9 and counts as complete. A zero duration or
                // a negative position does not. A watched flag that is set overrides the ratio, so
                // false wins even at 100%.
                complete = total > 0L && downloaded >= 0L && (double) downloaded / total >= 0.9;
            }
            if (complete) {
                return true;
            }
        }
        return false;
    }

    public static final ArrayList buildDedupedTorrentEntries(List entries, List files, List historySources) {
        // Files that point at a torrent link
        ArrayList torrentFiles = new ArrayList<>();
        for (Object item : files) {
            Episode file = (Episode) item;
            String url = file.sourceId;
            // "torrent:" has 8 characters, so length > 8 skips a link with nothing after the
            // prefix.
            if (!file.isLive && StringMatch.startsWith(url, "torrent:", false) && url.length() > 8) {
                torrentFiles.add(item);
            }
        }
        // LinkedHashMap keeps the links in the order their first file appeared.
        LinkedHashMap groups = new LinkedHashMap<>();
        int size = torrentFiles.size();
        int i = 0;
        while (i < size) {
            Object item = torrentFiles.get(i);
            i++;
            String url = ((Episode) item).sourceId;
            Object group = groups.get(url);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(url, group);
            }
            ((List) group).add(item);
        }
        // Only links shared by more than one file
        LinkedHashMap duplicateGroups = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
            if (((List) entry.getValue()).size() > 1) {
                duplicateGroups.put(entry.getKey(), entry.getValue());
            }
        }
        // The history map is sized from the history list, with an initial capacity of at least 16.
        int capacity = MapSizing.capacity(CollectionUtils.sizeOrDefault(historySources));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap historyTitles = new LinkedHashMap<>(initialCapacity);
        for (HistorySource source : (List<HistorySource>) historySources) {
            // When two sources share an id, the later one's title wins.
            historyTitles.put(source.id, source.title);
        }
        // seenUrls makes a duplicate link emit its group only at its first entry. With entries A
        // (link x), B (unique) and C (link x), the result is [group x, B], and C adds nothing.
        HashSet seenUrls = new HashSet<>();
        ArrayList result = new ArrayList<>();
        for (Episode file : (List<Episode>) entries) {
            String url = file.sourceId;
            SeriesGroup group = null;
            List duplicates;
            // Live entries are never grouped, even if their link belongs to a duplicate group.
            if (file.isLive) {
                duplicates = null;
            } else {
                duplicates = (List) duplicateGroups.get(url);
            }
            if (duplicates == null) {
                group = new SeriesGroup(file, file.title, CollectionUtils.listOf(file));
            } else if (seenUrls.add(url)) {
                List sorted = CollectionUtils.sortedWith(duplicates, nameComparator);
                Episode first = (Episode) CollectionUtils.first(sorted);
                String historyTitle = (String) historyTitles.get(url);
                String title;
                // A missing or blank history title falls back to the title of the first file after
                // sorting, and that file also represents the group.
                if (historyTitle != null && !StringUtils.isBlank(historyTitle)) {
                    title = historyTitle;
                } else {
                    title = first.title;
                }
                group = new SeriesGroup(first, title, sorted);
            }
            if (group != null) {
                result.add(group);
            }
        }
        return result;
    }
}
