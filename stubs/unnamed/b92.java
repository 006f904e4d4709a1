package unnamed;

/**
 * Stand-in for Compose UI input: one pointer's change in a pointer event (PointerInputChange): its
 * id a and whether it is pressed (h).
 */
public final class b92 {
    public final long a;
    public final boolean h;

    public b92(long id, boolean pressed) {
        this.a = id;
        this.h = pressed;
    }
}
