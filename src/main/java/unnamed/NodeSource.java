/*
 * Holds the shared state of an HTML tree builder: the document being built, a stack of open
 * elements, the tokeniser and reader, and two reusable tag tokens. initialise must run first to
 * create the document, reader and tokeniser. runParser then pulls one token at a time from the
 * tokeniser and hands it to the subclass's process until the end-of-file token has emptied the
 * stack, after which it releases the reader, tokeniser and stack. Subclasses supply process, the
 * node tags, default settings and a reset.
 */
package unnamed;

import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Base HTML node builder/tokenizer state machine.
 */
public abstract class NodeSource {
    public HtmlParser parser;
    public PlayerFlags settings;
    public HtmlDocument doc;
    /**
     * Open elements, innermost last; when empty, the document itself is the insertion context.
     */
    public final ArrayList<HtmlElement> stack = new ArrayList<>();
    public Tokeniser tokeniser;
    /**
     * The token most recently handed to process; insertStartTag and insertEndTag compare against
     * it before reusing a token.
     */
    public TreeState state;
    public ElementTag endTagToken;
    public final ClosingTag startTagToken = new ClosingTag(3, this);
    public IntStack intStack;
    public NodeFactory nodeFactory;
    public CharacterReader reader;
    public boolean done;

    public final HtmlElement currentElementOrDocument() {
        return hasStackElements() ? currentElement() : doc;
    }

    public final HtmlElement currentElement() {
        return (HtmlElement) CollectionUtils.getFromEnd(1, stack);
    }

    public final boolean isCurrentElement(String tagName, String namespace) {
        // An empty stack never matches, even though currentElementOrDocument would fall back to
        // the document.
        if (!hasStackElements()) {
            return false;
        }
        HtmlElement current = currentElement();
        return current.tag.normalName.equals(tagName) && current.tag.namespace.equals(namespace);
    }

    public String defaultNamespace() {
        return "http://www.w3.org/1999/xhtml";
    }

    public NodeFactory newErrorList() {
        return new NodeFactory(NodeFactory.DEFAULT, null);
    }

    public final void error(String message, Object... args) {
        ParseErrorList errorList = parser.errors;
        // Errors beyond what the list accepts are dropped without notice.
        if (errorList.canAddError()) {
            errorList.add(new ParseError(reader, message, args));
        }
    }

    public abstract boolean process(TreeState token);

    public final boolean hasStackElements() {
        return !stack.isEmpty();
    }

    public abstract List getNodeTags();

    public void initialise(Reader reader, String baseUri, HtmlParser parser) {
        ParseErrorList errors = parser.errors;
        // baseUri is checked before any state is replaced, so a failed call leaves the previous
        // document and stack in place.
        if (baseUri == null) {
            throw new ParameterException("The parameter 'baseUri' must not be null.");
        }
        doc = new HtmlDocument(parser.treeBuilder.defaultNamespace(), baseUri);
        doc.parser = parser;
        this.parser = parser;
        settings = parser.settings;
        this.reader = new CharacterReader(reader);
        errors.getClass();
        this.reader.lineTracker = null;
        intStack = null;
        tokeniser = new Tokeniser(this);
        stack.clear();
        stack.ensureCapacity(32);
        done = false;
        nodeFactory = parser.newNodeFactory();
        endTagToken = new ElementTag(2, this);
        // Because state starts as the end tag token, the first insertEndTag call builds a new
        // token instead of clearing this one.
        state = endTagToken;
    }

    public abstract PlayerFlags defaultSettings();

    public abstract NodeSource newInstance();

    public HtmlElement popStackElement() {
        // Throws IndexOutOfBoundsException on an empty stack; runParser pops only after checking
        // the stack is non-empty.
        return stack.remove(stack.size() - 1);
    }

    public abstract void resetTreeBuilder();

    public final boolean insertStartTag(String name) {
        // A token still in use as the current state is not recycled.
        if (state == startTagToken) {
            TagToken start = new ClosingTag(3, this);
            start.setName(name);
            return process(start);
        }
        startTagToken.clear();
        startTagToken.setName(name);
        return process(startTagToken);
    }

    public final void insertEndTag(String name) {
        // A token still in use as the current state is not recycled.
        if (state == endTagToken) {
            TagToken end = new ElementTag(2, this);
            end.setName(name);
            process(end);
            return;
        }
        endTagToken.clear();
        endTagToken.setName(name);
        process(endTagToken);
    }

    public final XmlNode createElementFor(ElementTag element) {
        return nodeFactory.newElement(
                element.tagName.value(),
                element.attributes,
                defaultNamespace(),
                settings.tagCase);
    }

    public final void runParser() {
        while (true) {
            if (done) {
                // After cleanup reader is null, so a later call once done returns at once.
                if (reader == null) {
                    return;
                }
                IntStack positions = intStack;
                if (positions != null && positions.values.length != positions.size) {
                    // Shrinks the positions array to its used size, sharing EMPTY when nothing was
                    // recorded.
                    positions.values = positions.size == 0 ? IntStack.EMPTY : Arrays.copyOf(positions.values, positions.size);
                }
                reader.close();
                reader = null;
                intStack = null;
                tokeniser = null;
                stack.clear();
                stack.trimToSize();
                return;
            }
            // Type 7 is the end-of-file token: pop the remaining elements, then finish.
            if (state.type == 7) {
                if (stack.isEmpty()) {
                    done = true;
                    continue;
                } else {
                    popStackElement();
                    continue;
                }
            }
            Tokeniser tokenizer = this.tokeniser;
            TokenState tokenKind = tokenizer.charPending;
            TreeState result = tokenKind;
            // Drives the tokeniser's state machine until it has a token ready to emit.
            while (!tokenizer.isEmitPending) {
                tokenizer.state.read(tokenizer, tokenizer.reader);
            }
            // Buffered characters go first: if charPending holds data, it is processed and reset
            // while isEmitPending stays set, so the next pass skips reading and delivers the
            // emitted token. For text a followed by <b>, the first pass processes a and the second
            // processes the b start tag.
            if (!tokenKind.data.hasData()) {
                tokenizer.isEmitPending = false;
                result = tokenizer.emitPending;
            }
            // state is updated before process so the insert methods can tell this token is in use.
            state = result;
            process(result);
            result.reset();
        }
    }
}
