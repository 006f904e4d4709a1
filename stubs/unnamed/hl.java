package unnamed;

/**
 * Stand-in for Media3: Atom helpers under their shrunk name.
 */
public abstract class hl {
    /** parseFullBoxVersion: the version is the top byte of a full box's version-and-flags word. */
    public static int e(int fullBoxHeader) {
        return fullBoxHeader >>> 24 & 0xFF;
    }
}
