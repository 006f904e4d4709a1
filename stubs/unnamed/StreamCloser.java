package unnamed;

/**
 * Stand-in for Compose runtime: ChangeList, the changes a composer records to apply later. The
 * stand-in composer applies its changes as it goes, so the list holds none.
 */
public final class StreamCloser {
}
