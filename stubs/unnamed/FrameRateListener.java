package unnamed;

/**
 * Stand-in for Media3's VideoFrameReleaseHelper display listener, kept by a
 * SurfaceFrameRateController; the first-commit code only stores it.
 */
public interface FrameRateListener {
}
