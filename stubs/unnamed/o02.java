package unnamed;

/**
 * Stand-in for Compose runtime: Operations, a queue of recorded changes. b holds the queued
 * operations (c of them), f their object arguments (g in use); each operation's b is how many
 * object arguments it takes; a queued operation's arguments are the last ones in f.
 */
public final class o02 {
    public Operation[] b = new Operation[16];
    public int c;
    public Object[] f = new Object[16];
    public int g;

    /** An operation: its name and how many object arguments it takes (b). */
    public static final class Operation {
        public final String name;
        public final int b;

        public Operation(String name, int objects) {
            this.name = name;
            this.b = objects;
        }
    }
}
