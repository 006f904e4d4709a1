package unnamed;

/**
 * Stand-in for Compose Material 3: the colour scheme roles (ColorSchemeKeyTokens) used.
 */
public enum ContainerType {
    Primary,
    SecondaryContainer
}
