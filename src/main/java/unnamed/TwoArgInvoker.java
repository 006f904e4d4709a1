/*
 * Singleton invoker that passes the first two indexes of the selection to the sink and ignores
 * scope, source and provider.
 */
package unnamed;

public final class TwoArgInvoker extends Invoker {
    public static final TwoArgInvoker INSTANCE = new TwoArgInvoker(2, 0, 2);

    @Override
    public final void applyTwoArgs(SelectionInfo info, Sink sink, ArgScope scope, ArgSource source, ContextElementProvider provider) {
        sink.accept(info.indexAt(0), info.indexAt(1));
    }

    public TwoArgInvoker(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
