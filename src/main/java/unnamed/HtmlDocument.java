/*
 * Builds an element tree from an HTML or XML string in one left-to-right scan, with a document
 * object as the root. A stack of open elements decides where each text run and new element is
 * appended. Start tags push onto it and end tags pop it. Attribute values and text runs pass
 * through decodeEntities, except CDATA and script or style bodies. headElement then searches the
 * finished tree through selectFirst.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * A parsed HTML page (jsoup's Document as the callers name it): the root element of the tree.
 * parse is a forgiving tag-soup reader: unknown or unclosed tags are accepted, a closing tag ends
 * the nearest open element of that name, and comments, doctypes and script or style text are
 * skipped.
 */
public final class HtmlDocument extends HtmlElement {
    /**
     * In html mode these are never pushed on the open stack, so whatever follows them goes to
     * their parent.
     */
    static final Set<String> VOID_TAGS = new HashSet<>(Arrays.asList("area", "base", "br", "col",
            "embed", "hr", "img", "input", "keygen", "link", "meta", "param", "source", "track", "wbr"));
    /**
     * The bodies of these are not parsed as markup in html mode; see the raw-text branch of parse.
     */
    private static final Set<String> RAW_TEXT_TAGS = new HashSet<>(Arrays.asList("script", "style", "textarea",
            "title", "noscript"));

    /**
     * The XHTML namespace in html mode, and empty in xml mode.
     */
    public final String namespace;
    public final String baseUri;
    /** How the document is written out. */
    public final Config settings = new Config();

    public HtmlDocument(String namespace, String baseUri) {
        super("#root");
        this.namespace = namespace;
        this.baseUri = baseUri;
    }

    /** Matches title elements, as jsoup's Document.title() looks them up. */
    public static final ElementVisitor titleQuery = new ElementVisitor(1, "title");

    /** The head element; a page without one is searched whole. */
    public final HtmlElement headElement() {
        // select includes this document itself and walks in document order, so the first head in
        // the page wins.
        HtmlElement head = selectFirst("head");
        return head != null ? head : this;
    }

    /**
     * Html mode with an empty base URI.
     */
    public static HtmlDocument parse(String html) {
        return parse(html, "", false);
    }

    /**
     * In xml mode (jsoup's XML parser, for feeds) no tag is void or raw text, so a feed's
     * link element keeps its text, and CDATA sections are read as text.
     */
    public static HtmlDocument parse(String html, String baseUri, boolean xml) {
        HtmlDocument document = new HtmlDocument(xml ? "" : "http://www.w3.org/1999/xhtml", baseUri);
        // The open-element stack; the document sits at index 0 and is never popped, because the
        // end-tag search stops above it.
        ArrayList<HtmlElement> open = new ArrayList<>();
        open.add(document);
        int length = html.length();
        int i = 0;
        while (i < length) {
            int lt = html.indexOf('<', i);
            // The text before the next tag belongs to the innermost open element.
            int textEnd = lt < 0 || lt + 1 >= length ? length : lt;
            if (textEnd > i) {
                open.get(open.size() - 1).appendTextNode(decodeEntities(html.substring(i, textEnd)));
            }
            if (lt < 0 || lt + 1 >= length) {
                break;
            }
            char next = html.charAt(lt + 1);
            // Checked before the general '!' branch and in either mode; the section is kept
            // verbatim, not entity-decoded, and an unterminated one runs to the end of input.
            if (html.startsWith("<![CDATA[", lt)) {
                int end = html.indexOf("]]>", lt + 9);
                open.get(open.size() - 1).appendTextNode(html.substring(lt + 9, end < 0 ? length : end));
                i = end < 0 ? length : end + 3;
            } else if (html.startsWith("<!--", lt)) {
                // An unterminated comment swallows the rest of the input.
                int end = html.indexOf("-->", lt + 4);
                i = end < 0 ? length : end + 3;
            } else if (next == '!' || next == '?') {
                // Doctypes and processing instructions are dropped up to the next '>'.
                int end = html.indexOf('>', lt);
                i = end < 0 ? length : end + 1;
            } else if (next == '/') {
                int end = html.indexOf('>', lt);
                // Lowercased to match the lowercased tag names of open elements.
                String name = readName(html, lt + 2).toLowerCase(Locale.ROOT);
                // Searching from the innermost element, the match and everything opened inside it
                // are popped: with [root, div, p, b] open, "</p>" leaves [root, div]. An end tag
                // with no open match is ignored.
                for (int k = open.size() - 1; k > 0; k--) {
                    if (open.get(k).tagName.equals(name)) {
                        while (open.size() > k) {
                            open.remove(open.size() - 1);
                        }
                        break;
                    }
                }
                i = end < 0 ? length : end + 1;
            } else if (Character.isLetter(next)) {
                // The HtmlElement constructor lowercases the name; the original length is still
                // what advances p.
                String name = readName(html, lt + 1);
                HtmlElement element = new HtmlElement(name);
                int p = lt + 1 + name.length();
                boolean selfClosing = false;
                // Attributes up to the closing '>'.
                while (p < length) {
                    char c = html.charAt(p);
                    if (c == '>') {
                        p++;
                        break;
                    }
                    if (c == '/' && p + 1 < length && html.charAt(p + 1) == '>') {
                        selfClosing = true;
                        p += 2;
                        break;
                    }
                    // A lone '/' not followed by '>' is skipped like whitespace.
                    if (Character.isWhitespace(c) || c == '/') {
                        p++;
                        continue;
                    }
                    int nameStart = p;
                    // An attribute name ends at whitespace, '=', '>' or "/>".
                    while (p < length && !Character.isWhitespace(html.charAt(p)) && html.charAt(p) != '='
                            && html.charAt(p) != '>' && !(html.charAt(p) == '/' && p + 1 < length && html.charAt(p + 1) == '>')) {
                        p++;
                    }
                    String attribute = html.substring(nameStart, p).toLowerCase(Locale.ROOT);
                    while (p < length && Character.isWhitespace(html.charAt(p))) {
                        p++;
                    }
                    String value = "";
                    if (p < length && html.charAt(p) == '=') {
                        p++;
                        while (p < length && Character.isWhitespace(html.charAt(p))) {
                            p++;
                        }
                        // An unclosed quote takes the value to the end of input.
                        if (p < length && (html.charAt(p) == '"' || html.charAt(p) == '\'')) {
                            char quote = html.charAt(p);
                            int close = html.indexOf(quote, p + 1);
                            if (close < 0) {
                                close = length;
                            }
                            value = html.substring(p + 1, close);
                            p = Math.min(length, close + 1);
                        } else {
                            // An unquoted value ends at whitespace or '>'.
                            int valueStart = p;
                            while (p < length && !Character.isWhitespace(html.charAt(p)) && html.charAt(p) != '>') {
                                p++;
                            }
                            value = html.substring(valueStart, p);
                        }
                    }
                    // The first of repeated attributes wins, as in browsers.
                    if (!attribute.isEmpty() && !element.attributes.containsKey(attribute)) {
                        element.attributes.put(attribute, decodeEntities(value));
                    }
                }
                // Appended before any push, so the element is its parent's child even when it
                // stays unclosed.
                open.get(open.size() - 1).appendChild(element);
                i = p;
                if (!xml && RAW_TEXT_TAGS.contains(element.tagName) && !selfClosing) {
                    // Raw text runs to the matching end tag, whatever it contains; only title and
                    // textarea hold readable text, script and style hold code.
                    int end = html.toLowerCase(Locale.ROOT).indexOf("</" + element.tagName, i);
                    // end != i avoids adding an empty text node for an empty title or textarea.
                    if ((element.tagName.equals("title") || element.tagName.equals("textarea")) && end != i) {
                        element.appendTextNode(decodeEntities(html.substring(i, end < 0 ? length : end)));
                    }
                    if (end < 0) {
                        i = length;
                    } else {
                        // Resumes after the '>' that closes the end tag.
                        int close = html.indexOf('>', end);
                        i = close < 0 ? length : close + 1;
                    }
                } else if (!selfClosing && (xml || !VOID_TAGS.contains(element.tagName))) {
                    open.add(element);
                }
            } else {
                // A '<' that starts no tag is text.
                open.get(open.size() - 1).appendTextNode("<");
                // Rescanning starts right after the '<', so the following characters are read as
                // text.
                i = lt + 1;
            }
        }
        return document;
    }

    /**
     * Stops at whitespace, '>' or '/', so the result can be empty.
     */
    private static String readName(String html, int start) {
        int p = start;
        while (p < html.length()) {
            char c = html.charAt(p);
            if (Character.isWhitespace(c) || c == '>' || c == '/') {
                break;
            }
            p++;
        }
        return html.substring(start, p);
    }

    /** Decodes numeric references and the common named ones; anything else stays as written. */
    public static String decodeEntities(String text) {
        // Text without '&' is returned unchanged.
        if (text.indexOf('&') < 0) {
            return text;
        }
        StringBuilder out = new StringBuilder(text.length());
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            int semicolon = c == '&' ? text.indexOf(';', i) : -1;
            // A reference needs at least one character before a ';' at most ten characters past
            // the '&': "&amp;" has its ';' four characters on.
            if (semicolon > i + 1 && semicolon - i <= 10) {
                String entity = text.substring(i + 1, semicolon);
                String decoded = null;
                // A malformed number or an invalid code point throws an IllegalArgumentException,
                // and the reference is then kept as written.
                try {
                    if (entity.startsWith("#x") || entity.startsWith("#X")) {
                        decoded = new String(Character.toChars(Integer.parseInt(entity.substring(2), 16)));
                    } else if (entity.startsWith("#")) {
                        decoded = new String(Character.toChars(Integer.parseInt(entity.substring(1))));
                    }
                } catch (IllegalArgumentException e) {
                    decoded = null;
                }
                // Named references are matched case-sensitively, so "&AMP;" is not decoded.
                switch (entity) {
                    case "amp":
                        decoded = "&";
                        break;
                    case "lt":
                        decoded = "<";
                        break;
                    case "gt":
                        decoded = ">";
                        break;
                    case "quot":
                        decoded = "\"";
                        break;
                    case "apos":
                        decoded = "'";
                        break;
                    case "nbsp":
                        decoded = "\u00a0";
                        break;
                    default:
                        break;
                }
                if (decoded != null) {
                    out.append(decoded);
                    i = semicolon + 1;
                    continue;
                }
            }
            // An undecoded '&' is copied, and scanning goes on from the next character.
            out.append(c);
            i++;
        }
        return out.toString();
    }
}
