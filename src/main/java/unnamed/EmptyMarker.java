package unnamed;

public final class EmptyMarker extends BaseMarker {
    /**
     * Single shared instance.
     */
    public static final EmptyMarker INSTANCE = new EmptyMarker();
}
