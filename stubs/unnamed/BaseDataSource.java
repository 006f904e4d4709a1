package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Media3's BaseDataSource: keeps the transfer listeners and tells them when a
 * transfer initialises, starts, moves bytes and ends. Subclasses read the bytes themselves.
 */
public abstract class BaseDataSource implements TransferTrackingSource {
    public final boolean isNetwork;
    public final ArrayList<TransferListener> listeners = new ArrayList<>(1);
    // The spec of the open transfer; null before transferStarted and after transferEnded.
    public DataSpec dataSpec;

    protected BaseDataSource(boolean isNetwork) {
        this.isNetwork = isNetwork;
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        if (transferListener != null && !listeners.contains(transferListener)) {
            listeners.add(transferListener);
        }
    }

    /** Called before the source starts opening; the spec is not known to the listeners yet. */
    protected final void transferInitializing() {
        for (TransferListener listener : listeners) {
            listener.onTransferInitializing(this, null, isNetwork);
        }
    }

    protected final void transferStarted(DataSpec dataSpec) {
        this.dataSpec = dataSpec;
        for (TransferListener listener : listeners) {
            listener.onTransferStart(this, dataSpec, isNetwork);
        }
    }

    protected final void bytesTransferred(int bytesTransferred) {
        DataSpec spec = dataSpec;
        for (TransferListener listener : listeners) {
            listener.onBytesTransferred(this, spec, isNetwork, bytesTransferred);
        }
    }

    @Override
    public final void onBytesTransferred(int bytesTransferred) {
        bytesTransferred(bytesTransferred);
    }

    protected final void transferEnded() {
        DataSpec spec = dataSpec;
        for (TransferListener listener : listeners) {
            listener.onTransferEnd(this, spec, isNetwork);
        }
        dataSpec = null;
    }
}
