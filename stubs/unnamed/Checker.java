package unnamed;

/**
 * Stand-in for Media3's Supplier<Boolean> as the playback loop polls it: true once the awaited
 * condition holds.
 */
public interface Checker {
    boolean check();
}
