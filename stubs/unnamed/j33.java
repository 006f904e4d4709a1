package unnamed;

/**
 * Stand-in for Compose foundation: TextDragObserver, the callbacks of a handle drag (positions and
 * deltas are packed Offsets).
 */
public interface j33 {
    void onDown(long point);

    void onUp();

    void onStart(long startPoint);

    void onDrag(long delta);

    void onStop();

    void onCancel();
}
