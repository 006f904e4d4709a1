/*
 * Sits in front of another TrackSink and, for an unencrypted video/hevc track, diverts sample
 * bytes into a DolbyTsParser instead of forwarding them. Bytes arriving before any format are
 * buffered up to 32 MiB; format then picks the route and replays them either to the wrapped output
 * or into the parser. On the HEVC route, sampleMetadata locates each sample inside the parser's
 * buffer, flushes the previous frame, discards bytes before the new one and records its bounds,
 * time and flags. flushPending closes the last frame at end of stream, and reset clears the parser
 * and the pre-format buffer.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.nio.ByteBuffer;

public final class HevcTsOutput implements TrackSink {
    public final TrackSink output;

    public final DolbyTsParser hevcReader;

    public boolean isHevc;
    public DescriptorExtra inputFormat;
    public DescriptorExtra pendingFormat;
    public boolean seenKeyFrame;

    public ByteBuffer scratch;
    public ByteArrayOutputStream pendingData;

    public HevcTsOutput(TrackSink output, DvSession options) {
        options.getClass();
        this.output = output;
        // Starts true, but sampleBytes buffers everything until inputFormat is set, so the value
        // only matters once format has decided it.
        isHevc = true;
        scratch = ByteBuffer.allocateDirect(8192);
        pendingData = new ByteArrayOutputStream();
        hevcReader = new DolbyTsParser(new SinkCallback(10, this));
    }

    @Override
    public void appendBytes(int max, ParsableBytes buffer) {
        HashUtils.writeSample(this, buffer, max);
    }

    @Override
    public int sampleInput(DataReader input, int length, boolean allowEndOfInput) {
        try {
            input.getClass();
            // Reads at most 16384 bytes per call into a fresh array; a caller asking for more gets
            // a shorter count and must call again.
            int readSize = Math.min(length, 16384);
            byte[] temp = new byte[readSize];
            int bytesRead = input.read(temp, 0, readSize);
            // A negative count means end of input: -1 is returned when allowed, otherwise
            // EOFException is raised.
            if (bytesRead < 0) {
                if (!allowEndOfInput) throw new EOFException();
                return -1;
            }
            ParsableBytes tmpBuffer = new ParsableBytes(temp, bytesRead);
            // Read bytes take the same path as pushed bytes, with param1 0, so they are buffered
            // or routed like any other sample data.
            sampleBytes(tmpBuffer, bytesRead, 0);
            return bytesRead;
        }
        catch (Throwable e) {
            // Checked exceptions such as EOFException leave unwrapped through sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    @Override
    public int readInput(DataReader input, int length, boolean allowEndOfInput) {
        return sampleInput(input, length, allowEndOfInput);
    }

    @Override
    public void format(DescriptorExtra format) {
        format.getClass();
        inputFormat = format;
        // A video/hevc track that carries DRM init data is treated as not HEVC and passed through
        // to the output unchanged.
        isHevc = Equality.areEqual(format.sampleMimeType, "video/hevc") &&
            format.drmInitData == null;
        if (!isHevc) {
            output.format(format);
            if (pendingData.size() > 0) {
                ParsableBytes tmp = new ParsableBytes(pendingData.toByteArray());
                output.appendBytes(pendingData.size(), tmp);
            }
        }
        else {
            if (pendingData.size() > 0) {
                byte[] payload = pendingData.toByteArray();
                hevcReader.append(0, payload.length, payload);
            }
        }
        // The buffer is replaced on both routes, so pre-format bytes are replayed once; a later
        // format call finds it empty.
        pendingData = new ByteArrayOutputStream();
    }

    @Override
    public void sampleBytes(ParsableBytes data, int size, int param1) {
        data.getClass();
        if (inputFormat == null) {
            // The limit counts bytes already buffered plus this chunk; 33554432 is 32 MiB, and a
            // chunk that would cross it is rejected whole.
            if ((long) pendingData.size() + size <= 33554432L) {
                pendingData.write(data.data, data.position, size);
                data.skipBytes(size);
                return;
            }
            CoroutineCheck.fail("TS: формат не найден в пределах 32 МиБ");
            return;
        }

        if (isHevc) {
            // A non-zero param1 on the HEVC route is rejected in the same way as encrypted sample
            // metadata.
            if (param1 != 0) {
                CoroutineCheck.fail("Защищённый TS не преобразуется");
                return;
            }
            else {
                byte[] payload = data.data;
                int off = data.position;
                hevcReader.append(off, size, payload);
                data.skipBytes(size);
            }
        }
        else {
            output.sampleBytes(data, size, param1);
        }
    }

    @Override
    public void sampleMetadata(long time, int flags, int size, int offset, EncryptionData encrypt) {
        if (!isHevc) {
            output.sampleMetadata(time, flags, size, offset, encrypt);
            return;
        }
        // Either an encryption object or the 0x40000000 flag bit rejects the sample before any
        // parser state changes.
        if (encrypt != null || (0x40000000 & flags) != 0) {
            CoroutineCheck.fail("Защищённый TS не преобразуется");
            return;
        }
        DolbyTsParser hp = this.hevcReader;
        long baseOffset = hp.bufferOffset;
        long bufferEnd = hp.length + baseOffset;
        // offset counts back from the end of the parser's buffer. Example: bufferOffset 1000 and
        // length 500 give bufferEnd 1500; offset 100 and size 200 give a sample from 1200 to 1400.
        long sampleEnd = bufferEnd - offset;
        long sampleStart = sampleEnd - size;

        // Rejects samples after flushPending, samples that are empty or over 32 MiB, and samples
        // not fully inside the buffered range.
        boolean invalidBounds
            = hp.finished
            || size <= 0
            || size > 33554432
            || offset < 0
            || sampleStart < baseOffset
            || sampleEnd > bufferEnd;
        if (invalidBounds) { CoroutineCheck.fail("HEVC TS: неверные границы кадра");
            return;
        }

        if (hp.frameStart < 0L) {
            // With no open frame, RPU data in the bytes before the first sample cannot be tied to
            // a frame and fails, unless a soft reset set resumed.
            if (!hp.resumed && DolbyTsParser.containsRpu(0, (int)(sampleStart - baseOffset), hp.buffer)) {
                CoroutineCheck.fail("Dolby TS: RPU без предшествующего BL; привязка кадра неизвестна");
                return;
            }
        } else if (sampleStart < hp.frameEnd) {
            CoroutineCheck.fail("HEVC TS: пересечение кадров");
            return;
        } else {
            hp.flushFrame(sampleStart);
        }
        // bufferOffset is read again rather than reusing baseOffset, so any change flushFrame made
        // counts. In the example above dropLen is 200, leaving 300 bytes that begin at the new
        // frame.
        int dropLen = (int)(sampleStart - hp.bufferOffset);
        byte[] buf = hp.buffer;
        System.arraycopy(buf, dropLen, buf, 0, hp.length - dropLen);
        hp.length -= dropLen;
        hp.bufferOffset = sampleStart;
        hp.frameStart = sampleStart;
        hp.frameEnd = sampleEnd;
        hp.frameTimeUs = time;
        hp.frameFlags = flags;
    }

    @Override
    public void setDurationUs(long timeUs) { output.setDurationUs(timeUs); }

    public void flushPending() {
        if (isHevc) {
            DolbyTsParser hp = hevcReader;
            if (!hp.finished) {
                // An open frame is closed at the end of everything buffered; with no open frame,
                // leftover RPU data has no frame to attach to and fails.
                if (hp.frameStart >= 0L) {
                    hp.flushFrame(hp.bufferOffset + hp.length);
                } else {
                    if (DolbyTsParser.containsRpu(0, hp.length, hp.buffer)) {
                        CoroutineCheck.fail("Dolby TS: метаданные без BL-кадра");
                        return;
                    }
                }
                // After this, sampleMetadata fails on the finished flag and this method does
                // nothing while the flag stays set.
                hp.finished = true;
                hp.length = 0;
                hp.frameStart = -1L;
            }
        }
    }

    public void reset(boolean softReset) {
        DolbyTsParser hp = hevcReader;
        if (softReset) {
            hp.reset();
            // resumed is set after reset so reset cannot clear it; it lifts the check for RPU data
            // before the first frame in sampleMetadata.
            hp.resumed = true;
        } else {
            hp.reset();
        }
        // inputFormat and isHevc are kept, so bytes after a reset follow the route already chosen
        // instead of being buffered.
        pendingData = new ByteArrayOutputStream();
        // A scratch buffer grown beyond 1 MiB is replaced by a fresh 8192-byte one; smaller ones
        // are kept.
        if (scratch.capacity() > 1_048_576) scratch = ByteBuffer.allocateDirect(8192);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
