/*
 * Holds a host and an observable state that starts null; onValueChanged replaces the value, and
 * the constructor attaches one child node with callbacks bound to this screen.
 */
package unnamed;

public final class StateScreen extends BaseNode implements CatalogSource, NodeCallback {

    public final ValueState state;
    public Host host;

    public StateScreen(Host host) {
        this.host = host;
        state = new ValueState(null, StatePolicies.DEFAULT_POLICY);
        NodeCallbacks callbacks = new NodeCallbacks(4, this);
        NodeToken token = NodeTokens.DEFAULT;
        addDelegate(new ChildNode(null, null, callbacks));
    }

    @Override
    public final void onValueChanged(ProgressSink value) {
        state.setValue(value);
    }
}
