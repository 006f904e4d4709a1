package unnamed;

/**
 * Stand-in for Compose foundation text: CrossStatus, whether a selection's start lies after its
 * end (CROSSED), before it (NOT_CROSSED) or on it (COLLAPSED).
 */
public enum Direction {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED
}
