package unnamed;

/**
 * Adds no members of its own to Descriptor.
 */
public interface MotionScaleSource extends Descriptor {
}
