/*
 * Collects HEVC bytes from a transport stream in a growable buffer through append, and flushFrame
 * hands the buffered bytes on as one sample to an HevcTsOutput's sink. When the range being
 * flushed holds a Dolby Vision RPU, flushFrame checks its NAL units, inspects the RPU through
 * NovaDovi and switches the output format to Dolby Vision profile 7. After the first such frame,
 * every later frame must carry an RPU.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

import uz.vidda.novamedia.media.dv.NovaDovi;

public final class DolbyTsParser {
   public final SinkCallback output;
   public byte[] buffer;
   public int length;
   public long frameEnd;
   public int frameFlags;
   public long frameTimeUs;
   public long frameStart;
   /**
    * Absolute stream position of buffer[0]; subtracting it turns positions such as frameEnd into
    * buffer indices.
    */
   public long bufferOffset;
   public boolean finished;
   public boolean resumed;

   public DolbyTsParser(SinkCallback output) {
      super();
      this.output = output;
      this.buffer = new byte[8192];
      this.frameStart = -1L;
   }

   /**
    * Emits buffer[0, frameEnd) as one sample, widened to endPosition when the bytes between
    * frameEnd and endPosition contain an RPU; each failure is reported through Failures and
    * returns without emitting.
    */
   public final void flushFrame(long endPosition) {
      long basePosition = this.bufferOffset;
      int offset = (int)(this.frameEnd - basePosition);
      int end = (int)(endPosition - basePosition);
      if (containsRpu(offset, end, this.buffer)) {
         // Every NAL unit of an access unit carrying an RPU has to be a valid, supported one
         byte[] data = this.buffer;
         int nals = 0;
         while (offset < end) {
            int startCode = startCodeLength(offset, end, data);
            // Zero bytes between NAL units are skipped as padding; any other byte where a start
            // code was expected is rejected.
            if (startCode == 0) {
               if (data[offset] == (byte)0) {
                  ++offset;
                  continue;
               }

               Failures.illegalState("Dolby TS: повреждённый суффикс кадра");
               return;
            }

            offset += startCode;
            if (offset + 1 < end) {
               byte header = data[offset];
               // The forbidden bit must be clear and the temporal id field nonzero; type is the
               // six-bit nal_unit_type, and apart from 62 and 63 only HEVC end-of-sequence,
               // end-of-bitstream and filler units (36 to 38) may appear.
               if ((header & 128) == 0 && (data[offset + 1] & 7) != 0) {
                  int type = (header & 126) >> 1;
                  if (type != 62 && type != 63 && type != 36 && type != 37 && type != 38) {
                     Failures.illegalState("Dolby TS: требуется отдельное связывание BL/EL");
                     return;
                  }

                  if (++nals <= 65536) {
                     offset += 2;

                     while (offset < end && startCodeLength(offset, end, data) == 0) {
                        ++offset;
                     }
                     continue;
                  }

                  Failures.illegalState("Dolby TS: слишком много NAL");
                  return;
               }
            }

            // Reached when fewer than two header bytes follow a start code, or when the header
            // fails the bit checks above.
            Failures.illegalState("Dolby TS: неполный NAL");
            return;
         }

         offset = end;
      }

      // 33554432 is 32 × 1048576, so one sample is capped at 32 MiB.
      if (offset <= 33554432) {
         byte[] data = this.buffer;
         long timestampUs = this.frameTimeUs;
         int flags = this.frameFlags;
         HevcTsOutput target = (HevcTsOutput)this.output.target;
         TrackSink sampleOutput = target.output;
         DescriptorExtra format = target.inputFormat;
         if (format != null) {
            boolean rpu = containsRpu(0, offset, data);
            // Frames without an RPU pass through unchanged until the first Dolby Vision frame sets
            // seenKeyFrame; after that a missing RPU is a failure.
            if (rpu || target.seenKeyFrame) {
               if (!rpu) {
                  Failures.illegalState("Dolby TS: у BL-кадра нет RPU. Старая метаинформация не используется");
                  return;
               }

               if (!NovaDovi.AVAILABLE) {
                  Failures.illegalState("Dolby TS: libdovi недоступна; переход в HDR запрещён");
                  return;
               }

               // The direct scratch buffer is reused across frames and only replaced when a sample
               // exceeds its capacity.
               if (target.scratch.capacity() < offset) {
                  target.scratch = ByteBuffer.allocateDirect(offset);
               }

               ((Buffer)target.scratch).clear();
               target.scratch.put(data, 0, offset);
               ((Buffer)target.scratch).flip();
               long info = NovaDovi.inspect(target.scratch);
               // inspect packs its result into a long: a negative value is rejected, bits 16 to 23
               // must equal 1, bit 24 (16777216) must be set, and the low eight bits give the
               // profile.
               if (info < 0L || (info >>> 16 & 255L) != 1L || (16777216L & info) == 0L) {
                  Failures.illegalState("Dolby TS: повреждённый RPU или неоднозначная привязка к BL");
                  return;
               }

               int profile = (int)(info & 255L);
               if (profile != 7) {
                  Failures.illegalState("Dolby TS: найден P" + profile + ", но уровень/совместимость контейнера не установлены. Этот вариант пока не поддержан");
                  return;
               }

               target.seenKeyFrame = true;
               DolbyVisionEntry entry = new DolbyVisionEntry(profile);
               MetadataList existing = format.metadata;
               // The Dolby Vision entry is appended to any existing metadata, and codecs is
               // cleared so the previous codecs string is not carried into the new format.
               MetadataList metadata = existing != null ? existing.copyWithAppended(entry) : new MetadataList(new MetadataEntry[]{entry});
               FormatBuilder builder = format.buildUpon();
               builder.sampleMimeType = MimeTypeUtil.normalize("video/dolby-vision");
               builder.codecs = null;
               builder.metadata = metadata;
               format = new DescriptorExtra(builder);
            }

            // The format is sent only when it differs from the last one sent.
            if (!Equality.areEqual(target.pendingFormat, format)) {
               sampleOutput.format(format);
               target.pendingFormat = format;
            }

            // The sample always starts at buffer index 0 and is offset bytes long.
            sampleOutput.appendBytes(offset, new ParsableBytes(data, offset));
            sampleOutput.sampleMetadata(timestampUs, flags, offset, 0, null);
            return;
         }

         Failures.illegalState("Required value was null.");
         return;
      }

      Failures.illegalState("Dolby TS: кадр превышает 32 МиБ");
   }

   /**
    * A buffer grown past 1 MiB (1048576 bytes) is replaced by a fresh 8 KiB one, so one large
    * frame does not keep that memory held.
    */
   public final void reset() {
      this.length = 0;
      this.bufferOffset = 0L;
      this.frameStart = -1L;
      this.finished = false;
      this.resumed = false;
      if (this.buffer.length > 1048576) {
         this.buffer = new byte[8192];
      }

   }

   /**
    * Fails once finished is set, or when [offset, offset + length) lies outside data.
    */
   public final void append(int offset, int length, byte[] data) {
      if (!this.finished && offset >= 0 && length >= 0 && offset <= data.length - length) {
         int currentSize = this.length;
         // Subtracting instead of adding keeps currentSize + length from overflowing; 67174400 is
         // two 32 MiB frames plus 64 KiB.
         if (length <= 67174400 - currentSize) {
            int end = currentSize + length;
            byte[] current = this.buffer;
            if (end > current.length) {
               // Capacity at least doubles, never falls below what is needed and never exceeds the
               // cap: 8000 bytes held in 8192 plus 500 more gives max(8500, 16384) = 16384.
               this.buffer = Arrays.copyOf(current, Math.min(67174400, Math.max(end, current.length * 2)));
            }

            System.arraycopy(data, offset, this.buffer, this.length, length);
            this.length += length;
            return;
         }

         Failures.illegalState("HEVC TS: превышен лимит двух кадров");
         return;
      }

      Failures.illegalArgument("Invalid HEVC input range/state");
   }

   /**
    * True on a start code followed by NAL type 62, or by type 63 whose header two bytes later is
    * type 62; the scan stops once fewer than five bytes remain.
    */
   public static boolean containsRpu(int start, int end, byte[] data) {
      for(int index = start; index + 4 < end; ++index) {
         int startCode = startCodeLength(index, end, data);
         if (startCode != 0) {
            int headerIndex = startCode + index;
            if (headerIndex + 1 < end) {
               int type = (data[headerIndex] & 126) >> 1;
               if (type != 62) {
                  if (type != 63 || headerIndex + 3 >= end) {
                     continue;
                  }

                  headerIndex += 2;
                  if ((data[headerIndex] & 126) >> 1 != 62) {
                     continue;
                  }
               }

               return true;
            }
         }
      }

      return false;
   }

   /**
    * Returns 4 for 00 00 00 01, 3 for 00 00 01 and 0 otherwise, never reading at or past end.
    */
   public static int startCodeLength(int start, int end, byte[] data) {
      if (start + 3 < end && data[start] == (byte)0 && data[start + 1] == (byte)0 && data[start + 2] == (byte)0 && data[start + 3] == (byte)1) {
         return 4;
      } else {
         int length;
         if (start + 2 < end && data[start] == (byte)0 && data[start + 1] == (byte)0 && data[start + 2] == (byte)1) {
            length = 3;
         } else {
            length = 0;
         }

         return length;
      }
   }
}
