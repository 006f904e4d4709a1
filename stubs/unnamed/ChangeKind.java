package unnamed;

/**
 * Stand-in for Compose UI: why a layout node waits for remeasure or relayout (the pending-change
 * kinds of MeasureAndLayoutDelegate), in the order the scheduler switches on.
 */
public enum ChangeKind {
    Measure,
    Layout,
    LookaheadMeasure,
    LookaheadLayout
}
