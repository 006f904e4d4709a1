package unnamed;

/**
 * Stand-in for the AndroidX core type that ContentCaptureSessionCompat (ContentCaptureBridge)
 * implements; no member of it is called.
 */
public interface BridgeApi {
}
