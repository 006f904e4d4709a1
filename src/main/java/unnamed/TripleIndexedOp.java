/*
 * Shared single instance that reads the longs at indices 0, 1 and 2 from the selection info and
 * passes them to the sink's saveAlign.
 */
package unnamed;

public final class TripleIndexedOp extends Op3 {
   public static final TripleIndexedOp INSTANCE = new TripleIndexedOp(3, 0, 2);

   @Override
   public final void accept(SelectionInfo info, Sink sink, Marker marker, Bounds bounds, ContextElementProvider provider) {
      sink.saveAlign(info.getLong(0), info.getLong(1), info.getLong(2));
   }

   public TripleIndexedOp(int i, int i1, int i2) {
      super(i, i1, i2);
   }
}
