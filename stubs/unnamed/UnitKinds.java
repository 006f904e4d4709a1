package unnamed;

/**
 * Stand-in for Compose UI unit: the text unit types in the order of their packed values.
 */
public final class UnitKinds {
    public static final UnitKind[] ALL = UnitKind.values();

    private UnitKinds() {
    }
}
