package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for AndroidX customview-poolingcontainer: PoolingContainerListenerHolder, the release
 * listeners kept in a view's tag (ValueHolder2 entries whose value is disposed when the pooling
 * container lets the view go).
 */
public final class ViewDisposables {
    public final ArrayList holders = new ArrayList();
}
