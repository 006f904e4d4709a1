/*
 * Sets flag value 8, with a null second argument, on each event it handles.
 */
package unnamed;

public final class EightFlagApplier extends Handler2 {
    @Override
    public final void handle(Event event) {
        event.setFlags(8, null);
    }
}
