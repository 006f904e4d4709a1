/*
 * Implements three coroutine bodies in one class, chosen by the stage field. Stage 0 launches two
 * child coroutines for a P5 request. Stage 1 turns a route key into a selected content tab and
 * resets related state. Any other stage converts a media item by running a native worker
 * executable in a per-job directory. l builds a fresh instance through n and then runs r with
 * Unit, so each invocation works on its own copy of the four captured values. The conversion stage
 * shares its data source, process and job directory with a MediaSessionController through that
 * session's atomic references.
 */
package unnamed;



import kotlin.Result;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import android.app.ActivityManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class P5ConversionTask extends g03 implements xn0 {
   /**
    * Selects which body l, n and r run. The values 0 and 1 are handled explicitly and any other
    * value takes the conversion branch; the second constructor always sets 1.
    */
   public final int stage;
   /**
    * Holds the CoroutineScope passed to n for stages 0 and 2, and the route key for stage 1. It is
    * not final because n assigns it after constructing the copy.
    */
   public Object receiver;

   /**
    * The four captures are read by n and r and cast per stage. For example, first is a P5Request
    * in stage 0, a tab state in stage 1 and an Episode in the conversion stage.
    */
   public final Object firstCapture;
   public final Object secondCapture;
   public final Object thirdCapture;
   public final Object fourthCapture;

   /**
    * Used for stages 0 and 2. It leaves receiver unset; n fills it with the scope after creating
    * the copy.
    */
   public P5ConversionTask(Object first, Object second, Object third, Object fourth, Continuation continuation, int stage) {
      super(2, continuation);
      this.stage = stage;
      this.firstCapture = first;
      this.secondCapture = second;
      this.thirdCapture = third;
      this.fourthCapture = fourth;
   }

   /**
    * Stage 1 constructor. The route goes into receiver here, since n stores no scope for this
    * stage.
    */
   public P5ConversionTask(String route, kt1 tabState, kt1 temperatureState, kt1 flagState, kt1 pendingState, Continuation continuation) {
      super(2, continuation);
      stage = 1;
      receiver = route;
      firstCapture = tabState;
      secondCapture = temperatureState;
      thirdCapture = flagState;
      fourthCapture = pendingState;
   }

   @Override
   public final Object l(Object scope, Object continuation) {
      int stage = this.stage;
      Unit unit = Unit.INSTANCE;
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      Continuation cont = (Continuation) continuation;

      P5ConversionTask p5ct;
      switch (stage) {
         case 0:
            // Runs on a fresh copy made by n with the given scope, not on this instance.
            return ((P5ConversionTask) n(cont, coroutineScope)).r(unit);
         case 1:
            // Stage 1 discards what r returns and yields Unit. The other stages pass r's value
            // back, such as the launch result or the converted media.
            p5ct = (P5ConversionTask) n(cont, coroutineScope);
            p5ct.r(unit);
            return unit;
         default:
            return ((P5ConversionTask) n(cont, coroutineScope)).r(unit);
      }
   }

   @Override
   public final Continuation n(Continuation continuation, Object value) {
      int stage = this.stage;
      Object fourth = fourthCapture;
      Object third = thirdCapture;
      Object second = secondCapture;
      Object first = firstCapture;
      P5ConversionTask p5ct;
      Continuation cont;

      switch (stage) {
         case 0:
            // The scope argument becomes the copy's receiver so that r can launch into it.
            p5ct = new P5ConversionTask((P5Request) first, (ProgressSink) second, (P5Options) third, (WallpaperLoader) fourth, continuation, 0);
            p5ct.receiver = value;
            cont = p5ct;
            break;
         case 1:
            // The route is carried over from this instance; the value argument is not stored for
            // this stage.
            cont = new P5ConversionTask(
                  (String) receiver, (kt1) first, (kt1) second, (kt1) third, (kt1) fourth, continuation);
            break;
         default:
            p5ct = new P5ConversionTask((Episode) first, (MediaSessionController) second, (b30) third, (DispatchFunction) fourth, continuation, 2);
            p5ct.receiver = value;
            cont = p5ct;
      }

      return cont;
   }

   @Override
   public final Object r(Object result) {
      try {
         int stage = this.stage;
         Object third = thirdCapture;
         Object second = secondCapture;
         Object first = firstCapture;
         Object fourth = fourthCapture;
         switch (stage) {
            case 0:
               // starts the two child coroutines in the receiver scope
               sl1.z(result);
               CoroutineScope launchScope = (CoroutineScope) receiver;
               P5Request request = (P5Request) first;
               a21.L(launchScope, null, new TorrentCoroutine(request, (ProgressSink) second, (P5Options) third, null, 1), 3);
               // Only the second launch's value is returned. The first child, which gets the
               // request, progress sink and options, is started and not tracked here.
               return a21.L(launchScope, null, new SuspendBlock(request, (WallpaperLoader) fourth, null, 5), 3);
            case 1:
               // maps the route key to the tab to show
               sl1.z(result);
               kt1 tabState = (kt1) first;
               String route = (String) receiver;
               ContentTab tab;
               // Several aliases share a tab; for example "usb", "web" and "smb" all open Sources.
               // Unknown keys, including "store", fall to Home.
               switch (route) {
                  case "sources": case "usb": case "web": case "smb":
                     tab = ContentTab.Sources;
                     break;
                  case "torrent":
                     tab = ContentTab.Torrents;
                     break;
                  case "search":
                     tab = ContentTab.Search;
                     break;
                  case "continue":
                     tab = ContentTab.ContinueWatching;
                     break;
                  case "apps":
                     tab = ContentTab.Apps;
                     break;
                  case "live":
                     tab = ContentTab.Live;
                     break;
                  case "library": case "catalog":
                     tab = ContentTab.Library;
                     break;
                  case "temperature": case "settings":
                     tab = ContentTab.Settings;
                     break;
                  default:
                     tab = ContentTab.Home;
               }
               tabState.setValue(tab);
               // "temperature" opens Settings and additionally sets the second state to true.
               if (route.equals("temperature")) {
                  ((kt1) second).setValue(true);
               }
               // "store" has no case above, so it first becomes Home and is then overwritten with
               // Store here; both values are written to the same state in sequence.
               if (route.equals("store")) {
                  tabState.setValue(ContentTab.Store);
               }
               ((kt1) third).setValue(false);
               ((kt1) fourth).setValue((Object)null);
               return Unit.INSTANCE;
            default:
               // converts a media file with the native P5 worker into a temporary copy
               DispatchFunction progress = (DispatchFunction) fourth;
               MediaSessionController session = (MediaSessionController) second;
               // Values pulled from the session are the cancel flag, the process and connection
               // slots, and maxBufferBytes. maxBufferBytes serves as the free-space reserve in
               // every disk check below.
               AtomicBoolean cancelled = session.cancelled;
               AtomicReference processRef = session.process;
               long reserveBytes = session.maxBufferBytes;
               AtomicReference dataSourceRef = session.connection;
               Context context = session.context;
               CoroutineScope scope = (CoroutineScope) receiver;
               sl1.z(result);
               Episode item = (Episode) first;
               String url = item.uri;
               // Live items are refused before any file or process work happens.
               if (item.isLive) {
                  qg0.p("Обработка P5 доступна для видеофайлов, не для прямого эфира или защищённых потоков");
                  return null;
               } else {
                  // The text is lowercased with Locale.ROOT so the manifest test is
                  // case-insensitive on every device locale. .m3u8 and .mpd inputs are refused
                  // like live items.
                  String lowerPath = yx2.f0(url, '?', url).toLowerCase(Locale.ROOT);
                  if (!fy2.D(lowerPath, ".m3u8", false) && !fy2.D(lowerPath, ".mpd", false)) {
                     // The worker is looked up as an executable in the app's native library
                     // directory. A missing or non-executable file ends the job with null.
                     File worker = new File(context.getApplicationInfo().nativeLibraryDir, "libnovap5worker.so");
                     if (!worker.isFile() || !worker.canExecute()) {
                        qg0.p("Модуль обработки кадров P5 отсутствует для этого процессора");
                        return null;
                     } else {
                        // Candidate locations are the external movie directories plus the cache
                        // directory. Null entries and directories that cannot be created are
                        // dropped by the loop below.
                        File[] externalDirs = context.getExternalFilesDirs(Environment.DIRECTORY_MOVIES);
                        ArrayList candidates = ps.P0(xc.c0(externalDirs), context.getCacheDir());
                        ArrayList usableDirs = new ArrayList();

                        for (Object candidate : candidates) {
                           File dir = (File) candidate;
                           if (dir != null && (dir.exists() || dir.mkdirs())) {
                              usableDirs.add(candidate);
                           }
                        }

                        // pick the directory with the most usable space
                        Iterator iterator = usableDirs.iterator();
                        Object best;
                        if (!iterator.hasNext()) {
                           best = null;
                        } else {
                           best = iterator.next();
                           if (iterator.hasNext()) {
                              long bestSpace = ((File) best).getUsableSpace();

                              do {
                                 Object next = iterator.next();
                                 long space = ((File) next).getUsableSpace();
                                 // This is a linear maximum scan on getUsableSpace. Because the
                                 // comparison is strict, ties keep the earlier candidate.
                                 if (bestSpace < space) {
                                    best = next;
                                    bestSpace = space;
                                 }
                              } while (iterator.hasNext());
                           }
                        }

                        File baseDir = (File) best;
                        if (baseDir == null) {
                           qg0.p("Нет доступного места для временной копии P5");
                           return null;
                        }

                        // All jobs share the nova-p5-cache folder under the chosen base. Each job
                        // gets its own random UUID subfolder, and mkdir, unlike mkdirs, fails if
                        // that folder already exists.
                        File cacheDir = new File(baseDir, "nova-p5-cache");
                        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
                           qg0.p("Не удалось создать временную папку");
                           return null;
                        }

                        File jobDir = new File(cacheDir, UUID.randomUUID().toString());
                        if (!jobDir.mkdir()) {
                           qg0.p("Не удалось создать задание P5");
                           return null;
                        }

                        // The job directory is published to the session before any copying or
                        // conversion starts.
                        session.outputFile.set(jobDir);
                        Process process = null;
                        Thread progressThread = null;
                        // completed becomes true only after the worker has succeeded. The error
                        // handler uses it to decide whether to delete the job directory.
                        boolean completed = false;
                        ConvertedMedia converted;

                        try {
                           Uri uri = Uri.parse(url);
                           String path = uri.getPath();
                           File localFile = null;
                           // Only a file URI naming an absolute, readable regular file is used in
                           // place. Everything else is first copied into jobDir/source.media.
                           if (path != null && a21.o(uri.getScheme(), "file")) {
                              File candidateFile = new File(path);
                              if (candidateFile.isAbsolute() && candidateFile.isFile() && candidateFile.canRead()) {
                                 localFile = candidateFile;
                              }
                           }

                           File sourceFile;
                           if (localFile == null) {
                              sourceFile = new File(jobDir, "source.media");
                           } else {
                              sourceFile = localFile;
                           }

                           File outputFile = new File(jobDir, "converted.mkv");
                           long length;
                           // For a local file the length is known up front. For a download it
                           // starts at 0 and grows as bytes are written.
                           if (localFile != null) {
                              length = localFile.length();
                           } else {
                              length = 0L;
                           }

                           if (localFile == null) {
                              DataSource dataSource = ((b30) third).m();
                              // The open source is published in the shared reference so the
                              // cleanup code below can close it.
                              dataSourceRef.set(dataSource);
                              MediaSessionController.abortIfCancelled(session);
                              // Reads from position 0 with length -1, meaning to the end of the
                              // resource. open returns the expected length, and a non-positive
                              // value is treated as an unknown size.
                              DataSpec dataSpec = new DataSpec(uri, 1, null, Collections.EMPTY_MAP, 0L, -1L, null, 0);
                              DataSource reader = (DataSource) dataSource;
                              long expected = reader.open(dataSpec);
                              boolean sizeKnown = expected > 0L;

                              // With a known size, free space minus the reserve must cover three
                              // times the expected size. For example, 2 GB expected with a 500 MB
                              // reserve needs 6.5 GB usable. The first test keeps 3 * expected
                              // from overflowing a long.
                              if (sizeKnown
                                 && (
                                    expected > 3074457345618258602L
                                       || cacheDir.getUsableSpace() - reserveBytes < 3L * expected
                                 )) {
                                 throw new IOException("Для исходной и обработанной копий нужно больше свободного места");
                              }

                              // Uses a 256 KiB buffer. A read returning 0 just retries, and -1
                              // ends the copy.
                              byte[] buffer = new byte[262144];
                              FileOutputStream stream = new FileOutputStream(sourceFile);
                              long lastReport = 0L;

                              try {
                                 while (true) {
                                    MediaSessionController.abortIfCancelled(session);
                                    int read = reader.read(buffer, 0, 262144);
                                    if (read == -1) {
                                       break;
                                    }

                                    if (read == 0) {
                                       continue;
                                    }

                                    stream.write(buffer, 0, read);
                                    length += (long) read;
                                    // Disk and progress checks run at most once every 500 ms of
                                    // elapsed realtime, not once per chunk.
                                    long now = SystemClock.elapsedRealtime();
                                    if (now - lastReport < 500L) {
                                       continue;
                                    }

                                    // Aborts as soon as usable space dips below the reserve while
                                    // copying.
                                    if (cacheDir.getUsableSpace() < reserveBytes) {
                                       throw new IOException("Недостаточно свободного места для обработки P5");
                                    }

                                    String message;
                                    if (sizeKnown) {
                                       // Example: 150 MB of 600 MB gives 100 * 157286400 /
                                       // 629145600 = 25, passed through tm1.n with bounds 0 and
                                       // 100. Without a known size, bytes are shown in whole MB;
                                       // for example, 157286400 / 1048576 = 150.
                                       message = "Подготовка файла: " + tm1.n(100L * length / expected, 0L, 100L) + "%";
                                    } else {
                                       message = "Подготовка файла: " + length / 1048576L + " МБ";
                                    }

                                    progress.invoke(message);
                                    lastReport = now;
                                 }
                              } catch (Throwable error) {
                                 // cq.l receives the stream and the failure before the failure is
                                 // rethrown. The normal path closes the stream explicitly below.
                                 cq.l(stream, error);
                                 throw error;
                              }

                              stream.close();

                              // clear the shared reference unless another data source replaced it
                              while (!dataSourceRef.compareAndSet(dataSource, null) && dataSourceRef.get() == dataSource) {
                              }

                              // The reader is closed before the size check. On failures, the outer
                              // handler closes whatever is still held in the shared reference.
                              reader.close();
                              // A known size must match exactly; a short copy is treated as an
                              // incomplete read.
                              if (sizeKnown && length != expected) {
                                 throw new IOException("Не удалось прочитать видеофайл полностью");
                              }
                           }

                           MediaSessionController.abortIfCancelled(session);
                           // This also catches an empty local file, which skipped the copy block.
                           if (length == 0L) {
                              throw new IOException("Не удалось прочитать видеофайл полностью");
                           }

                           // Free space minus the reserve must be at least twice the source length
                           // for the converted copy; the first test keeps length * 2 from
                           // overflowing. For example, a 3 GB source with a 500 MB reserve needs
                           // 6.5 GB usable.
                           if (length > 4611686018427387903L
                              || cacheDir.getUsableSpace() - reserveBytes < length * 2L) {
                              throw new IOException("Недостаточно места для обработанной копии");
                           }

                           ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                           Object activityService = context.getSystemService("activity");
                           ((ActivityManager) activityService).getMemoryInfo(memoryInfo);
                           // The worker is not started while the system reports low memory or less
                           // than 512 MiB available.
                           if (memoryInfo.lowMemory || memoryInfo.availMem < 536870912L) {
                              throw new IOException("Недостаточно свободной ОЗУ для обработки кадров. Закройте другие приложения и повторите");
                           }

                           progress.invoke("Обработка кадров P5 → P8.1: 0%");
                           List command = p20.X(
                              new String[]{
                                 worker.getAbsolutePath(),
                                 "--input",
                                 sourceFile.getAbsolutePath(),
                                 "--output",
                                 outputFile.getAbsolutePath()
                              }
                           );
                           // The worker runs in jobDir with stderr merged into stdout, so a single
                           // stream carries all its output to the progress reader.
                           process = new ProcessBuilder(command)
                              .directory(jobDir)
                              .redirectErrorStream(true)
                              .start();

                           // The process is published in the session's slot and cleared again in
                           // both exit paths.
                           processRef.set(process);
                           AtomicBoolean reachedEnd = new AtomicBoolean(false);
                           AtomicReference lastMessage = new AtomicReference((Object)null);
                           // reachedEnd and lastMessage are handed to the daemon reader thread and
                           // are read by the wait loop after the process exits.
                           Thread thread = new Thread(new ProgressReader(scope, process, progress, reachedEnd, lastMessage), "P5-progress");
                           thread.setDaemon(true);
                           thread.start();
                           progressThread = thread;

                           // Polls every 200 ms, checking for cancellation and low disk space on
                           // each pass.
                           while (true) {
                              MediaSessionController.abortIfCancelled(session);
                              if (cacheDir.getUsableSpace() < reserveBytes) {
                                 throw new IOException("Свободное место заканчивается; обработка остановлена");
                              }

                              Object exitResult;
                              try {
                                 // exitValue throws while the process is still running. That
                                 // failure maps to null, which means keep waiting.
                                 exitResult = process.exitValue();
                              } catch (Throwable error) {
                                 exitResult = new Result.Failure(error);
                              }

                              if (exitResult instanceof Result.Failure) {
                                 exitResult = null;
                              }

                              Integer exitCode = (Integer) exitResult;
                              if (exitCode == null) {
                                 Thread.sleep(200L);
                                 continue;
                              }

                              // Gives the reader up to 3 s to drain remaining output before its
                              // flags are read.
                              progressThread.join(3000L);
                              // Success needs all three conditions: exit code 0, the reader having
                              // reached the end, and a non-empty output file. Otherwise the last
                              // worker message is appended to the error.
                              if (exitCode != 0 || !reachedEnd.get() || outputFile.length() == 0L) {
                                 String detail = (String) lastMessage.get();
                                 String suffix;
                                 if (detail != null) {
                                    suffix = " (" + detail + ")";
                                 } else {
                                    suffix = "";
                                 }

                                 throw new IOException("Обработка P5 не завершена" + suffix);
                              }

                              MediaSessionController.abortIfCancelled(session);
                              break;
                           }

                           // Only a downloaded copy is removed; a local source file is left in
                           // place.
                           if (localFile == null) {
                              sourceFile.delete();
                           }

                           completed = true;
                           // The result carries the output file and its job directory, which stays
                           // on disk after success unless cancellation was requested.
                           converted = new ConvertedMedia(outputFile, jobDir);
                        } catch (Throwable error) {
                           // Failure cleanup closes any published data source and destroys the
                           // process. It then closes the process output and waits up to 1 s for
                           // the reader thread.
                           DataSource openSource = (DataSource) dataSourceRef.getAndSet(null);
                           if (openSource != null) {
                              try {
                                 openSource.close();
                              } catch (Throwable ignored) {
                              }
                           }

                           processRef.set((Object)null);
                           if (process != null) {
                              process.destroy();
                           }

                           if (process != null) {
                              try {
                                 InputStream output = process.getInputStream();
                                 if (output != null) {
                                    output.close();
                                 }
                              } catch (Throwable ignored) {
                              }
                           }

                           if (progressThread != null) {
                              progressThread.join(1000L);
                           }

                           // The job directory is passed to ki0.k when the job did not finish or
                           // was cancelled, and then the original error is rethrown.
                           if (!completed || cancelled.get()) {
                              ki0.k(jobDir);
                           }
                           throw error;
                        }

                        // The success path repeats the same cleanup. progressThread is non-null
                        // here because the wait loop can only exit after the thread was started.
                        DataSource openSource = (DataSource) dataSourceRef.getAndSet(null);
                        if (openSource != null) {
                           try {
                              openSource.close();
                           } catch (Throwable ignored) {
                           }
                        }

                        processRef.set(null);
                        if (process != null) {
                           process.destroy();
                        }

                        if (process != null) {
                           try {
                              InputStream output = process.getInputStream();
                              if (output != null) {
                                 output.close();
                              }
                           } catch (Throwable ignored) {
                           }
                        }

                        progressThread.join(1000L);
                        // Even a finished conversion goes to ki0.k if cancellation was requested.
                        if (cancelled.get()) {
                           ki0.k(jobDir);
                        }

                        return converted;
                     }
                  } else {
                     qg0.p("Обработка P5 доступна для видеофайлов, не для прямого эфира или защищённых потоков");
                     return null;
                  }
               }
         }
      } catch (Throwable thrown) {
         // Passes checked exceptions such as IOException and InterruptedException through r
         // unchanged, even though r declares none.
         throw rethrow(thrown);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
