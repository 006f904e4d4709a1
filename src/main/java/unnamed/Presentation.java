package unnamed;

/**
 * The list of handlers an incomplete job state presents (kotlinx's NodeList); states without one
 * return null.
 */
public class Presentation {
}
