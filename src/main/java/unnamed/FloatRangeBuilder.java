/*
 * A builder with two modes chosen by the constructor argument: 1 collects two FloatLists through
 * append, and any other value starts from ResponseContext.EMPTY for build.
 */
package unnamed;

public final class FloatRangeBuilder {
    public long append;
    public Object first;
    public Object second;

    public FloatRangeBuilder(int i) {
        switch (i) {
            case 1:
                this.first = new FloatList();
                this.second = new FloatList();
                return;
            default:
                this.first = ResponseContext.EMPTY;
                this.append = 0;
                return;
        }
    }

    /**
     * Unpacks one long into two floats: the high 32 bits go to first and the low 32 bits go to
     * second, both tagged with the same timestamp.
     */
    public void append(long timestamp, long packedValue) {
        ((FloatList) this.first).add(Float.intBitsToFloat((int) (packedValue >> 32)), timestamp);
        ((FloatList) this.second).add(Float.intBitsToFloat((int) (packedValue & 4294967295L)), timestamp);
    }

    public FloatRange build() {
        // When the context is nonempty and second is set, second must be found in the context.
        if (!((ResponseContext) this.first).isEmpty() && this.second != null) {
            Checks.checkState(((ResponseContext) this.first).indexOf(this.second) != -1);
        }
        return new FloatRange(this);
    }

    public FloatRangeBuilder() {
    }
}
