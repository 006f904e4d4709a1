package unnamed;

import java.util.AbstractList;

/**
 * The group values of a regex match as a list: index 0 is the whole match, and a group that took
 * no part in the match reads as "" rather than null.
 */
public final class GroupValueList extends AbstractList<String> {
    public final MatchResultImpl match;

    public GroupValueList(MatchResultImpl match) {
        this.match = match;
    }

    @Override
    public String get(int index) {
        String group = this.match.matcher.group(index);
        return group == null ? "" : group;
    }

    @Override
    public int size() {
        return this.match.matcher.groupCount() + 1;
    }
}
