/*
 * Predicate over Item values that compares getInfo().value with a threshold. Mode 0 needs a
 * non-null threshold, while any other mode returns false when the threshold is null.
 */
package unnamed;

public final class MinLevelPredicate implements Action1 {
    public final int mode;
    public final Integer threshold;

    public MinLevelPredicate(int mode, Integer num) {
        this.mode = mode;
        this.threshold = num;
    }

    @Override
    public final Object test(Object obj) {
        int mode = this.mode;
        Integer num = this.threshold;
        Item editablePair = (Item) obj;
        boolean z = false;
        switch (mode) {
            case 0:
                // Passes when value >= threshold: value 5 with threshold 5 gives true, and 4 gives
                // false.
                if (editablePair.getInfo().value >= num.intValue()) {
                    z = true;
                }
                return z;
            default:
                if (num == null || editablePair.getInfo().value < num.intValue()) {
                    return z;
                }
                return true;
        }
    }
}
