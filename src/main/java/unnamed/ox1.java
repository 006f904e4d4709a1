package unnamed;

/**
 * Thrown when an AV1 header uses a feature the sample-dependency parser does not handle; the
 * caller then treats the samples as if nothing were known about them.
 */
public final class ox1 extends Exception {
}
