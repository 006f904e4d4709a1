package unnamed;

import java.nio.charset.Charset;

/**
 * One segment of a QR encoding (ZXing's ResultList.ResultNode): length characters from position
 * in mode, with the charset at charsetIndex of the encoder options (the owner's tertiary).
 */
public final class Item2 {
    public final SnapshotPool owner;
    public final Mode mode;
    public final int position;
    public final int charsetIndex;
    public final int length;

    public Item2(SnapshotPool owner, Mode mode, int position, int charsetIndex, int length) {
        this.owner = owner;
        this.mode = mode;
        this.position = position;
        this.charsetIndex = charsetIndex;
        this.length = length;
    }

    private String segment() {
        String text = ((ActionList) this.owner.tertiary).text;
        return text.substring(this.position, this.position + this.length);
    }

    private Charset charset() {
        return ((ActionList) this.owner.tertiary).charsets[this.charsetIndex];
    }

    /** The bytes of a BYTE segment in its charset; other modes count characters. */
    public int byteLength() {
        return this.mode == Mode.BYTE ? segment().getBytes(charset()).length : this.length;
    }

    @Override
    public String toString() {
        return this.mode + "(" + (this.mode == Mode.ECI ? charset().displayName() : segment()) + ")";
    }
}
