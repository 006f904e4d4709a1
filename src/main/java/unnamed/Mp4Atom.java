/*
 * Abstract base that holds an int which addFlags and hasFlags treat as a bit set. When the object
 * is built with the one-argument constructor, toString prints the same int as four characters.
 */
package unnamed;

public abstract class Mp4Atom {
    public int type;
    public final int data;

    public Mp4Atom(int i) {
        this.data = 1;
        this.type = i;
    }

    public static String fourCcToString(int i) {
        // Each byte, from high to low, becomes one char. Example: 0x41424344 gives "ABCD".
        return "" + ((char) ((i >> 24) & 255)) + ((char) ((i >> 16) & 255)) + ((char) ((i >> 8) & 255)) + ((char) (i & 255));
    }

    public void addFlags(int i) {
        this.type = i | this.type;
    }

    public boolean hasFlags(int i) {
        return (this.type & i) == i;
    }

    @Override
    public String toString() {
        switch (this.data) {
            case 1:
                return fourCcToString(this.type);
            default:
                return super.toString();
        }
    }

    public Mp4Atom() {
        // data 0 makes toString fall back to Object.toString.
        this.data = 0;
    }
}
