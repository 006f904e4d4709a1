package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Compose runtime: receives a sequence of events; start events go to the handler,
 * values are kept in arrival order.
 */
public final class EventSink {
    public final Handler handler;
    public final ArrayList values = new ArrayList();

    public EventSink(Handler handler) {
        this.handler = handler;
    }

    public void consume(ValueEvent event) {
        values.add(event.value);
    }

    public interface Handler {
        void handle(StartEvent event);
    }
}
