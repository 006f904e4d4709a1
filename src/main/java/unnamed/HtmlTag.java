package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The tag of a parsed HTML element (jsoup's Tag as the callers name it): its name as the parser
 * keeps it, in lower case, namespace prefix included ("torznab:attr").
 */
public final class HtmlTag {
    /**
     * Option bits, as jsoup's Tag numbers them: a known HTML tag, no end tag, a block, a block
     * whose content prints inline, and whitespace kept as written.
     */
    public static final int KNOWN = 1;
    public static final int VOID = 2;
    public static final int BLOCK = 4;
    public static final int INLINE_CONTAINER = 8;
    public static final int PRESERVE_WHITESPACE = 64;

    /** jsoup's tag tables: block tags, the known inline tags, and blocks formatted inline. */
    private static final Set<String> BLOCK_TAGS = new HashSet<>(Arrays.asList("html", "head", "body",
            "frameset", "script", "noscript", "style", "meta", "link", "title", "frame", "noframes", "section",
            "nav", "aside", "hgroup", "header", "footer", "p", "h1", "h2", "h3", "h4", "h5", "h6", "ul", "ol",
            "pre", "div", "blockquote", "hr", "address", "figure", "figcaption", "form", "fieldset", "ins", "del",
            "dl", "dt", "dd", "li", "table", "caption", "thead", "tfoot", "tbody", "colgroup", "col", "tr", "th",
            "td", "video", "audio", "canvas", "details", "menu", "plaintext", "template", "article", "main", "svg",
            "math", "center", "dir", "applet", "marquee", "listing"));
    private static final Set<String> INLINE_TAGS = new HashSet<>(Arrays.asList("object", "base", "font", "tt",
            "i", "b", "u", "big", "small", "em", "strong", "dfn", "code", "samp", "kbd", "var", "cite", "abbr",
            "time", "acronym", "mark", "ruby", "rt", "rp", "rtc", "a", "img", "br", "wbr", "map", "q", "sub", "sup",
            "bdo", "iframe", "embed", "span", "input", "select", "textarea", "label", "optgroup", "option",
            "legend", "datalist", "keygen", "output", "progress", "meter", "area", "param", "source", "track",
            "summary", "command", "device", "basefont", "bgsound", "menuitem", "data", "bdi", "s", "strike",
            "nobr", "rb", "button"));
    private static final Set<String> INLINE_CONTAINER_TAGS = new HashSet<>(Arrays.asList("title", "a", "p",
            "h1", "h2", "h3", "h4", "h5", "h6", "pre", "address", "li", "th", "td", "script", "style", "ins",
            "del", "s", "button"));

    public final String tagName;
    public final int options;

    public HtmlTag(String tagName) {
        this.tagName = tagName;
        int options = HtmlDocument.VOID_TAGS.contains(tagName) ? VOID : 0;
        if (BLOCK_TAGS.contains(tagName)) {
            options |= KNOWN | BLOCK;
        } else if (INLINE_TAGS.contains(tagName)) {
            options |= KNOWN;
        }
        if (INLINE_CONTAINER_TAGS.contains(tagName)) {
            options |= INLINE_CONTAINER;
        }
        if (tagName.equals("pre") || tagName.equals("plaintext") || tagName.equals("textarea") || tagName.equals("title")) {
            options |= PRESERVE_WHITESPACE;
        }
        this.options = options;
    }

    public boolean hasOption(int option) {
        return (this.options & option) != 0;
    }

    @Override
    public String toString() {
        return tagName;
    }
}
