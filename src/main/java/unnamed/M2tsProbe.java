package unnamed;

/**
 * Whether one item's stream is M2TS (192-byte packets), found once by the first M2tsDataSource
 * that opens it and shared by the later ones under this object's lock. Null until probed.
 */
public final class M2tsProbe {
    public Boolean isM2ts;
}
