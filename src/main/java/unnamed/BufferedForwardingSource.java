/*
 * Reads a delegate body and runs finishBody at most once: when a read first reaches end of stream,
 * or on close if end was never reached; reads after end return -1.
 */
package unnamed;

public final class BufferedForwardingSource extends ForwardingSource {
   public boolean eof;

   @Override
   public final void close() {
      if (!closed) {
         if (!eof) {
            finishBody();
         }

         closed = true;
      }
   }

   @Override
   public final long read(long byteCount, IoBuffer sink) {
      if (!closed) {
         if (eof) {
            return -1L;
         } else {
            // byteCount is ignored and reused for the result; each call asks for up to 8192 bytes.
            byteCount = super.read(8192L, sink);
            if (byteCount == -1L) {
               eof = true;
               finishBody();
               byteCount = -1L;
            }

            return byteCount;
         }
      } else {
         CoroutineCheck.checkFailed("closed");
         return 0L;
      }
   }

   public BufferedForwardingSource(ExchangeCodec codec) {
      super(codec);
   }
}
