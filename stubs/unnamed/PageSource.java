package unnamed;

/**
 * Stand-in for Compose foundation: the content of one interval of a lazy list (what
 * LazyLayoutIntervalContent keeps per item range); an IndexWindow holds it with its range.
 */
public interface PageSource {
}
