package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;

/**
 * Stand-in for jsoup's Parser: reads the whole input and builds a document with the tag-soup
 * reader of HtmlDocument, in the mode of its tree builder.
 */
public final class HtmlParser {
    public final ParserEngine treeBuilder;

    public HtmlParser(ParserEngine treeBuilder) {
        this.treeBuilder = treeBuilder;
    }

    public final HtmlDocument parseInput(Reader reader, String baseUri) {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[8192];
        try {
            int read;
            while ((read = reader.read(buffer)) != -1) {
                text.append(buffer, 0, read);
            }
        } catch (IOException e) {
            // jsoup reports read failures unchecked as well.
            throw new UncheckedIOException(e);
        }
        return HtmlDocument.parse(text.toString(), baseUri, treeBuilder.isXml());
    }
}
