/*
 * Decodes bytes from an InputStream into chars with a CharsetDecoder that replaces malformed or
 * unmappable input instead of failing. A pooled byte array backs byteBuffer, which stays in read
 * mode between calls: read decodes what is buffered, then compacts, refills from the stream and
 * flips back before decoding again. close returns the array to the pool and closes the stream,
 * after which read fails its null check.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;

public final class ByteStreamCharReader extends Reader {
    public ByteBuffer byteBuffer;
    public final InputStream input;
    public final CharsetDecoder decoder;

    public ByteStreamCharReader(InputStream input, Charset charset) {
        this.input = input;
        CharsetDecoder charsetDecoder = charset.newDecoder();
        CodingErrorAction action = CodingErrorAction.REPLACE;
        this.decoder = charsetDecoder.onMalformedInput(action).onUnmappableCharacter(action);
        // The buffer wraps a pooled array, and flipping it right away sets its limit to 0, so it
        // starts empty and the first read goes straight to a stream fill.
        ByteBuffer byteBufferWrap = ByteBuffer.wrap((byte[]) BufferPools.BYTE_ARRAYS.acquire());
        this.byteBuffer = byteBufferWrap;
        ((Buffer) byteBufferWrap).flip();
    }

    @Override
    public final void close() throws IOException {
        // A second close returns here, so the array goes back to the pool only once.
        if (this.byteBuffer == null) {
            return;
        }
        BufferPools.BYTE_ARRAYS.release(this.byteBuffer.array());
        this.byteBuffer = null;
        this.input.close();
    }

    @Override
    public final int read(char[] cArr, int i, int i2) throws IOException {
        java.util.Objects.requireNonNull(this.byteBuffer);
        CharBuffer charBufferWrap = CharBuffer.wrap(cArr, i, i2);
        // wrap(arr, off, len) sets the position to off; slicing makes position 0 mean off, so
        // position() counts only chars written by this call, e.g. off 5 and len 10 give a slice
        // with position 0 and capacity 10.
        if (charBufferWrap.position() != 0) {
            charBufferWrap = charBufferWrap.slice();
        }
        boolean endOfInput = false;
        while (true) {
            CoderResult coderResultDecode = this.decoder.decode(this.byteBuffer, charBufferWrap, endOfInput);
            if (coderResultDecode.isUnderflow()) {
                if (!endOfInput && charBufferWrap.hasRemaining()) {
                    InputStream source = this.input;
                    // stop early when some chars are ready and reading more would block
                    if (charBufferWrap.position() > 0) {
                        // An exception from available() ends the read the same way as zero
                        // available bytes, returning what is already decoded.
                        try {
                            if (source.available() <= 0) {
                                break;
                            }
                        } catch (IOException unused) {
                            break;
                        }
                    }
                    // compact moves undecoded leftover bytes, such as a partial multi-byte
                    // sequence, to the front and switches to write mode so new bytes land after
                    // them.
                    this.byteBuffer.compact();
                    int iRead;
                    // The finally flip restores read mode even when the stream read throws, so
                    // later decode calls see valid bytes.
                    try {
                        int iPosition = this.byteBuffer.position();
                        iRead = source.read(this.byteBuffer.array(), this.byteBuffer.arrayOffset() + iPosition, this.byteBuffer.limit() - iPosition);
                        if (iRead >= 0) {
                            if (iRead == 0) {
                                // A read of zero bytes is reported as an IOException rather than
                                // retried.
                                throw new IOException("Underlying input stream returned zero bytes");
                            }
                            ((Buffer) this.byteBuffer).position(iPosition + iRead);
                        }
                    } finally {
                        ((Buffer) this.byteBuffer).flip();
                    }
                    if (iRead >= 0) {
                        continue;
                    }
                    // On -1 the decoder runs again with endOfInput true, so trailing bytes are
                    // decoded or replaced; with nothing decoded and nothing buffered there is
                    // nothing left and the loop stops.
                    endOfInput = true;
                    if (charBufferWrap.position() != 0 || this.byteBuffer.hasRemaining()) {
                        continue;
                    }
                }
            } else if (!coderResultDecode.isOverflow()) {
                // Results that are neither underflow nor overflow are raised as exceptions.
                coderResultDecode.throwException();
                continue;
            }
            break;
        }
        if (endOfInput) {
            // After a decode with endOfInput true, the decoder must be reset before it will accept
            // another decode call.
            this.decoder.reset();
        }
        if (charBufferWrap.position() == 0) {
            // -1 only when the stream ended and this call produced no chars; 0 when no chars could
            // be written, e.g. a zero-length request.
            return endOfInput ? -1 : 0;
        }
        return charBufferWrap.position();
    }
}
