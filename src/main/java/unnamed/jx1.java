package unnamed;

/**
 * The shared empty object-to-int map (emptyObjectIntMap).
 */
public final class jx1 {
    public static final ts1 a = new ts1();

    private jx1() {
    }
}
