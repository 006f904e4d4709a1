package unnamed;

import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * Stand-in for jsoup's DataUtil.CharsetDoc: the charset found for a page and the input, placed
 * after any byte order mark, that is read in it.
 */
public final class ParseState {
    public final Charset charset;
    public final InputStream input;

    public ParseState(Charset charset, InputStream input) {
        this.charset = charset;
        this.input = input;
    }
}
