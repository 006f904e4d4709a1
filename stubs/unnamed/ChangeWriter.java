package unnamed;

/**
 * Stand-in for Compose runtime: ComposerChangeListWriter, which records a composer's changes into
 * its target change list; deferred marks changes held back until a group ends.
 */
public final class ChangeWriter {
    public StreamCloser target = new StreamCloser();
    public boolean deferred;
}
