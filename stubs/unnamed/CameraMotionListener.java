package unnamed;

/**
 * Stand-in for Media3: receives camera-motion samples of a 360 video.
 */
public interface CameraMotionListener {
    /** The rotation of the camera at the given time, relative to the stream, in microseconds. */
    void onCameraMotion(long timeUs, float[] rotation);

    /** Called after a seek or when the renderer is disabled: earlier rotations no longer apply. */
    void onCameraMotionReset();
}
