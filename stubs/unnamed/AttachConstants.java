package unnamed;

/**
 * Stand-in for Compose foundation: the input mode a text field attaches with (1, text).
 */
public abstract class AttachConstants {
    public static final int MODE = 1;
}
