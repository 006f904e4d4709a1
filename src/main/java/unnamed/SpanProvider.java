/*
 * Span that can also supply spans for a start offset or an end offset.
 */
package unnamed;

public interface SpanProvider extends Span {
    Span atStart(int offset);

    Span atEnd(int offset);
}
