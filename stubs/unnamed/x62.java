package unnamed;

/**
 * Stand-in for Media3's PlaybackParameters: the playback speed and audio pitch (1 for normal),
 * as a Player.Listener callback and the media clocks (StandaloneClock, RendererMediaClock) hold them.
 */
public final class x62 {
    public static final x62 DEFAULT = new x62(1.0F, 1.0F);

    public final float speed;
    public final float pitch;

    public x62(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof x62 && ((x62) obj).speed == this.speed && ((x62) obj).pitch == this.pitch;
    }

    @Override
    public final int hashCode() {
        return (527 + Float.floatToRawIntBits(this.speed)) * 31 + Float.floatToRawIntBits(this.pitch);
    }
}
