/*
 * Describes an audio format together with the channel layouts it supports, either as an explicit
 * set of channel masks or only as a maximum channel count. DEFAULT is chosen once, when the class
 * loads, based on the platform API level. Equality and hashing cover format, count and mask set.
 */
package unnamed;

import android.os.Build;

import java.util.Objects;

import java.util.Iterator;
import java.util.Set;

public final class AudioProfile2 {
    /**
     * On API 33 and above this is format 2 with one mask for each channel count from 1 to 10, and
     * its maxChannelCount is derived from those masks. Below API 33 it is format 2 with a plain
     * maximum of 10 and no mask set.
     */
    public static final AudioProfile2 DEFAULT;
    public final int format;
    public final int maxChannelCount;
    public final FrozenSet channelMasks;

    static {
        AudioProfile2 audioProfile2;
        if (Build.VERSION.SDK_INT >= 33) {
            ChannelMaskBuilder builder = new ChannelMaskBuilder(4);
            for (int i = 1; i <= 10; i++) {
                builder.add(Logger.channelMaskForCount(i));
            }
            audioProfile2 = new AudioProfile2(2, builder.build());
        } else {
            audioProfile2 = new AudioProfile2(2, 10);
        }
        DEFAULT = audioProfile2;
    }

    public AudioProfile2(int i, int i2) {
        this.format = i;
        this.maxChannelCount = i2;
        // A null mask set means only the count is known; equals compares it through Objects.equals
        // and hashCode counts it as 0.
        this.channelMasks = null;
    }

    /**
     * maxChannelCount is the largest number of set bits in any mask: for masks 0b11 and 0b111111
     * it is 6, and an empty set gives 0.
     */
    public AudioProfile2(int i, Set set) {
        this.format = i;
        this.channelMasks = FrozenSet.copyOf(set);
        Iterator iterator = this.channelMasks.iterate();
        int i2 = 0;
        while (iterator.hasNext()) {
            i2 = Math.max(i2, Integer.bitCount(((Integer) iterator.next()).intValue()));
        }
        this.maxChannelCount = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioProfile2)) {
            return false;
        }
        AudioProfile2 audioProfile2 = (AudioProfile2) obj;
        if (this.format != audioProfile2.format || this.maxChannelCount != audioProfile2.maxChannelCount || !Objects.equals(this.channelMasks, audioProfile2.channelMasks)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = ((this.format * 31) + this.maxChannelCount) * 31;
        FrozenSet frozenSet = this.channelMasks;
        return i + (frozenSet == null ? 0 : frozenSet.hashCode());
    }

    @Override
    public final String toString() {
        return "AudioProfile[format=" + this.format + ", maxChannelCount=" + this.maxChannelCount + ", channelMasks=" + this.channelMasks + "]";
    }
}
