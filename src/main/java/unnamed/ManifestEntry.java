package unnamed;

/**
 * Marks an entry of a manifest (NamedList); callers read the entry's fields directly.
 */
public interface ManifestEntry {
}
