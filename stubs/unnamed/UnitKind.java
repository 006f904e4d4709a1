package unnamed;

/**
 * Stand-in for Compose UI unit: TextUnitType, the unit a packed text size carries in its high
 * word (0 unspecified, 1 sp, 2 em).
 */
public enum UnitKind {
    Unspecified,
    Sp,
    Em
}
