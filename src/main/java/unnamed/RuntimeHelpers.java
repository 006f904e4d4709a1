package unnamed;

/**
 * Kotlin runtime checks as the Java code calls them; each hands on to kotlin-stdlib.
 */
public abstract class RuntimeHelpers {
}
