package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * An element of a parsed HTML page (jsoup's Element as the callers name it): its tag, attributes,
 * child elements and parent. Text is not kept; callers read links and attributes.
 */
public class Element {
    /** The lowercase tag name; "#root" for a document. */
    public final String tagName;
    /** Attribute names in lower case, with entity-decoded values, in source order. */
    public final LinkedHashMap<String, String> attributes = new LinkedHashMap<>();
    public final ArrayList<Element> children = new ArrayList<>();
    public Element parent;

    public Element(String tagName) {
        this.tagName = tagName.toLowerCase(Locale.ROOT);
    }

    public final boolean hasTag(String name) {
        return this.tagName.equals(name);
    }

    /** The attribute's value, or "" when the element has none, as jsoup answers. */
    public final String attr(String name) {
        String value = this.attributes.get(name.toLowerCase(Locale.ROOT));
        return value == null ? "" : value;
    }

    public final boolean hasAttr(String name) {
        return this.attributes.containsKey(name.toLowerCase(Locale.ROOT));
    }

    /**
     * The elements matching a CSS query, this one included, in document order. Supported: type
     * and universal selectors, [attr], [attr=value] (value compared ignoring case), .class and
     * #id, joined by descendant (space) and child (>) combinators, and groups split by commas.
     */
    public final ArrayList select(String query) {
        ArrayList<CssSelector> groups = new ArrayList<>();
        for (String group : query.split(",")) {
            if (!group.trim().isEmpty()) {
                groups.add(CssSelector.parse(group.trim()));
            }
        }
        ArrayList<Element> result = new ArrayList<>();
        collect(this, this, groups, result);
        return result;
    }

    private static void collect(Element root, Element element, ArrayList<CssSelector> groups, ArrayList<Element> result) {
        for (CssSelector selector : groups) {
            if (selector.matches(root, element)) {
                result.add(element);
                break;
            }
        }
        for (Element child : element.children) {
            collect(root, child, groups, result);
        }
    }

    @Override
    public String toString() {
        return "<" + this.tagName + " " + this.attributes + ">";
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
                while (i < n && (text.charAt(i) == '[' || text.charAt(i) == '.' || text.charAt(i) == '#')) {
                    char kind = text.charAt(i);
                    if (kind == '[') {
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
                            tests.add(new String[]{body.substring(0, eq).trim().toLowerCase(Locale.ROOT), "=", value});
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

        boolean matches(Element root, Element element) {
            return matchesFrom(root, element, this.tags.size() - 1);
        }

        /** Right to left: the element matches compound index, and its ancestors the ones before. */
        private boolean matchesFrom(Element root, Element element, int index) {
            if (!matchesCompound(element, index)) {
                return false;
            }
            if (index == 0) {
                return true;
            }
            if (element == root) {
                return false;
            }
            Element ancestor = element.parent;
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

        private boolean matchesCompound(Element element, int index) {
            String tag = this.tags.get(index);
            if (tag != null && !element.tagName.equals(tag)) {
                return false;
            }
            for (String[] test : this.tests.get(index)) {
                if (!element.hasAttr(test[0])) {
                    return false;
                }
                String value = element.attr(test[0]);
                if ("=".equals(test[1]) && !value.trim().equalsIgnoreCase(test[2])) {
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
