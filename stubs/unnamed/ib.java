package unnamed;

/**
 * Stand-in for Compose animation: AnimationState, the value of a running or finished animation
 * (b, an observable state, so readers recompose), its velocity vector c, the frame times and
 * whether it is running (f).
 */
public final class ib {
    public final dg3 a;
    public final ObservableState b;
    public AnimationVector c;
    public long d;
    public long e;
    public boolean f;

    public ib(dg3 converter, Object value, AnimationVector velocity, long lastFrameTimeNanos, long finishedTimeNanos, boolean running) {
        this.a = converter;
        this.b = StateFactory.createState(value);
        this.c = velocity != null ? velocity : ((AnimationVector) converter.a.invoke(value)).newZero();
        this.d = lastFrameTimeNanos;
        this.e = finishedTimeNanos;
        this.f = running;
    }

    /**
     * Kotlin's default mask: bit 0x4 takes a zero velocity, 0x8 and 0x10 leave the frame times
     * unset (Long.MIN_VALUE) and 0x20 starts not running.
     */
    public ib(dg3 converter, Object value, AnimationVector velocity, int mask) {
        this(converter, value, (mask & 4) != 0 ? null : velocity,
                Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    @Override
    public String toString() {
        return "AnimationState(value=" + this.b.getValue() + ", velocity=" + this.a.b.invoke(this.c)
                + ", isRunning=" + this.f + ", lastFrameTimeNanos=" + this.d + ", finishedTimeNanos=" + this.e + ")";
    }
}
