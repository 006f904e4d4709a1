/*
 * Adds each element of the object array held in the selection's first data slot to the element
 * sink, one add call per element, in array order.
 */
package unnamed;

public final class ArrayElementsWriter extends BaseWriter {
    public static final ArrayElementsWriter DEFAULT = new ArrayElementsWriter(0, 1, 1);

    public ArrayElementsWriter(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(SelectionInfo selectionInfo, ElementSink elementSink, WriteState writeState, ExtraState extraState, ContextElementProvider provider) {
        // The cast fails if slot 0 holds anything other than an Object array. An empty array adds
        // nothing to the sink.
        Object[] objArr = (Object[]) selectionInfo.dataAt(0);
        for (Object obj : objArr) {
            elementSink.add(obj);
        }
    }
}
