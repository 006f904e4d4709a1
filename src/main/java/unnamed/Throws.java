package unnamed;

import java.io.IOException;

import kotlin.NoWhenBranchMatchedException;

/**
 * Throwers that the decompiled Kotlin calls where its source had a throw expression.
 */
public final class Throws {
    private Throws() {
    }

    /** A when over an enum met a value none of its branches names. */
    public static void noBranch() {
        throw new NoWhenBranchMatchedException();
    }

    /** An input-level failure (as OkHttp reports an unknown protocol name). */
    public static void fail(String message) throws IOException {
        throw new IOException(message);
    }
}
