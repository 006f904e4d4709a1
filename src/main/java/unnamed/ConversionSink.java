package unnamed;

/**
 * A Kotlin function type.
 */
public interface ConversionSink extends kotlin.Function {
}
