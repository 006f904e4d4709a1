package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * Checks downloaded bytes against the SHA-256 the catalog gives for them.
 */
public final class HashCheck {
    private HashCheck() {
    }

    /** True when the SHA-256 of bytes, in hex, equals expectedSha256 (case ignored). */
    public static boolean matches(String expectedSha256, byte[] bytes) {
        if (expectedSha256 == null || expectedSha256.length() != 64) {
            return false;
        }
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("SHA-256").digest(bytes);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        StringBuilder hex = new StringBuilder(64);
        for (byte b : digest) {
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString().equals(expectedSha256.toLowerCase(Locale.ROOT));
    }
}
