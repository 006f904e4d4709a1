/*
 * Fans frame-metadata and camera-motion callbacks out to up to two listeners each: the pair taken
 * from a SphericalView, then the pair set directly. onValueChanged installs them by message type,
 * and any listener left null is skipped when callbacks arrive.
 */
package unnamed;

import android.media.MediaFormat;

public final class FrameListenerProxy implements FrameMetadataListener, CameraMotionListener, ValueChangeListener {
    public CameraMotionListener cameraMotionListener;
    public FrameMetadataListener videoFrameMetadataListener;
    /**
     * Set only through message 10000 from a SphericalView, and cleared together when that payload
     * is null.
     */
    public FrameMetadataListener pendingFrameMetadataListener;
    public CameraMotionListener pendingCameraMotionListener;

    @Override
    public final void onCameraMotionReset() {
        // The view's listener is called before the directly set one, and the same order holds for
        // the other two callbacks.
        if (pendingCameraMotionListener != null) {
            pendingCameraMotionListener.onCameraMotionReset();
        }
        if (cameraMotionListener != null) {
            cameraMotionListener.onCameraMotionReset();
        }
    }

    @Override
    public final void onFrameAboutToRender(long presentationTime, long releaseTime, DescriptorExtra format, MediaFormat mediaFormat) {
        if (pendingFrameMetadataListener != null) {
            pendingFrameMetadataListener.onFrameAboutToRender(presentationTime, releaseTime, format, mediaFormat);
        }
        if (videoFrameMetadataListener != null) {
            videoFrameMetadataListener.onFrameAboutToRender(presentationTime, releaseTime, format, mediaFormat);
        }
    }

    @Override
    public final void onValueChanged(int messageType, Object payload) {
        // Message 7 replaces the frame-metadata listener and 8 the camera-motion listener, where a
        // null payload just stops those calls; 10000 replaces the view pair, and other types
        // change nothing.
        switch (messageType) {
            case 7:
                videoFrameMetadataListener = (FrameMetadataListener) payload;
                break;
            case 8:
                cameraMotionListener = (CameraMotionListener) payload;
                break;
            case 10000:
                SphericalView view = (SphericalView) payload;
                if (view == null) {
                    pendingFrameMetadataListener = null;
                    pendingCameraMotionListener = null;
                    return;
                } else {
                    pendingFrameMetadataListener = view.getVideoFrameMetadataListener();
                    pendingCameraMotionListener = view.getCameraMotionListener();
                    return;
                }
            default:
                break;
        }
    }

    @Override
    public final void onCameraMotion(long time, float[] rotation) {
        if (pendingCameraMotionListener != null) {
            pendingCameraMotionListener.onCameraMotion(time, rotation);
        }
        if (cameraMotionListener != null) {
            cameraMotionListener.onCameraMotion(time, rotation);
        }
    }
}
