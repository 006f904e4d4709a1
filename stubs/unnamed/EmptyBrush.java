package unnamed;

/**
 * Stand-in for Compose UI text: TextForegroundStyle.Unspecified, the foreground style that sets
 * nothing: no brush, the unspecified color and no alpha.
 */
public final class EmptyBrush implements Quantity {
    public static final EmptyBrush NONE = new EmptyBrush();

    private EmptyBrush() {
    }

    @Override
    public Brush getUnit() {
        return null;
    }

    @Override
    public long getRawValue() {
        return ColorValues.UNSPECIFIED;
    }

    @Override
    public float getAmount() {
        return Float.NaN;
    }

    /** takeOrElse: an unspecified style gives the fallback's. */
    @Override
    public Quantity convert(ClickAction fallback) {
        return (Quantity) fallback.invoke();
    }

    @Override
    public Quantity plus(Quantity other) {
        return HashUtils.combine(this, other);
    }
}
