package unnamed;

/**
 * IPv4 text helpers for the LAN scan (HostScanner): an address as an unsigned 32-bit number in a
 * long, so subnet masks and ranges are plain arithmetic.
 */
public final class Cursor {
    private Cursor() {
    }

    /** "a.b.c.d" as a number from 0 to 0xFFFFFFFF; -1 for anything else (names are not looked up). */
    public static long parseAddress(String text) {
        if (text == null) {
            return -1L;
        }
        String[] parts = text.trim().split("\\.", -1);
        if (parts.length != 4) {
            return -1L;
        }
        long value = 0L;
        for (String part : parts) {
            if (part.isEmpty() || part.length() > 3) {
                return -1L;
            }
            int octet = 0;
            for (int i = 0; i < part.length(); i++) {
                char c = part.charAt(i);
                if (c < '0' || c > '9') {
                    return -1L;
                }
                octet = octet * 10 + (c - '0');
            }
            if (octet > 255) {
                return -1L;
            }
            value = (value << 8) | octet;
        }
        return value;
    }

    /** Whether parseAddress gave an address rather than its -1 failure value. */
    public static boolean isValidAddress(long value) {
        return value >= 0L && value <= 0xFFFFFFFFL;
    }
}
