package unnamed;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.IllegalCharsetNameException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for jsoup's DataUtil: finds a page's charset (byte order mark, else a meta tag in the
 * first 5 KiB, else UTF-8) and parses the page in it with the given HtmlParser.
 */
public final class DocumentLoader {
    /** The charset named in a Content-Type value, as in "text/html; charset=windows-1251". */
    public static final Pattern PATTERN = Pattern.compile("(?i)\\bcharset=\\s*(?:[\"'])?([^\\s,;\"']*)");
    private static final int FIRST_READ = 5 * 1024;

    private DocumentLoader() {
    }

    public static ParseState open(BufferedInput input, String baseUri, HtmlParser parser) throws IOException {
        input.mark(FIRST_READ);
        byte[] head = new byte[FIRST_READ];
        int length = 0;
        int read;
        while (length < FIRST_READ && (read = input.read(head, length, FIRST_READ - length)) != -1) {
            length += read;
        }
        input.reset();
        int b0 = length > 0 ? head[0] & 0xFF : -1;
        int b1 = length > 1 ? head[1] & 0xFF : -1;
        int b2 = length > 2 ? head[2] & 0xFF : -1;
        // A byte order mark decides the charset and is skipped.
        if (b0 == 0xEF && b1 == 0xBB && b2 == 0xBF) {
            input.skip(3);
            return new ParseState(StandardCharsets.UTF_8, input);
        }
        if (b0 == 0xFE && b1 == 0xFF) {
            input.skip(2);
            return new ParseState(StandardCharsets.UTF_16BE, input);
        }
        if (b0 == 0xFF && b1 == 0xFE) {
            input.skip(2);
            return new ParseState(StandardCharsets.UTF_16LE, input);
        }
        // Otherwise the page's own meta tags: <meta charset> or an http-equiv Content-Type.
        HtmlDocument page = HtmlDocument.parse(new String(head, 0, length, StandardCharsets.UTF_8), baseUri, parser.treeBuilder.isXml());
        for (Object item : page.select("meta")) {
            HtmlElement meta = (HtmlElement) item;
            String name = meta.attr("charset");
            if (name.isEmpty() && meta.attr("http-equiv").equalsIgnoreCase("content-type")) {
                Matcher matcher = PATTERN.matcher(meta.attr("content"));
                name = matcher.find() ? matcher.group(1) : "";
            }
            Charset charset = charsetOrNull(name);
            if (charset != null) {
                return new ParseState(charset, input);
            }
        }
        return new ParseState(StandardCharsets.UTF_8, input);
    }

    public static HtmlDocument parse(ParseState state, String baseUri, HtmlParser parser) {
        return parser.parseInput(new InputStreamReader(state.input, state.charset), baseUri);
    }

    private static Charset charsetOrNull(String name) {
        String trimmed = name.trim();
        try {
            return !trimmed.isEmpty() && Charset.isSupported(trimmed) ? Charset.forName(trimmed) : null;
        } catch (IllegalCharsetNameException e) {
            return null;
        }
    }
}
