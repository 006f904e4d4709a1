package unnamed;

import java.nio.ByteBuffer;

/**
 * The fields of an AV1 sequence header that frame headers need (AV1 spec 5.5): a
 * reduced_still_picture_header, b decoder_model_info_present_flag, c frame_id_numbers_present_flag,
 * d seq_force_screen_content_tools, e seq_force_integer_mv, f OrderHintBits. Headers that use a
 * feature this parser skips raise ox1.
 */
public final class qx1 {
    public final boolean a;
    public final boolean b;
    public final boolean c;
    public final boolean d;
    public final boolean e;
    public final int f;

    private final byte[] data;
    private int bitPosition;

    public qx1(px1 obu) throws ox1 {
        if (obu.a != 1) {
            throw new IllegalArgumentException("not a sequence header OBU: " + obu.a);
        }
        ByteBuffer payload = obu.b;
        this.data = new byte[payload.remaining()];
        // Reads through a read-only view, so the payload's position stays where it was.
        payload.asReadOnlyBuffer().get(this.data);
        skip(4); // seq_profile, still_picture
        this.a = bit();
        if (this.a) {
            throw new ox1();
        }
        boolean timingInfoPresent = bit();
        if (timingInfoPresent) {
            skip(64); // num_units_in_display_tick, time_scale
            if (bit()) { // equal_picture_interval
                skipUvlc(); // num_ticks_per_picture_minus_1
            }
            this.b = bit();
            if (this.b) {
                skip(47); // decoder_model_info()
            }
        } else {
            this.b = false;
        }
        boolean initialDisplayDelayPresent = bit();
        int operatingPoints = bits(5) + 1;
        for (int i = 0; i < operatingPoints; i++) {
            skip(12); // operating_point_idc
            if (bits(5) > 7) { // seq_level_idx
                skip(1); // seq_tier
            }
            if (this.b) {
                throw new ox1();
            }
            if (initialDisplayDelayPresent && bit()) {
                skip(4); // initial_display_delay_minus_1
            }
        }
        int widthBits = bits(4) + 1;
        int heightBits = bits(4) + 1;
        skip(widthBits + heightBits); // max_frame_width_minus_1, max_frame_height_minus_1
        this.c = bit();
        if (this.c) {
            throw new ox1();
        }
        skip(7); // superblock size, filter intra, intra edge, interintra, masked, warped, dual filter
        boolean enableOrderHint = bit();
        if (enableOrderHint) {
            skip(2); // enable_jnt_comp, enable_ref_frame_mvs
        }
        // seq_choose_screen_content_tools set means SELECT_SCREEN_CONTENT_TOOLS (treated as on).
        this.d = bit() || bit();
        if (this.d) {
            this.e = bit() || bit();
        } else {
            this.e = true;
        }
        this.f = enableOrderHint ? bits(3) + 1 : 0;
    }

    private boolean bit() {
        int index = this.bitPosition >> 3;
        boolean set = index < this.data.length && (this.data[index] & 0x80 >> (this.bitPosition & 7)) != 0;
        this.bitPosition++;
        return set;
    }

    private int bits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            value = value << 1 | (bit() ? 1 : 0);
        }
        return value;
    }

    private void skip(int count) {
        this.bitPosition += count;
    }

    private void skipUvlc() {
        int leadingZeros = 0;
        while (!bit() && leadingZeros < 32) {
            leadingZeros++;
        }
        skip(leadingZeros);
    }
}
