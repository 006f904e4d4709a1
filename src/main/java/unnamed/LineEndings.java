/*
 * Shared constants: LF and CRLF as UTF-8 byte strings, and a regex that matches a single newline.
 */
package unnamed;

import kotlin.text.Regex;

import okio.ByteString;

public abstract class LineEndings {
    public static final ByteString lf = ByteString.encodeUtf8("\n");
    public static final ByteString crlf = ByteString.encodeUtf8("\r\n");
    public static final Regex newlinePattern = new Regex("\n");
}
