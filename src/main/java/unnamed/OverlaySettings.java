package unnamed;

import java.util.Objects;

/**
 * The temperature overlay's settings (prefs nova_temperature): screen position ("left", "center"
 * or "right"), transparency in percent (20..90) and whether the overlay is on. A value record, so
 * a state holding it changes only when a field does.
 */
public final class OverlaySettings {
    public final String position;
    public final int percent;
    public final boolean enabled;

    public OverlaySettings(String position, int percent, boolean enabled) {
        position.getClass();
        this.position = position;
        this.percent = percent;
        this.enabled = enabled;
    }

    /**
     * The data-class copy with Kotlin's default mask: bit 1 keeps enabled, bit 2 keeps percent,
     * bit 4 keeps position; the other fields take the given values.
     */
    public static OverlaySettings copy(OverlaySettings settings, boolean enabled, int percent, String position, int mask) {
        return new OverlaySettings((mask & 4) != 0 ? settings.position : position,
                (mask & 2) != 0 ? settings.percent : percent,
                (mask & 1) != 0 ? settings.enabled : enabled);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OverlaySettings)) {
            return false;
        }
        OverlaySettings that = (OverlaySettings) other;
        return position.equals(that.position) && percent == that.percent && enabled == that.enabled;
    }

    @Override
    public int hashCode() {
        return Objects.hash(position, percent, enabled);
    }

    @Override
    public String toString() {
        return "OverlaySettings(position=" + position + ", percent=" + percent + ", enabled=" + enabled + ")";
    }
}
