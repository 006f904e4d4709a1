/*
 * Wraps a character-instance BreakIterator over a string copy of the text, so offsets step over
 * user-perceived characters. following and preceding delegate to it directly.
 */
package unnamed;

import java.text.BreakIterator;

public final class GraphemeBreakIterator extends ServiceLauncher {
    public final BreakIterator characterBreaks;

    public GraphemeBreakIterator(CharSequence text) {
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(text.toString());
        this.characterBreaks = iterator;
    }

    @Override
    public final int following(int offset) {
        return this.characterBreaks.following(offset);
    }

    @Override
    public final int preceding(int offset) {
        return this.characterBreaks.preceding(offset);
    }
}
