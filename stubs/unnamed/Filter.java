package unnamed;

/**
 * Stand-in for Compose foundation: TextContextMenuComponent, an entry of a text context menu
 * (an item or the separator).
 */
public class Filter {
}
