package unnamed;

/**
 * Stand-in for Compose UI: a text input service shared by every view when set (tests set one);
 * null lets each view keep its own.
 */
public abstract class ViewServices {
    public static volatile ViewService current;
}
