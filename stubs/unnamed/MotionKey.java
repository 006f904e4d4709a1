package unnamed;

/**
 * Stand-in for Compose Material3: the keys of the motion scheme's animation specs (spatial specs
 * move things, effects specs fade or recolour them).
 */
public enum MotionKey {
    DefaultSpatial,
    FastSpatial,
    SlowSpatial,
    DefaultEffects,
    FastEffects,
    SlowEffects
}
