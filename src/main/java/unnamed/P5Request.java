package unnamed;

/**
 * What stage 0 of P5ConversionTask hands to both children it launches (TorrentCoroutine kind 1
 * and SuspendBlock kind 5); they read it, the task itself only passes it on.
 */
public final class P5Request {
}
