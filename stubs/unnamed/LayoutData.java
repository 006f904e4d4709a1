package unnamed;

import android.text.Layout;

import java.text.Bidi;
import java.util.ArrayList;

/**
 * Stand-in for Compose UI text: LayoutHelper, the paragraphs (split at line feeds) of a platform
 * text layout and their bidi analysis.
 */
public final class LayoutData {
    public final Object layout;
    private final int[] paragraphEnds;

    public LayoutData(Layout layout) {
        this.layout = layout;
        CharSequence text = layout.getText();
        ArrayList<Integer> ends = new ArrayList<>();
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\n') {
                ends.add(i + 1);
            }
        }
        if (ends.isEmpty() || ends.get(ends.size() - 1) != text.length()) {
            ends.add(text.length());
        }
        paragraphEnds = new int[ends.size()];
        for (int i = 0; i < paragraphEnds.length; i++) {
            paragraphEnds[i] = ends.get(i);
        }
    }

    /**
     * The paragraph holding offset. With upstream, an offset right at a paragraph start counts as
     * the end of the paragraph before.
     */
    public final int paragraphForOffset(int offset, boolean upstream) {
        int index = 0;
        while (index < paragraphEnds.length - 1 && offset >= paragraphEnds[index]) {
            index++;
        }
        if (upstream && index > 0 && offset == paragraphEnds[index - 1]) {
            index--;
        }
        return index;
    }

    public final int paragraphStart(int index) {
        return index == 0 ? 0 : paragraphEnds[index - 1];
    }

    public final int paragraphEnd(int index) {
        return paragraphEnds[index];
    }

    /** The bidi runs of a paragraph, or null when it has no right-to-left text. */
    public final Bidi paragraphBidi(int index) {
        Layout platform = (Layout) layout;
        int start = paragraphStart(index);
        int end = paragraphEnd(index);
        char[] chars = platform.getText().subSequence(start, end).toString().toCharArray();
        if (!Bidi.requiresBidi(chars, 0, chars.length)) {
            return null;
        }
        int line = platform.getLineForOffset(start);
        int flag = platform.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT ? Bidi.DIRECTION_RIGHT_TO_LEFT : Bidi.DIRECTION_LEFT_TO_RIGHT;
        return new Bidi(chars, 0, null, 0, chars.length, flag);
    }
}
