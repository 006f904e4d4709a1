package unnamed;

/**
 * Stand-in for Compose runtime: MutableState under its shrunk name (ObservableState is one).
 */
public interface kt1 extends StateHolder, aw2 {
}
