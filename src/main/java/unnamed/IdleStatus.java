/*
 * A single IdleStatus instance, created once when the class loads.
 */
package unnamed;

public final class IdleStatus extends Status {
    public static final IdleStatus INSTANCE;

    static {
        IdleStatus idleStatus = new IdleStatus();
        INSTANCE = idleStatus;
    }
}
