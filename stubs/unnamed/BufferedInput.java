package unnamed;

import java.io.BufferedInputStream;

import okio.Okio;
import okio.Source;

/**
 * Stand-in for jsoup's ControllableInputStream: a buffered stream over an okio source that can be
 * marked and reset, so the charset sniffing can read the start of a page and read it again.
 */
public final class BufferedInput extends BufferedInputStream {
    public BufferedInput(Source source) {
        super(Okio.buffer(source).inputStream());
    }
}
