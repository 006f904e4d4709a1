package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Context;

import kotlin.coroutines.Continuation;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class MediaSessionController {

   public final Context context;

   public final AtomicBoolean cancelled;

   public final AtomicReference process;

   public final AtomicReference connection;

   public final AtomicReference outputFile;

   public final long maxBufferBytes;

   /**
    * Buffer cap is fixed at 536870912 bytes (512 MiB); the cancel flag and the slots for the
    * worker process, the open source connection and the job folder start empty and are atomic so
    * they can be touched across threads (NovaPlayerActivity reads them under these names).
    */
   public MediaSessionController(Context context) {
      this.context = context;
      this.cancelled = new AtomicBoolean(false);
      this.process = new AtomicReference((Object)null);
      this.connection = new AtomicReference((Object)null);
      this.outputFile = new AtomicReference((Object)null);
      this.maxBufferBytes = 536870912L;
   }

   /**
    * Only logs when the cancelled flag is set; it does not throw or stop the caller.
    */
   public static final void abortIfCancelled(MediaSessionController controller) {
      if (controller.cancelled.get()) {
         Logger2.log("Обработка P5 отменена");
      }
   }

   /**
    * Runs the conversion task on the IO dispatcher and suspends the given continuation until it
    * finishes.
    */
   public final Object executeAsync(Episode episode, DataSourceFactory dataSourceFactory, DispatchFunction dispatch, Continuation continuation) {
      CoroutineDispatcher ioContext = DispatcherHolder.io;
      return a21.withContext(IoDispatcher2.dispatcher, new P5ConversionTask(episode, this, dataSourceFactory, dispatch, null, 2), continuation);
   }
}
