package unnamed;

/**
 * Stand-in for Media3: the format of a media track.
 */
public final class DescriptorExtra {
}
