package unnamed;

/** Passes item notifications (an index and its payload) to its receiver when a posted task runs. */
public final class NotifyingHost {
    public interface Receiver {
        void notifyItem(int index, Object item);
    }

    public final Receiver receiver;

    public NotifyingHost(Receiver receiver) {
        this.receiver = receiver;
    }
}
