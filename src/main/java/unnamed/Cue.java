/*
 * Holds one positioned text item: a string, left and top offsets, a width, x and y scale factors,
 * a rotation, a text size and a span list. Values are taken from the constructor arguments, and
 * lines always starts as a new empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Cue {
    public final String text;
    public final float top;
    public final float width;
    public final float scaleY;
    public final float scaleX;
    public final float left;
    public final float textSize;
    public final float rotation;
    public final ArrayList lines;
    public final List spans;

    public Cue(String text, float f, float f2, float f3, float f4, float f5, float f6, float f7, List spans, int i) {
        // Each set bit in i swaps one argument for its default. Bit 1 empties text; 2, 4 and 8
        // zero left, top and width; 16 and 32 set scaleX and scaleY to 1; 64 and 128 zero rotation
        // and textSize; 256 uses le0.a for spans. Example: i = 48 keeps every argument but forces
        // both scales to 1.
        if ((i & 1) != 0) {
            text = "";
        }
        if ((i & 2) != 0) {
            f = 0.0f;
        }
        if ((i & 4) != 0) {
            f2 = 0.0f;
        }
        if ((i & 8) != 0) {
            f3 = 0.0f;
        }
        if ((i & 16) != 0) {
            f4 = 1.0f;
        }
        if ((i & 32) != 0) {
            f5 = 1.0f;
        }
        if ((i & 64) != 0) {
            f6 = 0.0f;
        }
        if ((i & 128) != 0) {
            f7 = 0.0f;
        }
        if ((i & 256) != 0) {
            spans = le0.a;
        }
        this.text = text;
        this.left = f;
        this.top = f2;
        this.width = f3;
        this.scaleX = f4;
        this.scaleY = f5;
        this.rotation = f6;
        this.textSize = f7;
        this.spans = spans;
        this.lines = new ArrayList();
    }
}
