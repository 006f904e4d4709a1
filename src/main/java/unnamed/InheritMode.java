package unnamed;

/** Whether a popup window is secure (FLAG_SECURE): inherited from its parent, or set on or off. */
public enum InheritMode {
    Inherit,
    SecureOn,
    SecureOff
}
