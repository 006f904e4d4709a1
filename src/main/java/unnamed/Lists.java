package unnamed;

/**
 * Kotlin's list builders as the Java code calls them; each hands on to kotlin.collections.
 */
public abstract class Lists {
}
