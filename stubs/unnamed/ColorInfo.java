package unnamed;

/**
 * Stand-in for Media3's ColorInfo: colour space, range and transfer (C.COLOR_TRANSFER_*: 3 SDR,
 * 6 ST2084/PQ as HDR10 uses it, 7 HLG); -1 when unknown.
 */
public final class ColorInfo {
    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;

    public ColorInfo(int colorSpace, int colorRange, int colorTransfer) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
    }
}
