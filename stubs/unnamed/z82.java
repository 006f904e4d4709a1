package unnamed;

/**
 * Stand-in for Compose UI: PointerInputChange under its shrunk name. c is the position and g the
 * previous one (packed offsets), d and h whether the pointer is and was down, i the pointer type
 * (1 touch); b() tells whether the change was consumed.
 */
public final class z82 {
    public final long c;
    public final boolean d;
    public final long g;
    public final boolean h;
    public final int i;
    private boolean consumed;

    public z82(long position, boolean pressed, long previousPosition, boolean previousPressed, int type) {
        this.c = position;
        this.d = pressed;
        this.g = previousPosition;
        this.h = previousPressed;
        this.i = type;
    }

    public boolean b() {
        return consumed;
    }

    /** consume() */
    public void a() {
        consumed = true;
    }
}
