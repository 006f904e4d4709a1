/*
 * Holds one immutable int, type, fixed at construction.
 */
package unnamed;

public final class BooleanSaver {
    public final int type;

    public BooleanSaver(int type) {
        this.type = type;
    }

}
