/*
 * Mutable builder for OffloadCapabilities: set the three flags, then call build.
 */
package unnamed;

final public class OffloadCapabilitiesBuilder {

    public int state;

    public boolean primarySupported;
    public boolean secondaryAttributeA;
    public boolean secondaryAttributeB;

    public OffloadCapabilitiesBuilder() {
        state = 0;
    }

    public OffloadCapabilities build() {
        // Either secondary flag without primarySupported is rejected: CoroutineCheck.fail is
        // called and null is returned.
        if (!primarySupported && (secondaryAttributeA || secondaryAttributeB)) {
            CoroutineCheck.fail(
                    "Secondary offload attribute fields are true but primary isFormatSupportedForOffload is false");
            return null;
        }
        return new OffloadCapabilities(this);
    }

    public OffloadCapabilitiesBuilder(int ignored) {
    }
}
