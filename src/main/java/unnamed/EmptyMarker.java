package unnamed;

// Not final: ComposeEmpty, the composer's empty-slot marker, is typed EmptyMarker by some callers.
public class EmptyMarker extends BaseMarker {
    /**
     * Single shared instance.
     */
    public static final EmptyMarker INSTANCE = new EmptyMarker();
}
