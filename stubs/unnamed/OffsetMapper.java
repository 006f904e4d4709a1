package unnamed;

/**
 * Stand-in for Compose UI text: OffsetMapping between the original and the shown text.
 */
public interface OffsetMapper {
    int originalToTransformed(int offset);

    /** originalToTransformed under its shrunk name. */
    default int n(int offset) {
        return originalToTransformed(offset);
    }

    /** originalToTransformed under the name some callers use. */
    default int map(int offset) {
        return originalToTransformed(offset);
    }
}
