/*
 * Exercises two media paths. HevcTsOutput is fed HEVC NAL units through a recording TrackSink. The
 * test expects it to pass plain frames on unchanged once the next access unit begins. When an RPU
 * arrives while the native NovaDovi converter is unavailable, the stream should fail with a
 * message naming libdovi. M2tsDataSource over a local MediaDataSource is expected to detect a file
 * of 4-byte-prefixed packets through M2tsProbe and read out only the 188-byte transport packets.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uz.vidda.novamedia.media.dv.NovaDovi;

@RunWith(RobolectricTestRunner.class)
public class DolbyVisionTest {
    /** What the extractor's real track output receives. */
    static final class Sink implements TrackSink {
        /**
         * Records, in arrival order, each format, the concatenation of all sample bytes and the
         * time of each sample.
         */
        final ArrayList<DescriptorExtra> formats = new ArrayList<>();
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        final ArrayList<Long> samples = new ArrayList<>();

        public void format(DescriptorExtra format) { formats.add(format); }
        public void appendBytes(int length, ParsableBytes data) { sampleBytes(data, length, 0); }
        /**
         * Copies length bytes starting at the buffer's current position and then skips past them,
         * consuming the data the way a track output does.
         */
        public void sampleBytes(ParsableBytes data, int length, int part) {
            bytes.write(data.data, data.position, length);
            data.skipBytes(length);
        }
        public void setDurationUs(long durationUs) { }
        public void sampleMetadata(long timeUs, int flags, int size, int offset, EncryptionData crypto) { samples.add(timeUs); }
        public int sampleInput(DataReader input, int length, boolean allowEnd) { return -1; }
    }

    /**
     * Each write gets its own copy of the NAL bytes, so idr can still be compared after it has
     * been written twice.
     */
    private static void write(HevcTsOutput out, byte[] nal) {
        out.sampleBytes(new ParsableBytes(nal.clone()), nal.length, 0);
    }

    @Test
    public void hevcFramesPassAndAnRpuWithoutTheNativeConverterStopsTheStream() {
        assertFalse(NovaDovi.AVAILABLE);
        Sink sink = new Sink();
        HevcTsOutput out = new HevcTsOutput(sink, new DvSession());
        FormatBuilder hevc = new FormatBuilder();
        hevc.sampleMimeType = "video/hevc";
        out.format(new DescriptorExtra(hevc));
        byte[] idr = {0, 0, 0, 1, 0x26, 0x01, 0x11, 0x22};
        byte[] rpu = {0, 0, 0, 1, 0x7C, 0x01, 0x33, 0x44};
        write(out, idr);
        // Flag 1 at time 0 opens the first unit; the second unit starts at 40000 µs.
        out.sampleMetadata(0L, 1, idr.length, 0, null);
        write(out, idr);
        out.sampleMetadata(40000L, 0, idr.length, 0, null);
        // The first access unit (no RPU) went on unchanged once the next one began.
        assertEquals("video/hevc", sink.formats.get(0).sampleMimeType);
        assertArrayEquals(idr, sink.bytes.toByteArray());
        // Only the first unit has been emitted so far; the second is still held.
        assertEquals(Collections.singletonList(0L), sink.samples);
        // An RPU following a BL frame needs libdovi; without it the stream fails instead of
        // silently dropping to HDR.
        write(out, rpu);
        // flushPending pushes out the held unit, which contains the RPU, so it throws. The sample
        // count stays at 1, so nothing more reached the sink.
        IllegalStateException e = assertThrows(IllegalStateException.class, out::flushPending);
        assertTrue(e.getMessage(), e.getMessage().contains("libdovi"));
        assertEquals(1, sink.samples.size());
    }

    @Test
    public void m2tsPacketsAreUnwrappedToTransportPackets() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ByteArrayOutputStream m2ts = new ByteArrayOutputStream();
        ByteArrayOutputStream ts = new ByteArrayOutputStream();
        // Each M2TS packet is a 4-byte prefix followed by a 188-byte packet that starts with 0x47,
        // while ts collects the bare packets. Three packets give 576 bytes on disk and 564 bytes
        // expected out.
        for (int i = 0; i < 3; i++) {
            byte[] packet = new byte[188];
            packet[0] = 0x47;
            packet[1] = (byte) i;
            m2ts.write(new byte[] {0, 0, 0, (byte) i});
            m2ts.write(packet);
            ts.write(packet);
        }
        File file = new File(context.getCacheDir(), "clip.m2ts");
        Files.write(file.toPath(), m2ts.toByteArray());
        Episode episode = new Episode("c", "clip.m2ts", Uri.fromFile(file).toString(), "local", "local", null, null, 32 | 16384);
        M2tsProbe probe = new M2tsProbe();
        M2tsDataSource source = new M2tsDataSource(new MediaDataSource(context, new ArrayList<>(), episode, length -> null), probe);
        // open returns the unwrapped length, 3 × 188 = 564, and marks the probe as M2TS.
        long length = source.open(new DataSpec(Uri.fromFile(file), 1, null, Collections.emptyMap(), 0L, -1L, null, 0));
        assertEquals(Boolean.TRUE, probe.isM2ts);
        assertEquals(3 * 188L, length);
        ByteArrayOutputStream read = new ByteArrayOutputStream();
        // The 100-byte buffer is smaller than one packet, so reads cross packet boundaries. The
        // loop ends once read returns 0 or less.
        byte[] buffer = new byte[100];
        for (int n; (n = source.read(buffer, 0, buffer.length)) > 0; ) {
            read.write(buffer, 0, n);
        }
        source.close();
        assertArrayEquals(ts.toByteArray(), read.toByteArray());
    }
}
