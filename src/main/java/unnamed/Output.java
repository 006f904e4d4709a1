package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Where a printed HTML tree goes (jsoup's QuietAppendable as the callers name it): an Appendable
 * whose write failures come out unchecked, with calls that chain.
 */
public final class Output {
    public final Appendable target;

    public Output(Appendable target) {
        this.target = target;
    }

    public Output appendChar(char c) {
        try {
            target.append(c);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public Output appendText(String text) {
        try {
            target.append(text);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    @Override
    public String toString() {
        return target.toString();
    }
}
