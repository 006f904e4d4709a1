/*
 * Value object for release details: season text, episode-number text, available and total episode
 * counts, a complete flag and voice names. It also holds regexes and a voice-name table, all
 * compiled once in the static initializer. merge combines two records, and equals, hashCode and
 * toString cover all six fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TorrentReleaseInfo {

    /**
     * Most patterns use (?<![\p{L}\p{N}]) and (?![\p{L}\p{N}]) as Unicode-aware boundaries, so a
     * number inside a longer token such as "x12" does not match. Many share a number-list fragment
     * that accepts up to four digits, ranges and comma lists such as "1-3, 5".
     */
    public static final CompiledRegex seasonNumberPattern;
    public static final CompiledRegex seasonPrefixPattern;
    public static final CompiledRegex seasonCodePattern;
    public static final CompiledRegex episodePattern;
    public static final CompiledRegex episodeNumberPattern;
    public static final CompiledRegex seasonColonPattern;
    public static final CompiledRegex episodeOfTotalPattern;
    public static final CompiledRegex episodeCountPattern;
    public static final CompiledRegex seasonEpisodeCodePattern;
    public static final CompiledRegex completePattern;
    public static final CompiledRegex voiceoverPattern;
    public static final CompiledRegex metadataLabelPattern;
    /**
     * Each HeaderPair holds a display name first and its CompiledRegex second, in the listed
     * order.
     */
    public static final ArrayList knownStudios;

    public final String seasons;

    public final String episodeNumbers;

    public final Integer availableEpisodes;

    public final Integer totalEpisodes;

    public final boolean complete;

    public final List voices;

    public TorrentReleaseInfo(String seasons, String episodeNumbers, Integer availableEpisodes, Integer totalEpisodes, boolean complete, List voices) {
        this.seasons = seasons;
        this.episodeNumbers = episodeNumbers;
        this.availableEpisodes = availableEpisodes;
        this.totalEpisodes = totalEpisodes;
        this.complete = complete;
        this.voices = voices;
    }

    public final TorrentReleaseInfo merge(TorrentReleaseInfo other) {
        TorrentReleaseInfo source1;
        // episodeNumbers and both counts come together from one record: from other only when this
        // lacks availableEpisodes and other has it, otherwise from this even if its values are
        // null. Example: this(available null, total 10) with other(available 8, total 12) yields 8
        // and 12.
        if (availableEpisodes == null && other.availableEpisodes != null) {
            source1 = other;
        } else {
            source1 = this;
        }
        String seasons = this.seasons == null ? other.seasons : this.seasons;
        String episodeNumbers = source1.episodeNumbers;
        Integer availableEpisodes = source1.availableEpisodes;
        Integer totalEpisodes = source1.totalEpisodes;
        boolean complete = this.complete || other.complete;
        // Voice lists are concatenated, then sorted, de-duplicated and cut to at most 12 names by
        // the CollectionUtils helpers.
        List voices = CollectionUtils.take(CollectionUtils.distinct(CollectionUtils.sorted(CollectionUtils.plus(this.voices, other.voices))), 12);
        return new TorrentReleaseInfo(seasons, episodeNumbers, availableEpisodes, totalEpisodes, complete, voices);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TorrentReleaseInfo)) return false;
        TorrentReleaseInfo releaseInfo = (TorrentReleaseInfo) other;
        if (!Equality.areEqual(seasons, releaseInfo.seasons)) return false;
        if (!Equality.areEqual(episodeNumbers, releaseInfo.episodeNumbers)) return false;
        if (!Equality.areEqual(availableEpisodes, releaseInfo.availableEpisodes)) return false;
        if (!Equality.areEqual(totalEpisodes, releaseInfo.totalEpisodes)) return false;
        if (complete != releaseInfo.complete) return false;
        // voices is dereferenced here and in hashCode, so it must be non-null.
        return voices.equals(releaseInfo.voices);
    }

    @Override
    public final int hashCode() {
        int result = seasons == null ? 0 : seasons.hashCode();
        result = 31 * result + (episodeNumbers == null ? 0 : episodeNumbers.hashCode());
        result = 31 * result + (availableEpisodes == null ? 0 : availableEpisodes.hashCode());
        result = 31 * result + (totalEpisodes == null ? 0 : totalEpisodes.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        result = (((31 * result + (complete ? 1231 : 1237)) * 31) + voices.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        String seasons = this.seasons;
        String episodeNumbers = this.episodeNumbers;
        Integer availableEpisodes = this.availableEpisodes;
        Integer totalEpisodes = this.totalEpisodes;
        boolean complete = this.complete;
        List voices = this.voices;
        return new StringBuilder().append("TorrentReleaseInfo(").append("seasons=").append(seasons).append(", ").append("episodeNumbers=").append(episodeNumbers).append(", ").append("availableEpisodes=").append(availableEpisodes).append(", ").append("totalEpisodes=").append(totalEpisodes).append(", ").append("complete=").append(complete).append(", ").append("voices=").append(voices).append(")").toString();
    }

    static {
        // Group 1 is a number list placed before an escaped keyword, which may have an optional
        // hyphen and one-letter ending before it and an optional ending after it.
        seasonNumberPattern = RegexCompiler.compile("(?<![\\p{L}\\p{N}])([0-9]{1,4}(?:\\s*-\\s*[0-9]{1,4})?(?:\\s*,\\s*[0-9]{1,4}(?:\\s*-\\s*[0-9]{1,4})?)*)\\s*(?:-?[\u0439\u044f\u0435\u044b]\\s*)?\u0441\u0435\u0437\u043e\u043d(?:\u044b|\u043e\u0432|\u0430)?(?![\\p{L}\\p{N}])");
        // The keyword or "season"/"seasons" comes first, then an optional ':', '#' or '-', then
        // the list; "seasons: 1-3" captures "1-3".
        seasonPrefixPattern = RegexCompiler.compile("(?<![\\p{L}\\p{N}])(?:\u0441\u0435\u0437\u043e\u043d(?:\u044b|\u043e\u0432|\u0430)?|seasons?)\\s*[:#-]?\\s*([0-9]{1,4}(?:\\s*-\\s*[0-9]{1,4})?(?:\\s*,\\s*[0-9]{1,4}(?:\\s*-\\s*[0-9]{1,4})?)*)(?![\\p{L}\\p{N}])");
        // "S" plus one or two digits with an optional range end, followed by "E" and a digit or a
        // boundary; "S01E05" gives "01", and "S01-S03" gives "01" and "03".
        seasonCodePattern = RegexCompiler.compile("(?<![\\p{L}\\p{N}])S([0-9]{1,2})(?:\\s*-\\s*S?([0-9]{1,2}))?(?=E[0-9]|(?![\\p{L}\\p{N}]))");
        // Keywords including "episode(s)" and "ep(s)" precede the list, with an optional total in
        // group 2 after "of", "/" or an escaped word. "episodes 1-8 of 10" gives "1-8" and "10";
        // the lookahead rejects a match cut short before a further "- digit".
        episodePattern = RegexCompiler.compile("(?<![\\p{L}\\p{N}])(?:\u0441\u0435\u0440\u0438[\u044f\u0438\u0439\u044e]|\u044d\u043f\u0438\u0437\u043e\u0434(?:\u044b|\u043e\u0432)?|episodes?|eps?)\\s*[:#-]?\\s*([0-9]{1,4}(?:\\s*-\\s*[0-9]{1,4})?(?:\\s*,\\s*[0-9]{1,4}(?:\\s*-\\s*[0-9]{1,4})?)*)(?:\\s*(?:\u0438\u0437|of|/)\\s*([0-9]{1,4}))?(?!\\s*-\\s*[0-9])(?![\\p{L}\\p{N}])");
        // The list comes before an escaped keyword, with an optional total in group 2.
        episodeNumberPattern = RegexCompiler.compile("(?<![\\p{L}\\p{N}])([0-9]{1,4}(?:\\s*-\\s*[0-9]{1,4})?(?:\\s*,\\s*[0-9]{1,4}(?:\\s*-\\s*[0-9]{1,4})?)*)\\s*\u0441\u0435\u0440\u0438[\u044f\u0438\u0439\u044e](?:\\s*\u0438\u0437\\s*([0-9]{1,4}))?(?![\\p{L}\\p{N}])");
        // Has no leading boundary: an escaped keyword, up to 12 characters free of ':', ';' and
        // brackets, a colon, the list, and an optional total.
        seasonColonPattern = RegexCompiler.compile("\u0441\u0435\u0437\u043e\u043d[^:;\\[\\]]{0,12}:\\s*([0-9]{1,4}(?:\\s*-\\s*[0-9]{1,4})?(?:\\s*,\\s*[0-9]{1,4}(?:\\s*-\\s*[0-9]{1,4})?)*)(?:\\s*(?:\u0441\u0435\u0440\u0438[\u044f\u0438\u0439\u044e]\\s*)?(?:\u0438\u0437|of)\\s*([0-9]{1,4}))?(?:\\s*\u0441\u0435\u0440\u0438[\u044f\u0438\u0439\u044e])?(?![\\p{L}\\p{N}])");
        // "[1-4 of 12]" gives "1-4" and "12"; opening and closing characters are separate classes,
        // so "(1 of 2]" also matches.
        episodeOfTotalPattern = RegexCompiler.compile("[\\[(]\\s*([0-9]{1,4}(?:\\s*-\\s*[0-9]{1,4})?(?:\\s*,\\s*[0-9]{1,4}(?:\\s*-\\s*[0-9]{1,4})?)*)\\s*(?:\u0438\u0437|of)\\s*([0-9]{1,4})(?:\\s*\u0441\u0435\u0440\u0438[\u044f\u0438\u0439\u044e])?\\s*[\\])]");
        // A single number before "episodes", "eps" or an escaped word; "12 episodes" gives "12".
        episodeCountPattern = RegexCompiler.compile("(?<![\\p{L}\\p{N}])([0-9]{1,4})\\s*(?:\u0441\u0435\u0440\u0438\u0439|episodes|eps)(?![\\p{L}\\p{N}])");
        // Groups are start season, start episode, optional end season, optional end episode and
        // optional total; "S01E01-E10 of 12" gives 01, 01, none, 10, 12.
        seasonEpisodeCodePattern = RegexCompiler.compile("(?<![\\p{L}\\p{N}])S([0-9]{1,2})E([0-9]{1,4})(?:\\s*-\\s*(?:S([0-9]{1,2}))?E?([0-9]{1,4}))?(?:\\s*(?:\u0438\u0437|of)\\s*([0-9]{1,4}))?(?!\\s*-\\s*(?:S[0-9]{1,2}E|E)?[0-9])(?![\\p{L}\\p{N}])");
        completePattern = RegexCompiler.compile("(?<![\\p{L}\\p{N}])(?:\u043f\u043e\u043b\u043d\u044b\u0439\\s+\u0441\u0435\u0437\u043e\u043d|\u0432\u0441\u0435\\s+\u0441\u0435\u0440\u0438\u0438|complete(?:\\s+season)?)(?![\\p{L}\\p{N}])");
        // Group 1 takes 1 to 180 characters after the colon, stopping at ']', a line break, ';' or
        // '|'; "voiceover: A, B]" gives "A, B".
        voiceoverPattern = RegexCompiler.compile("(?<![\\p{L}\\p{N}])(?:\u043e\u0437\u0432\u0443\u0447\u043a\u0430|\u043e\u0437\u0432\u0443\u0447\u0438\u0432\u0430\u043d\u0438\u0435|\u043f\u0435\u0440\u0435\u0432\u043e\u0434|voiceover)\\s*:\\s*([^\\]\\r\\n;|]{1,180})");
        // Matches an optional '/' or ',' and a label such as "Audio" followed by a colon, e.g. "/
        // Audio:"; it has no group.
        metadataLabelPattern = RegexCompiler.compile("\\s*(?:/|,)?\\s*(?:\u0412\u0438\u0434\u0435\u043e|Video|\u0410\u0443\u0434\u0438\u043e|Audio|\u0421\u0443\u0431\u0442\u0438\u0442\u0440\u044b|\u0421\u0435\u0440\u0438\u0438|\u0421\u0435\u0437\u043e\u043d|\u0420\u0430\u0437\u043c\u0435\u0440|\u041a\u0430\u0447\u0435\u0441\u0442\u0432\u043e)\\s*:");
        // In these sources "[ ._-]" lets words be joined by a space, dot, underscore or hyphen,
        // and "|" lists alternative spellings.
        Iterable studios = CollectionUtils.listOf(new HeaderPair[]{new HeaderPair("LostFilm", "Lost[ ._-]?Film"), new HeaderPair("NewStudio", "New[ ._-]?Studio"), new HeaderPair("TVShows", "TV[ ._-]?Shows"), new HeaderPair("\u041a\u0443\u0431\u0438\u043a \u0432 \u041a\u0443\u0431\u0435", "\u041a\u0443\u0431\u0438\u043a[ ._-]+\u0432[ ._-]+\u041a\u0443\u0431\u0435|Kubik[ ._-]+v[ ._-]+Kube"), new HeaderPair("\u041a\u0443\u0440\u0430\u0436-\u0411\u0430\u043c\u0431\u0435\u0439", "\u041a\u0443\u0440\u0430\u0436[ ._-]*\u0411\u0430\u043c\u0431\u0435\u0439|Kuraj[ ._-]*Bambey"), new HeaderPair("HDrezka Studio", "HDrezka(?:[ ._-]+Studio)?"), new HeaderPair("AlexFilm", "Alex[ ._-]?Film"), new HeaderPair("BaibaKo", "BaibaKo"), new HeaderPair("Jaskier", "Jaskier"), new HeaderPair("RuDub", "RuDub"), new HeaderPair("LE-Production", "LE[ ._-]*Production"), new HeaderPair("Red Head Sound", "Red[ ._-]+Head[ ._-]+Sound"), new HeaderPair("Coldfilm", "Cold[ ._-]?Film"), new HeaderPair("HamsterStudio", "Hamster[ ._-]?Studio"), new HeaderPair("\u0414\u0443\u0431\u043b\u044f\u0436", "DUB|\u0414\u0411|\u0414\u0423\u0411\u041b\u042f\u0416|\u0434\u0443\u0431\u043b\u0438\u0440\u043e\u0432\u0430\u043d\u043d\u044b\u0439|\u0434\u0443\u0431\u043b\u0438\u0440\u043e\u0432\u0430\u043d\u043d\u043e\u0435|\u0434\u0443\u0431\u043b\u0438\u0440\u043e\u0432\u0430\u043d\u043d\u0430\u044f"), new HeaderPair("\u041c\u043d\u043e\u0433\u043e\u0433\u043e\u043b\u043e\u0441\u0430\u044f", "MVO|\u041f\u041c|\u041f\u041c\u0412\u041e|\u043c\u043d\u043e\u0433\u043e\u0433\u043e\u043b\u043e\u0441(?:\u044b\u0439|\u0430\u044f|\u043e\u0435)"), new HeaderPair("\u0414\u0432\u0443\u0445\u0433\u043e\u043b\u043e\u0441\u0430\u044f", "DVO|\u041f\u0414|\u041f\u0414\u0412\u041e|\u0434\u0432\u0443\u0445\u0433\u043e\u043b\u043e\u0441(?:\u044b\u0439|\u0430\u044f|\u043e\u0435)"), new HeaderPair("\u0410\u0432\u0442\u043e\u0440\u0441\u043a\u0430\u044f", "AVO|\u0410\u041f|\u0430\u0432\u0442\u043e\u0440\u0441\u043a(?:\u0438\u0439|\u0430\u044f|\u043e\u0435)")});
        // Each voice name is paired with its pattern, compiled with word boundaries around it
        ArrayList list = new ArrayList(CollectionUtils.sizeOrDefault(studios));
        for (HeaderPair studio : (Iterable<HeaderPair>) studios) {
            String name = (String) studio.first;
            // Wrapping the source in (?:...) makes both boundaries apply to the whole alternation;
            // without it, "A|B" would bound only A's start and B's end.
            CompiledRegex regex = RegexCompiler.compile("(?<![\\p{L}\\p{N}])(?:" + (String) studio.second + ")(?![\\p{L}\\p{N}])");
            list.add(new HeaderPair(name, regex));
        }
        knownStudios = list;
    }
}
