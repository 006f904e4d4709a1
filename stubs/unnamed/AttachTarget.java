package unnamed;

/**
 * Stand-in for Compose foundation: the legacy text input node that a text field attaches to its
 * platform input service (the stand-in has no platform text input, so it only keeps its place).
 */
public final class AttachTarget {
}
