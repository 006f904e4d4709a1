package unnamed;

/**
 * Stand-in for Compose Material3: the when-mapping of the text field decoration over InputPhase
 * ordinals. Case 1 (Focused, UnfocusedNotEmpty) shows the label small above the text; case 2
 * (UnfocusedEmpty) shows it in the large style where the text goes.
 */
public final class DecorationWhenMappings {
    public static final int[] phaseCases = {1, 2, 1};

    private DecorationWhenMappings() {
    }
}
