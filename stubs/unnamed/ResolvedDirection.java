package unnamed;

/**
 * Stand-in for Compose UI text: ResolvedTextDirection.
 */
public enum ResolvedDirection {
    Ltr,
    Rtl
}
