package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Keeps the regex matches of a release name (MatchResultImpl) that start at or after the anchor,
 * the start of the first detected tag. Kind 0 always has an anchor (Dolby Vision profile
 * numbers); kind 1 may have none (profile@level), and then every match is kept.
 */
public final class PositionFilter implements Function1 {
    public final int kind;
    public final Integer anchor;

    public PositionFilter(int kind, Integer anchor) {
        this.kind = kind;
        this.anchor = anchor;
    }

    @Override
    public Object invoke(Object match) {
        if (this.kind == 1 && this.anchor == null) {
            return Boolean.TRUE;
        }
        return ((MatchResultImpl) match).getRange().getFirst() >= this.anchor;
    }
}
