package unnamed;

/**
 * Stand-in for Media3's SphericalGLSurfaceView, the view of 360° video: the player hands its
 * frame and camera-motion events to the listeners the view's scene renderer sets here. This
 * stand-in draws no sphere.
 */
public class SphericalView {
    public FrameMetadataListener frameMetadataListener;
    public CameraMotionListener cameraMotionListener;

    public final FrameMetadataListener getVideoFrameMetadataListener() {
        return this.frameMetadataListener;
    }

    public final CameraMotionListener getCameraMotionListener() {
        return this.cameraMotionListener;
    }
}
