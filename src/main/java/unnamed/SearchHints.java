package unnamed;

/**
 * An entry of the list StoreSetupWorker kind 0 selects from. That kind only checks its entries
 * against null and hands the list on to ValueEquality.select; no file builds it, and nothing
 * reads a member of an entry.
 */
public final class SearchHints {
}
