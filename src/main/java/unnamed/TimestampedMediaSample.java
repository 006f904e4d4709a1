/*
 * DecoderBuffer extended with a public, mutable timestampUs field.
 */
package unnamed;

final public class TimestampedMediaSample extends DecoderBuffer {

    public long timestampUs;
}
