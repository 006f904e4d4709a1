package unnamed;

/**
 * Maps the QR version size groups (1 small, 2 medium, 3 large) to the ordinals the encoder
 * switches on.
 */
public final class Ordinals {
    private Ordinals() {
    }

    public static int indexOf(int group) {
        return group - 1;
    }
}
