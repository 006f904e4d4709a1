package unnamed;

/**
 * Shrunk name shared by several library types: in TypedHolder the emoji span factory (only
 * checked for null there); elsewhere the supertype of the composer's empty-slot marker (BaseMarker).
 */
public class nc {
}
