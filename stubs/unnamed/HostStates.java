package unnamed;

/**
 * Stand-in for Compose foundation: the text context menu dropdown provider and its default popup
 * settings. The stand-in shows no popup (no window layer is rebuilt).
 */
public final class HostStates {
    /** The default dropdown settings (the platform popup under the anchor). */
    public static final HostStates DEFAULT = new HostStates();

    private HostStates() {
    }

    /** A dropdown provider remembered by a host. */
    public static final class Provider {
        public final HostStates settings;

        public Provider(HostStates settings) {
            this.settings = settings;
        }
    }
}
