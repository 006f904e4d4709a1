package unnamed;

/**
 * Stand-in for Compose UI: composition locals read by the text field's cursor (whether the
 * cursor blinks, and the window information).
 */
public abstract class LocalsHolder {
    public static final TextStyleKey LOCAL_ANIMATION_FLAG = new TextStyleKey(() -> Boolean.TRUE);
    public static final TextStyleKey LOCAL_WINDOW_INFO = new TextStyleKey(WindowInfoImpl::new);
}
