package unnamed;

/**
 * Stand-in for Compose UI: the Int.sp extension under its shrunk name (a packed TextUnit).
 */
public final class mp1 {
    private mp1() {
    }

    public static long s(int value) {
        return TextUnitValues.sp(value);
    }
}
