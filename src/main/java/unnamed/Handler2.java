/*
 * An abstract event handler with a shared default EightFlagApplier; configure only null-checks the
 * table.
 */
package unnamed;

public abstract class Handler2 {
    public static final EightFlagApplier DEFAULT = new EightFlagApplier();

    public abstract void handle(Event event);

    public void configure(AttachContext context, SlotTable table) {
        table.getClass();
    }
}
