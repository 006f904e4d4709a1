package unnamed;

/**
 * Options that stage 0 of P5ConversionTask passes on to its TorrentCoroutine child.
 */
public final class P5Options {
}
