package unnamed;

/**
 * Stand-in for the Supplier a player builder keeps for one of its components. Kind 2 supplies the
 * live item ids (a SetHolder): the player treats those items as live streams (no duration, no
 * seeking).
 */
public final class ConfigSetter {
    public final int kind;
    public final Object value;

    public ConfigSetter(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public final Object get() {
        return this.value;
    }
}
