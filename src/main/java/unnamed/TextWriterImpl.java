package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * The text writer NovaHelpers.createTextWriter hands out (jsoup's QuietAppendable, as the HTML
 * printer writes through it), by kind. 1 appends to the StringBuilder directly; 0 goes through
 * the Appendable interface, turning an IOException into an unchecked one.
 */
public final class TextWriterImpl extends NovaHelpers {
    public final Appendable target;
    public final int kind;

    public TextWriterImpl(Appendable target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public NovaHelpers appendChar(char c) {
        if (kind == 1) {
            ((StringBuilder) target).append(c);
            return this;
        }
        try {
            target.append(c);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    @Override
    public NovaHelpers appendChars(char[] chars, int count) {
        if (kind == 1) {
            ((StringBuilder) target).append(chars, 0, count);
            return this;
        }
        return appendString(new String(chars, 0, count));
    }

    @Override
    public NovaHelpers appendString(String str) {
        if (kind == 1) {
            ((StringBuilder) target).append(str);
            return this;
        }
        try {
            target.append(str);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }
}
