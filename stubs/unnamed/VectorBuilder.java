package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Compose UI vector graphics: ImageVector.Builder. Paths go into the last group of
 * groupStack (the root group first); build() closes open groups and makes the VectorImage. A
 * builder can build once.
 */
public final class VectorBuilder {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    public final ArrayList groupStack = new ArrayList();
    public boolean consumed;

    /** Bits 5, 6 and 7 of mask take the defaults of tintColor, tintBlendMode and autoMirror. */
    public VectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        this.name = (mask & 1) != 0 ? "" : name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        // Unspecified color: the icon is drawn in its own colors unless the caller tints it.
        this.tintColor = (mask & 32) != 0 ? ColorValues.UNSPECIFIED : tintColor;
        // BlendMode.SrcIn.
        this.tintBlendMode = (mask & 64) != 0 ? 5 : tintBlendMode;
        this.autoMirror = (mask & 128) != 0 ? false : autoMirror;
        this.groupStack.add(new VectorGroup());
    }

    public final VectorImage build() {
        if (this.consumed) {
            Failures.failState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        // Groups still open are closed into their parents, so the root holds everything.
        while (this.groupStack.size() > 1) {
            VectorGroup closed = (VectorGroup) this.groupStack.remove(this.groupStack.size() - 1);
            ((VectorGroup) this.groupStack.get(this.groupStack.size() - 1)).children.add(closed);
        }
        VectorImage image = new VectorImage(this.name, this.defaultWidth, this.defaultHeight, this.viewportWidth, this.viewportHeight, (VectorGroup) this.groupStack.get(0), this.tintColor, this.tintBlendMode, this.autoMirror);
        this.consumed = true;
        return image;
    }
}
