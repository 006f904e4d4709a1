package unnamed;

import java.util.AbstractList;
import java.util.regex.MatchResult;

/**
 * The texts of a match's groups, index 0 being the whole match (Kotlin's groupValues and groups).
 * A group that took no part in the match reads as "" when emptyForMissing, else null.
 */
public final class GroupValues extends AbstractList<String> {
    public final MatchResult result;
    public final boolean emptyForMissing;

    public GroupValues(MatchResult result, boolean emptyForMissing) {
        this.result = result;
        this.emptyForMissing = emptyForMissing;
    }

    @Override
    public String get(int index) {
        String group = result.group(index);
        return group == null && emptyForMissing ? "" : group;
    }

    @Override
    public int size() {
        return result.groupCount() + 1;
    }
}
