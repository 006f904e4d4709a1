package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Sort key picked by kind, for KeyComparator. Kind 27: a found SMB server (HostEntry) by its IPv4
 * address as a number, so 192.168.1.9 comes before 192.168.1.10.
 */
public final class SortKeySelector implements Function1 {
    public final int kind;

    public SortKeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 27:
                return Cursor.parseAddress(((HostEntry) value).address);
            default:
                throw new IllegalStateException("SortKeySelector has no kind " + kind);
        }
    }
}
