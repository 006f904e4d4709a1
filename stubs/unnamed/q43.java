package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Compose foundation: TextFieldSelectionManager as its selection handles use it.
 * n() is the field's value (text a, selection b packed start-high, end-low), d the field's state
 * with its last layout, draggingHandle the handle a drag moves. The layout classes below carry
 * the fields the handles read under their shrunk names, over one Android text layout.
 */
public final class q43 {
    public Value value = new Value("", 0L);
    public State d;
    public HandleKind draggingHandle;

    public final Value n() {
        return value;
    }

    /** Moves the start or the end of the selection to offset; the other end stays. */
    public final void moveHandle(boolean isStart, int offset) {
        int start = isStart ? offset : (int) (value.b >> 32);
        int end = isStart ? (int) value.b : offset;
        value = new Value(value.a, ((long) start << 32) | (end & 0xFFFFFFFFL));
    }

    /** TextFieldValue: a the text, b the packed selection. */
    public static final class Value {
        public final String a;
        public final long b;

        public Value(String text, long selection) {
            this.a = text;
            this.b = selection;
        }
    }

    /** LegacyTextFieldState: d() the last layout, null before the first. */
    public static final class State {
        public Proxy layout;

        public final Proxy d() {
            return layout;
        }
    }

    /** TextLayoutResultProxy: a the layout result. */
    public static final class Proxy {
        public final Result a;

        public Proxy(Result result) {
            this.a = result;
        }
    }

    /** TextLayoutResult: a its input, b its lines. */
    public static final class Result {
        public final Input a;
        public final Paragraphs b;

        public Result(String text, TextLayout layout) {
            this.a = new Input(new Text(text));
            this.b = new Paragraphs(layout);
        }
    }

    /** TextLayoutInput: a the text laid out. */
    public static final class Input {
        public final Text a;

        public Input(Text text) {
            this.a = text;
        }
    }

    /** AnnotatedString: b its characters. */
    public static final class Text {
        public final String b;

        public Text(String text) {
            this.b = text;
        }
    }

    /**
     * MultiParagraph of one paragraph: b the line count, f the lines shown (all of them here, as
     * no line limit cuts the layout), h the paragraphs (g22).
     */
    public static final class Paragraphs {
        public final TextLayout layout;
        public final int b;
        public final int f;
        public final List h;

        public Paragraphs(TextLayout layout) {
            this.layout = layout;
            this.b = layout.layout.getLineCount();
            this.f = b;
            this.h = Collections.singletonList(new g22(new Paragraph(new Lines(layout)), 0, b));
        }

        /** getLineForOffset */
        public final int d(int offset) {
            return layout.getLineForOffset(offset);
        }

        /** getLineEnd(line, visibleEnd) */
        public final int c(int line, boolean visibleEnd) {
            return layout.getLineEnd(line, visibleEnd);
        }

        /** requireLineIndexInRange */
        public final void m(int line) {
            if (line < 0 || line >= b) {
                throw new IllegalArgumentException("lineIndex(" + line + ") is out of bounds [0, " + b + ")");
            }
        }
    }

    /** A paragraph's layout: d its lines. */
    public static final class Paragraph {
        public final Lines d;

        public Paragraph(Lines lines) {
            this.d = lines;
        }
    }

    /** The lines of a paragraph: e a line's bottom, g its top, in pixels. */
    public static final class Lines {
        public final TextLayout layout;

        public Lines(TextLayout layout) {
            this.layout = layout;
        }

        public final float e(int line) {
            return layout.getLineBottom(line);
        }

        public final float g(int line) {
            return layout.getLineTop(line);
        }
    }
}
