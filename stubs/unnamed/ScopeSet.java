package unnamed;

import java.util.LinkedHashSet;

/**
 * Stand-in for Compose runtime: a set of recompose scopes. elements and metadata mirror the packed
 * layout callers walk (8 one-byte slot flags per long, below 128 marks a used slot).
 */
public final class ScopeSet {
    private final LinkedHashSet<RestartScope> scopes = new LinkedHashSet<>();
    public Object[] elements = new Object[0];
    public long[] metadata = {0x8080808080808080L, 0x8080808080808080L};

    public final boolean add(RestartScope scope) {
        if (!scopes.add(scope)) {
            return false;
        }
        elements = scopes.toArray();
        int groups = elements.length / 8 + 2;
        metadata = new long[groups];
        java.util.Arrays.fill(metadata, 0x8080808080808080L);
        for (int i = 0; i < elements.length; i++) {
            // Byte i of the packed flags: 0 marks the slot used.
            metadata[i >> 3] &= ~(0xffL << ((i & 7) * 8));
        }
        return true;
    }
}
