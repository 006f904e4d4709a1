package unnamed;

/**
 * Stand-in for Compose foundation: the text context menu's data provider.
 */
public interface TextMenuSource {
    TextMenuData data();
}
