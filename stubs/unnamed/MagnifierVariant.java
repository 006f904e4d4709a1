package unnamed;

/**
 * Stand-in for Compose foundation: PlatformMagnifierFactory, the API 28 magnifier (LEGACY) or the
 * API 29+ one with size and zoom (MODERN).
 */
public enum MagnifierVariant {
    LEGACY,
    MODERN
}
