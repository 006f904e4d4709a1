/*
 * List of HtmlElement whose removals and replacements go through ReleasingArrayList's releasing
 * variants, and whose clone deep-copies each element.
 */
package unnamed;

public final class CopyableList extends ReleasingArrayList {
    @Override
    public final HtmlElement removeAndRelease(int index) {
        return (HtmlElement)super.removeAndRelease(index);
    }

    @Override
    public final HtmlElement replaceAndRelease(int index, HtmlElement node) {
        return (HtmlElement)super.replaceAndRelease(index, (HtmlElement) node);
    }

    /**
     * Builds a new CopyableList presized to this size and adds deepCopy() of each element in
     * order.
     */
    @Override
    public final Object clone() {
        ReleasingArrayList newList = new CopyableList(this.size());
        int index = 0; int _this = this.size();

        while(index < _this) {
            newList.add(((HtmlElement)this.get(index)).deepCopy());
            index++;
        }

        return newList;
    }

    /**
     * Plain remove and set are routed to the releasing variants, so callers using the standard
     * List methods get the same release handling.
     */
    @Override
    public final Object remove(int index) {
        return (HtmlElement)super.removeAndRelease(index);
    }

    @Override
    public final Object set(int index, Object node) {
        return (HtmlElement)super.replaceAndRelease(index, (HtmlElement) node);
    }

    public CopyableList() {}

    public CopyableList(int capacity) {
        super(capacity);
    }
}
