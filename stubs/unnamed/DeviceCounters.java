package unnamed;

/**
 * Counters a player component keeps per round of player events; its listener (NovaPlayerListener
 * kind 1) resets all four whenever the player reports events.
 */
public final class DeviceCounters {
    public final Object counterA = new PrimaryCounter();
    public final Object counterB = new SecondaryCounter();
    public final Object counterC = new TertiaryCounter();
    public final Object counterD = new QuaternaryCounter();
}
