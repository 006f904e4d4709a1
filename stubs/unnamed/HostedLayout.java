package unnamed;

/**
 * Stand-in for Compose UI: the properties of a hosted (popup-like) layout, kept for the view layer.
 */
public final class HostedLayout {
    public final boolean focusable;
    public final boolean dismissOnBackPress;

    public HostedLayout(boolean focusable, boolean dismissOnBackPress) {
        this.focusable = focusable;
        this.dismissOnBackPress = dismissOnBackPress;
    }
}
