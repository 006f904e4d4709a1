/*
 * Runs a coroutine body whose work is chosen by caseId. Mode 0 downloads the catalog over HTTP,
 * capping the body at 1 MiB, and parses it. It writes the catalog atomically to app storage only
 * if its revision is at least the higher of the cached catalog's revision and the revision saved
 * in preferences, and returns the parsed catalog or null. Any other mode starts the local server
 * through its manager and ignores start failures. invoke builds a fresh instance through create,
 * which carries caseId, context and the scope, and runs its body at once.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.Result;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AtomicFile;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class NovaCatalogFetcher extends CoroutineImpl implements Function2 {
    /**
     * Receives the CoroutineScope passed to create; invokeSuspend reads it back at the start of
     * either mode.
     */
    public Object input;
    public final int caseId;
    public final Context context;

    public NovaCatalogFetcher(Context context, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (caseId) {
            case 0:
                // Mode 0 returns the body's result, the catalog or null; the other mode discards
                // the result and returns Unit.
                return ((NovaCatalogFetcher) create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(Unit.INSTANCE);
            default:
                ((NovaCatalogFetcher) create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        switch (caseId) {
            case 0: {
                NovaCatalogFetcher copy = new NovaCatalogFetcher(context, completion, 0);
                copy.input = value;
                return copy;
            }
            default: {
                NovaCatalogFetcher copy = new NovaCatalogFetcher(context, completion, 1);
                copy.input = value;
                return copy;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineScope scope;
        try {
            switch (caseId) {
                case 0: {
                    scope = (CoroutineScope) input;
                    // Rethrows at once if the coroutine was resumed with a failure, before any
                    // loading or network work.
                    ResultKt.throwOnFailure(result);
                    Context appCtx = context;
                    Object catalogResult;
                    // A failed local load is kept as a Result failure, so it counts as "no cached
                    // catalog" rather than ending the fetch.
                    try {
                        catalogResult = CatalogLoader.loadCatalog(appCtx);
                    } catch (Throwable t) {
                        catalogResult = new Result.Failure(t);
                    }
                    Catalog cached = catalogResult instanceof Result.Failure ? null : (Catalog) catalogResult;

                    SharedPreferences prefs = appCtx.getSharedPreferences("nova-store", 0);
                    // The floor is the larger of the two revisions; for example, cached 7 and
                    // stored 9 give 9, so only a download with revision 9 or higher is saved.
                    long minRevision = Math.max(cached != null ? cached.revision : 0L,
                            prefs.getLong("revision", 0L));

                    HttpRequestBuilder requestBuilder = new HttpRequestBuilder(4);
                    requestBuilder.url("https://catalog.example/media/api/v1/store/catalog?schema=2");
                    requestBuilder.header("User-Agent", "NovaStore/1");
                    HttpRequest httpRequest = requestBuilder.build();

                    HttpResponse response = new HttpCall(CatalogLoader.HTTP_CONFIG, httpRequest).execute();
                    byte[] bytes;
                    try {
                        // A non-success status throws a message carrying the HTTP code; the catch
                        // below closes the response.
                        if (!response.isSuccessful()) {
                            throw new IllegalStateException(
                                    ("Сервер каталога недоступен (" + response.code + ")").toString());
                        }
                        ResponseBody body = response.body;
                        if (body == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        // A declared length above 1048576 bytes (1 MiB) is rejected before any
                        // byte is read.
                        if (body.contentLength() > 1048576L) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        InputStream stream = body.byteStream();
                        try {
                            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                            byte[] chunk = new byte[8192];
                            while (true) {
                                int n = stream.read(chunk);
                                if (n >= 0) {
                                    // The cap is also applied to the bytes actually read, which
                                    // the declared length alone does not bound; for example,
                                    // 1048000 buffered plus an 8192-byte chunk gives 1056192,
                                    // which exceeds the cap and throws.
                                    if (buffer.size() + n > 1048576) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    buffer.write(chunk, 0, n);
                                } else {
                                    bytes = buffer.toByteArray();
                                    break;
                                }
                            }
                        } catch (Throwable phantom) {
                            // On any failure the stream is closed through Closer.closeSuppressed
                            // and the same throwable is rethrown; on success it is closed after
                            // the loop.
                            Closer.closeSuppressed(stream, phantom);
                            throw phantom;
                        }
                        stream.close();
                    } catch (Throwable outer) {
                        Closer.closeSuppressed(response, outer);
                        throw outer;
                    }
                    // The response is closed only after its body has been fully read into bytes.
                    response.close();

                    Catalog parsed = CatalogLoader.parseCatalog(appCtx, bytes);
                    long revision = parsed.revision;

                    Catalog fresh = null;
                    // The catalog is written through AtomicFile, so a failed write calls failWrite
                    // and the previously stored file stays in place.
                    if (revision >= minRevision) {
                        AtomicFile atomicFile = new AtomicFile(new File(appCtx.getFilesDir(),
                                "nova-store-catalog.json"));
                        FileOutputStream outputStream = atomicFile.startWrite();
                        try {
                            outputStream.write(bytes);
                            atomicFile.finishWrite(outputStream);
                        } catch (Throwable inner) {
                            atomicFile.failWrite(outputStream);
                            throw inner;
                        }
                        // The revision is saved only after finishWrite succeeds, so a failed write
                        // leaves the stored revision unchanged.
                        prefs.edit().putLong("revision", revision).apply();
                        fresh = parsed;
                    } else {
                        // An older revision is reported, and the method returns null without
                        // touching the file or preferences.
                        IllegalStateReporter.report("Получена устаревшая версия каталога");
                    }
                    return fresh;
                }
                default: {
                    scope = (CoroutineScope) input;
                    ResultKt.throwOnFailure(result);
                    try {
                        // Any throwable from the start call is swallowed, so a failed start still
                        // completes with Unit.
                        TorrServerManager.startServer(TorrServerManager.INSTANCE, context, false, 6);
                    } catch (Throwable t) {
                        // a failed server start is ignored
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable rootCause) {
            // Rethrows the caught throwable unchanged, without wrapping, even when it is a checked
            // exception.
            throw sneakyThrow(rootCause);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception leave a method that declares none; the
     * RuntimeException return type only lets callers write throw in front of the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
