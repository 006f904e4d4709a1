/*
 * Kinds 0 to 24 each pick a fixed ordering over one element type, and any other kind compares
 * TimedEvent timestamps. Several kinds sort descending by comparing b against a. Kinds 7, 10 and
 * 11 rank media track scores: kind 7 creates inner instances of kinds 10 and 11 to find the best
 * element of each group. Kind 19 orders episode titles so that embedded numbers are compared by
 * value. Callers must pass objects of the type the chosen kind casts to, or a ClassCastException
 * is thrown.
 */
package unnamed;

import kotlin.collections.IndexedValue;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

// Comparator whose ordering is chosen by kind.
public final class MultiKeyComparator implements Comparator {
    public final int kind;

    public MultiKeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        int kind = this.kind;
        // result starts at 1 so that in kind 5 a pair where only b is -1 returns a positive value.
        // index is the loop counter for kinds 13 and 19.
        int result = 1;
        int index = 0;
        switch (kind) {
            case 0:
                RankedItem first = (RankedItem) a;
                // Kind 0 puts higher ranks first, because b's rank is compared against a's.
                return a21.compareInts(((RankedItem) b).rank, first.rank);
            case 1:
                Integer left = (Integer) a;
                // Kind 1 puts values with more set bits first: for 7 (three bits) against 1 (one
                // bit) it returns 1 - 3 = -2, so 7 comes first.
                return Integer.bitCount((Integer) b) - Integer.bitCount(left);
            case 2:
                DescriptorExtra descriptorExtra = (DescriptorExtra) a;
                // Formats by decreasing bitrate, as Media3's track selections order them.
                return Integer.compare(((DescriptorExtra) b).bitrate, descriptorExtra.bitrate);
            case 3:
                OrderedLabel entry = (OrderedLabel) a;
                OrderedLabel other = (OrderedLabel) b;
                // Kind 3 sorts ascending by order and breaks ties by label.
                int i = Integer.compare(entry.order, other.order);
                return i == 0 ? entry.label.compareTo(other.label) : i;
            case 4:
                WeightedEntry weighted = (WeightedEntry) a;
                return Integer.compare(((WeightedEntry) b).weight, weighted.weight);
            case 5:
                Integer num = (Integer) a;
                Integer num2 = (Integer) b;
                // Kind 5 puts -1 before every other value, and two -1 values are equal. Other
                // pairs compare by difference: (-1, 5) gives -1, (5, -1) gives 1, and (3, 8) gives
                // -5.
                if (num.intValue() == -1) {
                    result = num2.intValue() == -1 ? 0 : -1;
                } else if (num2.intValue() != -1) {
                    result = num.intValue() - num2.intValue();
                }
                return result;
            case 6:
                List list = (List) a;
                // Kinds 6 and 9 compare groups only by their first element, so every list must be
                // non-empty.
                TrackCandidate firstCandidate = (TrackCandidate) list.get(0);
                TrackCandidate secondCandidate = (TrackCandidate) ((List) b).get(0);
                return Integer.compare(firstCandidate.position, secondCandidate.position);
            case 7:
                List firstGroup = (List) a;
                List secondGroup = (List) b;
                // Groups are ranked first by the quality of their best member under kind 10, then
                // by size, and then by their best members under kind 11 compared with kind 11.
                return CompareChains.startWith(TrackScore.compareQuality(
                        (TrackScore) Collections.max(firstGroup, new MultiKeyComparator(10)),
                        (TrackScore) Collections.max(secondGroup, new MultiKeyComparator(10))))
                        .compareInts(firstGroup.size(), secondGroup.size())
                        .compareBy((TrackScore) Collections.max(firstGroup, new MultiKeyComparator(11)),
                                (TrackScore) Collections.max(secondGroup, new MultiKeyComparator(11)),
                                new MultiKeyComparator(11))
                        .result();
            case 8:
                List list2 = (List) a;
                // Kind 8 compares the largest SelectionScore of each list under its natural
                // ordering.
                return ((SelectionScore) Collections.max(list2)).compareWith(
                        (SelectionScore) Collections.max((List) b));
            case 9:
                return ((TextTrackScore) ((List) a).get(0)).compareWith(
                        (TextTrackScore) ((List) b).get(0));
            case 10:
                return TrackScore.compareQuality((TrackScore) a, (TrackScore) b);
            case 11:
                TrackScore score = (TrackScore) a;
                TrackScore otherScore = (TrackScore) b;
                boolean z = score.withinMaxLimits;
                int k = score.bitrate;
                RankOrder comparator;
                // The direction of the resolution and bitrate comparisons depends only on a: the
                // selector's sort comparator when a is within both the max and renderer limits,
                // and the reversed comparator otherwise.
                if (z && score.withinRendererLimits) {
                    comparator = NovaTrackSelector.sortComparator;
                } else {
                    comparator = NovaTrackSelector.sortComparator.reversed();
                }
                score.parameters.getClass();
                // Compared in this order: the default flag, then resolution, then codec rank (only
                // when a has the preferred MIME type and a matching codec), then the support flag,
                // then bitrate. score.parameters must be non-null.
                CompareChain chain = CompareChain.START.compareFlags(score.isDefault, otherScore.isDefault)
                        .compareBy(score.resolution, otherScore.resolution, comparator);
                if (score.isPreferredMime && score.matchesCodec) {
                    chain = chain.compareInts(score.codecRank, otherScore.codecRank);
                }
                return chain.compareFlags(score.hasSupport, otherScore.hasSupport)
                        .compareBy(k, otherScore.bitrate, comparator)
                        .result();
            case 12:
                // Longer strings come first: "abc" against "a" gives 1 - 3 = -2.
                return ((String) b).length() - ((String) a).length();
            case 13:
                byte[] bytes = (byte[]) a;
                byte[] otherBytes = (byte[]) b;
                // Shorter arrays come first whatever their contents. Arrays of equal length are
                // compared byte by byte as signed values, so {1, 2} against {1, 5} gives -3, and
                // -1 sorts before 1.
                if (bytes.length == otherBytes.length) {
                    while (index < bytes.length) {
                        byte value = bytes[index];
                        byte otherValue = otherBytes[index];
                        if (value != otherValue) {
                            return value - otherValue;
                        }
                        index++;
                    }
                    return 0;
                }
                return bytes.length - otherBytes.length;
            case 14:
                IndexedItem indexed = (IndexedItem) a;
                return a21.compareInts(indexed.index, ((IndexedItem) b).index);
            case 15:
                return ((NamedEntry) a).name.compareTo(((NamedEntry) b).name);
            case 16:
                SpanRange range = (SpanRange) a;
                SpanRange otherRange = (SpanRange) b;
                // Kind 16 sorts spans by length, end minus start, with shorter ones first.
                return (range.end - range.start) - (otherRange.end - otherRange.start);
            case 17:
                LayoutNode node = (LayoutNode) a;
                LayoutNode otherNode = (LayoutNode) b;
                float zOrder = node.layoutState.measureState.zOrder;
                float otherZOrder = otherNode.layoutState.measureState.zOrder;
                // Kind 17 sorts nodes by z order and, when z orders are equal, by their order
                // index, so a stable drawing order is kept.
                return zOrder == otherZOrder
                        ? a21.compareInts(node.getOrderIndex(), otherNode.getOrderIndex())
                        : Float.compare(zOrder, otherZOrder);
            case 18:
                return a21.compareInts(((IndexedValue) a).getIndex(), ((IndexedValue) b).getIndex());
            case 19:
                Episode episode = (Episode) a;
                Episode episode2 = (Episode) b;
                CompiledRegex compiledRegex = TorrentDuplicateGrouper.NUMBER_SPLIT_REGEX;
                // Titles are lowercased with Locale.ROOT so the result does not depend on the
                // device locale. Each title is then split into parts by the shared regex.
                String lowerCase = episode.title.toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                List parts = SequenceUtils.toList(new MatchSequence(CompiledRegex.findAll(compiledRegex,
                        lowerCase), new Buffer2(1)));
                String lowerCase2 = episode2.title.toLowerCase(Locale.ROOT);
                lowerCase2.getClass();
                List otherParts = SequenceUtils.toList(new MatchSequence(CompiledRegex.findAll(compiledRegex,
                        lowerCase2), new Buffer2(2)));
                int min = Math.min(parts.size(), otherParts.size());
                int cmp = 0;
                for (; index < min; index++) {
                    Long leftNum = StringPredicatesKt.toLongOrNull((String) parts.get(index));
                    Long rightNum = StringPredicatesKt.toLongOrNull((String) otherParts.get(index));
                    // Parts that both parse as Long are compared as numbers, so parts "2" and "10"
                    // put 2 first where string order would not. Any other pair is compared as
                    // strings, and the first difference decides.
                    if (leftNum != null && rightNum != null) {
                        cmp = a21.compareLongs(leftNum, rightNum);
                    } else {
                        cmp = ((String) parts.get(index)).compareTo(
                                (String) otherParts.get(index));
                    }
                    if (cmp != 0) {
                        break;
                    }
                }
                // When all shared parts match, the title with fewer parts comes first. Only fully
                // equal titles fall back to sortKey.
                if (cmp == 0) {
                    int v = a21.compareInts(parts.size(), otherParts.size());
                    Integer num3 = v == 0 ? null : v;
                    return num3 != null ? num3 : episode.sortKey.compareTo(episode2.sortKey);
                }
                return cmp;
            case 20:
                RankedPoint point = (RankedPoint) a;
                return point.order - ((RankedPoint) b).order;
            case 21:
                return Float.compare(((RankedPoint) a).score, ((RankedPoint) b).score);
            case 22:
                StreamOption option = (StreamOption) a;
                StreamOption otherOption = (StreamOption) b;
                // Kind 22 puts higher secondaryRank first, then sorts ascending by label and then
                // by detail.
                int i2 = Integer.compare(otherOption.secondaryRank, option.secondaryRank);
                if (i2 == 0 && (i2 = option.label.compareTo(otherOption.label)) == 0) {
                    i2 = option.detail.compareTo(otherOption.detail);
                }
                return i2;
            case 23:
                StreamOption candidate = (StreamOption) a;
                StreamOption otherCandidate = (StreamOption) b;
                // Kind 23 puts higher primaryRank first and also reverses label and detail, so
                // every key sorts descending.
                int i3 = Integer.compare(otherCandidate.primaryRank, candidate.primaryRank);
                if (i3 == 0 && (i3 = otherCandidate.label.compareTo(candidate.label)) == 0) {
                    i3 = otherCandidate.detail.compareTo(candidate.detail);
                }
                return i3;
            case 24:
                TrackRef trackRef = (TrackRef) a;
                // Kind 24 sorts by the order of each reference's source, ascending.
                return Integer.compare(trackRef.source.order, ((TrackRef) b).source.order);
            default:
                // Any kind outside 0 to 24 sorts TimedEvent values by timestamp, ascending.
                TimedEvent event = (TimedEvent) a;
                return Long.compare(event.timestamp, ((TimedEvent) b).timestamp);
        }
    }
}
