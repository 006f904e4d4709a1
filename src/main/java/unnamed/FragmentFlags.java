/*
 * A boolean flag wrapped with a kind that records which constructor built it. Kind 0 comes from
 * the two-argument constructor behind ENABLED and DISABLED, and it is the only kind with a custom
 * toString. Kind 1 sets the flag by reading bits from the start of a frame buffer and checking
 * them against header fields, throwing ox1 on combinations it rejects. Kind 3 creates an o03 and
 * calls clock.a for the player looper and the main looper, leaving flag false.
 */
package unnamed;

import android.os.Looper;

import java.nio.ByteBuffer;

import uz.vidda.novamedia.media.NovaPlayerActivity;

public final class FragmentFlags implements xt2 {
    public static final FragmentFlags ENABLED = new FragmentFlags(true, 0);
    public static final FragmentFlags DISABLED = new FragmentFlags(false, 0);
    public final int kind;

    /**
     * flag is not assigned here, so it keeps its default value of false.
     */
    public FragmentFlags(NovaPlayerActivity context, Looper playerLooper, r03 clock) {
        this.kind = 3;
        new o03(context.getApplicationContext());
        clock.a(playerLooper, null);
        clock.a(Looper.getMainLooper(), null);
    }

    public FragmentFlags(boolean flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    public boolean flag;

    @Override
    public String toString() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                // The printed value is the opposite of flag; for example, ENABLED prints
                // "IncorrectFragmentation{expected=false}".
                return "IncorrectFragmentation{expected=" + !this.flag + "}";
            default:
                return super.toString();
        }
    }

    public void setFlag(boolean fragmentation) {
        if (this.flag != fragmentation) {
            this.flag = fragmentation;
        }
    }

    public FragmentFlags(qx1 frameHeader, px1 frameBitArray) throws ox1 {
        this.kind = 1;
        boolean z = true;
        int type = frameBitArray.a;
        ByteBuffer byteBuffer = frameBitArray.b;
        // xn1.u is passed whether frameBitArray.a is 6 or 3.
        xn1.u(type == 6 || type == 3);
        // At most the first 4 bytes are copied, fewer if the buffer holds less. Reading through
        // asReadOnlyBuffer uses a separate position, so the caller's buffer position does not
        // move.
        int startLimit = Math.min(4, byteBuffer.remaining());
        byte[] frame = new byte[startLimit];
        byteBuffer.asReadOnlyBuffer().get(frame);
        wp scratchBits = new wp(frame, startLimit);
        if (frameHeader.a) {
            throw new ox1();
        }
        // If the first bit read is set, flag is false and no other bits or header fields are
        // checked.
        if (scratchBits.f()) {
            this.flag = false;
        } else {
            int frameType = scratchBits.g(2);
            boolean secondBit = scratchBits.f();
            if (frameHeader.b) {
                throw new ox1();
            }
            // If the bit after the 2-bit frameType is clear, flag is true.
            if (!secondBit) {
                this.flag = true;
            } else {
                // For frameType 3 or 0 this bit is not read and counts as true.
                boolean thirdBit = frameType != 3 && frameType != 0 ? scratchBits.f() : true;
                scratchBits.n();
                if (!frameHeader.d) {
                    throw new ox1();
                }
                if (scratchBits.f()) {
                    if (!frameHeader.e) {
                        throw new ox1();
                    }
                    scratchBits.n();
                }
                if (frameHeader.c) {
                    throw new ox1();
                }
                if (frameType != 3) {
                    scratchBits.n();
                }
                scratchBits.o(frameHeader.f);
                if (frameType != 2 && frameType != 0 && !thirdBit) {
                    scratchBits.o(3);
                }
                // For frameType 3 or 0 the value is fixed at 255, so flag is true. For other
                // types, flag is true only when the next 8 bits are nonzero; for example, bits
                // reading 0 give false.
                this.flag = (frameType != 3 && frameType != 0 ? scratchBits.g(8) : 255) == 0 ? false : z;
            }
        }
    }
}
