package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;

/**
 * An element of a parsed HTML page (jsoup's Element as the callers name it): its tag, attributes,
 * child elements, text and parent.
 */
public class HtmlElement extends HtmlNode {
    /** Tags that break text into separate words, as jsoup's block-level tags do in text(). */
    private static final Set<String> BLOCK_TAGS = new HashSet<>(Arrays.asList("address", "article", "aside",
            "blockquote", "br", "dd", "div", "dl", "dt", "fieldset", "figure", "footer", "form", "h1", "h2", "h3",
            "h4", "h5", "h6", "header", "hr", "li", "main", "nav", "ol", "p", "pre", "section", "table", "tbody",
            "td", "tfoot", "th", "thead", "tr", "ul"));

    /** The lowercase tag name; "#root" for a document. */
    public final String tagName;
    /** Attribute names in lower case, with entity-decoded values, in source order. */
    public final LinkedHashMap<String, String> attributes = new LinkedHashMap<>();
    public final ArrayList<HtmlElement> children = new ArrayList<>();
    /** Child elements and decoded text runs (TextNodes), in source order. */
    public final ArrayList<HtmlNode> contents = new ArrayList<>();
    public final HtmlTag tag;

    public HtmlElement(String tagName) {
        this.tagName = tagName.toLowerCase(Locale.ROOT);
        this.tag = new HtmlTag(this.tagName);
    }

    public final boolean hasTag(String name) {
        return this.tagName.equals(name);
    }

    /** The attribute's value, or "" when the element has none, as jsoup answers. */
    @Override
    public final String attr(String name) {
        String value = this.attributes.get(name.toLowerCase(Locale.ROOT));
        return value == null ? "" : value;
    }

    public final boolean hasAttr(String name) {
        return this.attributes.containsKey(name.toLowerCase(Locale.ROOT));
    }

    /** Appends a child element, keeping it in place among the text runs. */
    public final void appendChild(HtmlElement child) {
        child.parent = this;
        this.children.add(child);
        this.contents.add(child);
    }

    /** Appends a run of decoded text as a TextNode child. */
    public final void appendTextNode(String text) {
        TextNode node = new TextNode(text);
        node.parent = this;
        this.contents.add(node);
    }

    /** The first child node, text included, or null. */
    public final HtmlNode firstChild() {
        return this.contents.isEmpty() ? null : this.contents.get(0);
    }

    /** The last child element, or null. */
    public final HtmlElement lastChild() {
        return this.children.isEmpty() ? null : this.children.get(this.children.size() - 1);
    }

    /** The element before this one among its parent's child elements, or null. */
    public final HtmlElement previousElement() {
        int index = this.parent == null ? -1 : this.parent.children.indexOf(this);
        return index > 0 ? this.parent.children.get(index - 1) : null;
    }

    /** Takes this element out of its parent (jsoup's Node.remove); it keeps its own children. */
    public final void detach() {
        HtmlElement parent = this.parent;
        if (parent != null) {
            removeSame(parent.children, this);
            removeSame(parent.contents, this);
            this.parent = null;
        }
    }

    /**
     * Puts replacement where this element stands in its parent, taking it out of its own parent
     * first (jsoup's Node.replaceWith); this element is left without a parent.
     */
    public final void replaceWith(HtmlElement replacement) {
        HtmlElement parent = this.parent;
        ServiceStarter.requireNonNull(parent);
        replacement.detach();
        parent.contents.set(indexOfSame(parent.contents, this), replacement);
        parent.children.set(indexOfSame(parent.children, this), replacement);
        replacement.parent = parent;
        this.parent = null;
    }

    /** A copy of this element with copies of its attributes, text and child elements. */
    public HtmlElement deepCopy() {
        HtmlElement copy = new HtmlElement(this.tagName);
        copy.attributes.putAll(this.attributes);
        for (HtmlNode node : this.contents) {
            if (node instanceof HtmlElement) {
                copy.appendChild(((HtmlElement) node).deepCopy());
            } else {
                copy.appendTextNode(((TextNode) node).text);
            }
        }
        return copy;
    }

    /** The element's HTML, its start tag, contents and end tag (jsoup's outerHtml). */
    public final String outerHtml() {
        StringBuilder html = new StringBuilder();
        HtmlDocument document = ownerDocument();
        writeOuter(this, new Output(html), document != null ? document.settings : new Config());
        return html.toString();
    }

    private static void writeOuter(HtmlNode node, Output out, Config settings) {
        if (node instanceof HtmlElement) {
            HtmlElement element = (HtmlElement) node;
            element.writeHead(out, settings);
            for (HtmlNode child : element.contents) {
                writeOuter(child, out, settings);
            }
            element.writeTail(out, settings);
        } else {
            ((LeafNode) node).writeHead(out, settings);
        }
    }

    /** Position of exactly this node in the list (not an equal one), or -1. */
    private static int indexOfSame(java.util.List list, Object node) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == node) {
                return i;
            }
        }
        return -1;
    }

    private static void removeSame(java.util.List list, Object node) {
        int index = indexOfSame(list, node);
        if (index >= 0) {
            list.remove(index);
        }
    }

    /** Whether the tag is one of the block tags (see HtmlTag). */
    public final boolean isBlockLevel() {
        return this.tag.hasOption(HtmlTag.BLOCK);
    }

    /**
     * The text of this element and all below it, whitespace runs collapsed to one space and
     * trimmed; block tags and br separate words, as in jsoup.
     */
    public final String text() {
        StringBuilder out = new StringBuilder();
        appendText(this, out, true);
        return out.toString().trim();
    }

    /** The text directly inside this element, without that of its child elements. */
    public final String ownText() {
        StringBuilder out = new StringBuilder();
        appendText(this, out, false);
        return out.toString().trim();
    }

    private static void appendText(HtmlElement element, StringBuilder out, boolean deep) {
        for (HtmlNode node : element.contents) {
            if (node instanceof TextNode) {
                appendNormalised(out, ((TextNode) node).getText());
            } else {
                HtmlElement child = (HtmlElement) node;
                boolean block = BLOCK_TAGS.contains(child.tagName);
                if (block) {
                    appendNormalised(out, " ");
                }
                if (deep) {
                    appendText(child, out, true);
                    if (block) {
                        appendNormalised(out, " ");
                    }
                }
            }
        }
    }

    /** Adds text with each run of whitespace (no-break space included) as one space. */
    private static void appendNormalised(StringBuilder out, String text) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isWhitespace(c) || c == '\u00a0') {
                if (out.length() > 0 && out.charAt(out.length() - 1) != ' ') {
                    out.append(' ');
                }
            } else {
                out.append(c);
            }
        }
    }

    /** The first element matching the CSS query (see select), or null. */
    public final HtmlElement selectFirst(String query) {
        ArrayList result = select(query);
        return result.isEmpty() ? null : (HtmlElement) result.get(0);
    }

    /**
     * The elements matching a CSS query, this one included, in document order. Supported: type
     * and universal selectors, [attr], [attr=value], [attr^=value], [attr$=value], [attr*=value]
     * (values compared ignoring case), .class, #id and :last-child, joined by descendant (space)
     * and child (>) combinators, and groups split by commas.
     */
    public final ArrayList select(String query) {
        ArrayList<CssSelector> groups = new ArrayList<>();
        for (String group : query.split(",")) {
            if (!group.trim().isEmpty()) {
                groups.add(CssSelector.parse(group.trim()));
            }
        }
        ArrayList<HtmlElement> result = new ArrayList<>();
        collect(this, this, groups, result);
        return result;
    }

    private static void collect(HtmlElement root, HtmlElement element, ArrayList<CssSelector> groups, ArrayList<HtmlElement> result) {
        for (CssSelector selector : groups) {
            if (selector.matches(root, element)) {
                result.add(element);
                break;
            }
        }
        for (HtmlElement child : element.children) {
            collect(root, child, groups, result);
        }
    }

    @Override
    public String toString() {
        return "<" + this.tagName + " " + this.attributes + ">";
    }

    /** The start tag with its attributes; a document has none. */
    public final void writeHead(Output out, Config settings) {
        if (this instanceof HtmlDocument) {
            return;
        }
        out.appendChar('<').appendText(this.tagName);
        for (java.util.Map.Entry<String, String> attribute : this.attributes.entrySet()) {
            out.appendChar(' ').appendText(attribute.getKey()).appendText("=\"");
            Escaper.escape(out, attribute.getValue(), settings, Escaper.ATTRIBUTE);
            out.appendChar('"');
        }
        out.appendChar('>');
    }

    /** The end tag; a void element (br, img ...) and a document have none. */
    public final void writeTail(Output out, Config settings) {
        if (!(this instanceof HtmlDocument) && !this.tag.hasOption(HtmlTag.VOID)) {
            out.appendText("</").appendText(this.tagName).appendChar('>');
        }
    }

    /** One comma-free selector: compound parts and the combinators between them. */
    static final class CssSelector {
        /** Per compound: tag (null for any), then attribute tests as name, operator, value. */
        final ArrayList<String> tags = new ArrayList<>();
        final ArrayList<ArrayList<String[]>> tests = new ArrayList<>();
        /** combinators.get(i) joins compound i and i + 1: ' ' or '>'. */
        final ArrayList<Character> combinators = new ArrayList<>();

        static CssSelector parse(String text) {
            CssSelector selector = new CssSelector();
            int i = 0;
            int n = text.length();
            char pending = 0;
            while (i < n) {
                char c = text.charAt(i);
                if (Character.isWhitespace(c) || c == '>') {
                    if (c == '>' || pending == 0) {
                        pending = c == '>' ? '>' : ' ';
                    }
                    i++;
                    continue;
                }
                if (!selector.tags.isEmpty()) {
                    selector.combinators.add(pending == 0 ? ' ' : pending);
                }
                pending = 0;
                String tag = null;
                ArrayList<String[]> tests = new ArrayList<>();
                int start = i;
                while (i < n && (Character.isLetterOrDigit(text.charAt(i)) || text.charAt(i) == '-'
                        || text.charAt(i) == '_' || text.charAt(i) == '*' || text.charAt(i) == '|')) {
                    i++;
                }
                if (i > start && !text.substring(start, i).equals("*")) {
                    tag = text.substring(start, i).toLowerCase(Locale.ROOT);
                }
                while (i < n && (text.charAt(i) == '[' || text.charAt(i) == '.' || text.charAt(i) == '#' || text.charAt(i) == ':')) {
                    char kind = text.charAt(i);
                    if (kind == ':') {
                        if (!text.startsWith(":last-child", i)) {
                            throw new IllegalArgumentException("Unsupported pseudo selector in query: " + text);
                        }
                        tests.add(new String[]{null, ":last-child", null});
                        i += ":last-child".length();
                    } else if (kind == '[') {
                        int end = text.indexOf(']', i);
                        if (end < 0) {
                            throw new IllegalArgumentException("Unclosed [ in query: " + text);
                        }
                        String body = text.substring(i + 1, end).trim();
                        int eq = body.indexOf('=');
                        if (eq < 0) {
                            tests.add(new String[]{body.toLowerCase(Locale.ROOT), null, null});
                        } else {
                            String value = body.substring(eq + 1).trim();
                            if (value.length() >= 2 && (value.charAt(0) == '"' || value.charAt(0) == '\'')) {
                                value = value.substring(1, value.length() - 1);
                            }
                            // ^=, $= and *= put their mark before the '='.
                            String operator = "=";
                            int nameEnd = eq;
                            if (eq > 0 && "^$*".indexOf(body.charAt(eq - 1)) >= 0) {
                                operator = body.charAt(eq - 1) + "=";
                                nameEnd = eq - 1;
                            }
                            tests.add(new String[]{body.substring(0, nameEnd).trim().toLowerCase(Locale.ROOT), operator, value.trim().toLowerCase(Locale.ROOT)});
                        }
                        i = end + 1;
                    } else {
                        int nameStart = ++i;
                        while (i < n && (Character.isLetterOrDigit(text.charAt(i)) || text.charAt(i) == '-'
                                || text.charAt(i) == '_')) {
                            i++;
                        }
                        tests.add(new String[]{kind == '.' ? "class" : "id", String.valueOf(kind), text.substring(nameStart, i)});
                    }
                }
                if (i == start) {
                    throw new IllegalArgumentException("Could not parse query '" + text + "' at " + i);
                }
                selector.tags.add(tag);
                selector.tests.add(tests);
            }
            if (selector.tags.isEmpty()) {
                throw new IllegalArgumentException("Empty query");
            }
            return selector;
        }

        boolean matches(HtmlElement root, HtmlElement element) {
            return matchesFrom(root, element, this.tags.size() - 1);
        }

        /** Right to left: the element matches compound index, and its ancestors the ones before. */
        private boolean matchesFrom(HtmlElement root, HtmlElement element, int index) {
            if (!matchesCompound(element, index)) {
                return false;
            }
            if (index == 0) {
                return true;
            }
            if (element == root) {
                return false;
            }
            HtmlElement ancestor = element.parent;
            if (this.combinators.get(index - 1) == '>') {
                return ancestor != null && matchesFrom(root, ancestor, index - 1);
            }
            while (ancestor != null) {
                if (matchesFrom(root, ancestor, index - 1)) {
                    return true;
                }
                if (ancestor == root) {
                    break;
                }
                ancestor = ancestor.parent;
            }
            return false;
        }

        private boolean matchesCompound(HtmlElement element, int index) {
            String tag = this.tags.get(index);
            if (tag != null && !element.tagName.equals(tag)) {
                return false;
            }
            for (String[] test : this.tests.get(index)) {
                if (":last-child".equals(test[1])) {
                    ArrayList<HtmlElement> siblings = element.parent == null ? null : element.parent.children;
                    if (siblings == null || siblings.get(siblings.size() - 1) != element) {
                        return false;
                    }
                    continue;
                }
                if (!element.hasAttr(test[0])) {
                    return false;
                }
                String value = element.attr(test[0]);
                String lower = value.trim().toLowerCase(Locale.ROOT);
                if ("=".equals(test[1]) && !lower.equals(test[2])) {
                    return false;
                }
                if ("^=".equals(test[1]) && !lower.startsWith(test[2])) {
                    return false;
                }
                if ("$=".equals(test[1]) && !lower.endsWith(test[2])) {
                    return false;
                }
                if ("*=".equals(test[1]) && !lower.contains(test[2])) {
                    return false;
                }
                if (".".equals(test[1]) && !containsWord(value, test[2])) {
                    return false;
                }
                if ("#".equals(test[1]) && !value.equals(test[2])) {
                    return false;
                }
            }
            return true;
        }

        private static boolean containsWord(String classes, String name) {
            for (String word : classes.trim().split("\\s+")) {
                if (word.equalsIgnoreCase(name)) {
                    return true;
                }
            }
            return false;
        }
    }
}
