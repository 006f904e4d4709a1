package unnamed;

/**
 * Stand-in for Compose UI: FocusState (FocusStateImpl), the focus state of a focus target.
 * a() is hasFocus (the target or a child holds focus), b() and isLoaded() are isFocused (the
 * target itself holds focus), value() is isFocused boxed for a state holder.
 */
public enum LoadStatus {
    ACTIVE,
    ACTIVE_PARENT,
    CAPTURED,
    INACTIVE;

    public boolean a() {
        return this != INACTIVE;
    }

    public boolean b() {
        return this == ACTIVE || this == CAPTURED;
    }

    public boolean isLoaded() {
        return b();
    }

    public Object value() {
        return Boolean.valueOf(b());
    }
}
