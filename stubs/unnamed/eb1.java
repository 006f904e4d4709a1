package unnamed;

import java.util.UUID;

/**
 * Stand-in for Media3: PsshAtomUtil.PsshAtom under its shrunk name, a parsed "pssh" box: DRM
 * system id, box version, scheme data and (version 1) key ids.
 */
public final class eb1 {
    public final UUID a;
    public final int b;
    public final byte[] c;
    public final UUID[] d;

    public eb1(UUID systemId, int version, byte[] schemeData, UUID[] keyIds) {
        this.a = systemId;
        this.b = version;
        this.c = schemeData;
        this.d = keyIds;
    }
}
