/*
 * Runs one of ten unrelated coroutine bodies, chosen by switchIndex, as a two-argument suspend
 * function. Calling invoke with a scope and a continuation makes a fresh copy through create, then
 * runs invokeSuspend on that copy with Unit. For bodies 0, 1, 2 and 5, create stores the scope as
 * receiver; for the others it copies the captured pair. The bodies swap a pending job, run a
 * blocking action under cancellation, attach a lifecycle observer, read a cached wallpaper
 * archive, open or list videos, query and add torrents, verify a downloaded APK and list installed
 * releases. Any throwable from a body is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Job;

import kotlin.Result;

import androidx.lifecycle.Lifecycle;
import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AtomicFile;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONObject;

import uz.vidda.novamedia.MainActivity;

public final class LoadPlaylistBlock extends CoroutineImpl implements Function2 {
    /**
     * Per-body input chosen at construction, cast back to its type by index in create and
     * invokeSuspend.
     */
    public final Object captured;
    /**
     * Selects the body; every copy made in create keeps the same index, and the default branch
     * produces index 9.
     */
    public final int switchIndex;
    /**
     * Holds either a second captured value (bodies 3, 4 and 6 to 9) or, after create, the
     * coroutine scope (bodies 0, 1, 2 and 5).
     */
    public Object receiver;

    public LoadPlaylistBlock(Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.switchIndex = i;
        this.receiver = obj;
        this.captured = obj2;
    }

    /**
     * Leaves receiver null; create assigns it right after construction for the bodies that read
     * the scope.
     */
    public LoadPlaylistBlock(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.switchIndex = i;
        this.captured = obj;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        // Every branch runs a new copy rather than this instance; bodies 2 and 6 discard the
        // copy's result and return Unit, and the rest return it.
        switch (this.switchIndex) {
            case 0:
                return ((LoadPlaylistBlock) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((LoadPlaylistBlock) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            case 2:
                ((LoadPlaylistBlock) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                return ((LoadPlaylistBlock) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((LoadPlaylistBlock) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((LoadPlaylistBlock) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            case 6:
                ((LoadPlaylistBlock) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                return ((LoadPlaylistBlock) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((LoadPlaylistBlock) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((LoadPlaylistBlock) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Bodies 0, 1, 2 and 5 take obj, the scope, as receiver; the others ignore obj and carry
        // over both receiver and captured.
        switch (this.switchIndex) {
            case 0:
                LoadPlaylistBlock loadPlaylistBlock = new LoadPlaylistBlock((PendingJobHolder) this.captured, continuation, 0);
                loadPlaylistBlock.receiver = obj;
                return loadPlaylistBlock;
            case 1:
                LoadPlaylistBlock loadPlaylistBlock2 = new LoadPlaylistBlock((ClickAction) this.captured, continuation, 1);
                loadPlaylistBlock2.receiver = obj;
                return loadPlaylistBlock2;
            case 2:
                LoadPlaylistBlock loadPlaylistBlock3 = new LoadPlaylistBlock((LifecycleJobObserver) this.captured, continuation, 2);
                loadPlaylistBlock3.receiver = obj;
                return loadPlaylistBlock3;
            case 3:
                return new LoadPlaylistBlock((Context) this.receiver, (FolderSelection) this.captured, continuation, 3);
            case 4:
                return new LoadPlaylistBlock((MainActivity) this.receiver, (Uri) this.captured, continuation, 4);
            case 5:
                LoadPlaylistBlock loadPlaylistBlock4 = new LoadPlaylistBlock((Uri) this.captured, continuation, 5);
                loadPlaylistBlock4.receiver = obj;
                return loadPlaylistBlock4;
            case 6:
                return new LoadPlaylistBlock((Context) this.receiver, (DownloadEntry) this.captured, continuation, 6);
            case 7:
                return new LoadPlaylistBlock((StateHolder) this.receiver, (Context) this.captured, continuation, 7);
            case 8:
                return new LoadPlaylistBlock((HeaderPair) this.receiver, (Context) this.captured, continuation, 8);
            // Any index outside 0 to 8 builds a copy with index 9, so it runs the torrent-episode
            // filter.
            default:
                return new LoadPlaylistBlock((Context) this.receiver, (String) this.captured, continuation, 9);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.switchIndex) {
                case 0: {
                    // Each body first rethrows any failure passed in as result before doing its
                    // work.
                    ResultUtils.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    PendingJobHolder holder = (PendingJobHolder) this.captured;
                    // Clearing the slot before launching hands the previous job to the new
                    // SuspendBlock and leaves the slot empty for the install below.
                    Job previous = (Job) holder.jobRef.getAndSet(null);
                    AtomicReference jobRef = holder.jobRef;
                    Job job = CommonOps.launch(scope, null, new SuspendBlock(previous, holder, null, 10), 3);
                    // the new job is only stored when no other job was stored in the meantime
                    boolean installed = true;
                    // When the compare-and-set fails but the slot reads null again, the loop
                    // retries; once another job occupies the slot it stops, and the new job is not
                    // stored.
                    while (!jobRef.compareAndSet(null, job)) {
                        if (jobRef.get() != null) {
                            installed = false;
                            break;
                        }
                    }
                    // Returns the Boolean outcome of the install attempt.
                    return installed;
                }
                case 1: {
                    ResultUtils.throwOnFailure(result);
                    CoroutineContext context = ((CoroutineScope) this.receiver).getCoroutineContext();
                    ClickAction action = (ClickAction) this.captured;
                    try {
                        // keeps the InterruptedException handler below reachable for the compiler
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        InterruptibleState state = new InterruptibleState();
                        // Passes state to JobLookup.onCompletion together with the job of the
                        // scope's context, and keeps the returned handle in state.handle.
                        state.handle = JobLookup.onCompletion(JobLookup.jobOf(context), true, state);
                        AtomicIntegerFieldUpdater updater = InterruptibleState.STATE;
                        while (true) {
                            // A value of 0, 2 or 3 lets the action run; any other value goes to
                            // InterruptibleState.invalidState and the body throws. The loop
                            // repeats only when the compare-and-set on 0 fails.
                            int current = updater.get(state);
                            if (current != 0) {
                                if (current != 2 && current != 3) {
                                    InterruptibleState.invalidState(current);
                                    throw null;
                                }
                            } else if (!updater.compareAndSet(state, current, 0)) {
                                continue;
                            }
                            try {
                                return action.invoke();
                            } finally {
                                // clearInterrupt runs whether the action returns or throws.
                                state.clearInterrupt();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interrupt reaches the coroutine as a CancellationException that keeps
                        // the original exception as its cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                .initCause(e);
                    }
                }
                case 2: {
                    ResultUtils.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    LifecycleJobObserver observer = (LifecycleJobObserver) this.captured;
                    Lifecycle lifecycle = observer.lifecycle;
                    // A lifecycle below INITIALIZED, which can only be DESTROYED, cancels the
                    // scope's job instead of adding the observer; a scope without a job is left
                    // alone.
                    if (lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                        lifecycle.addObserver(observer);
                    } else {
                        Job job = (Job) scope.getCoroutineContext().get(ContextKeys.JOB);
                        if (job != null) {
                            job.cancel(null);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    ResultUtils.throwOnFailure(result);
                    Context context = (Context) this.receiver;
                    FolderSelection selection = (FolderSelection) this.captured;
                    WallpaperImage wallpaper;
                    // Holding this lock keeps the read from overlapping other code synchronized on
                    // LocalWallpaperManager.INSTANCE.
                    synchronized (LocalWallpaperManager.INSTANCE) {
                        // archive layout: an "info" JSON entry followed by an "image" entry
                        Object loaded;
                        try {
                            // The archive sits in the app's files directory under a fixed name and
                            // is read through AtomicFile.
                            File file = new File(context.getFilesDir(), "local-wallpaper-last.zip");
                            FileInputStream input = new AtomicFile(file).openRead();
                            ZipInputStream stream = new ZipInputStream(input);
                            try {
                                ZipEntry infoEntry = stream.getNextEntry();
                                // Any mismatch in entry name, key or image decoding throws inside
                                // the outer try and becomes a null result rather than an error.
                                if (!Equality.areEqual(infoEntry != null ? infoEntry.getName() : null, "info")) {
                                    throw new IllegalStateException("Check failed.");
                                }
                                // The info entry is read with a 65536-byte limit passed to
                                // readLimited.
                                byte[] infoBytes = ImageFetcher.readLimited(stream, 65536);
                                JSONObject object = new JSONObject(new String(infoBytes, TextCharsets.UTF_8));
                                // The stored key must equal the selection's key, so an archive
                                // saved for another selection yields null.
                                if (!Equality.areEqual(object.getString("key"), selection.key())) {
                                    throw new IllegalStateException("Check failed.");
                                }
                                ZipEntry imageEntry = stream.getNextEntry();
                                if (!Equality.areEqual(imageEntry != null ? imageEntry.getName() : null, "image")) {
                                    throw new IllegalStateException("Check failed.");
                                }
                                // The image entry is read with a 12582912-byte (12 MiB) limit.
                                byte[] imageBytes = ImageFetcher.readLimited(stream, 12582912);
                                Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                                if (bitmap == null) {
                                    throw new IllegalStateException("\u041d\u0435\u0442 \u0438\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u044f");
                                }
                                String uri = object.getString("uri");
                                String key = object.getString("key");
                                long shownAt = object.getLong("shownAt");
                                loaded = new WallpaperImage(bitmap, uri, key, shownAt);
                            } catch (Throwable error) {
                                // On failure the stream is closed with the error as context, and
                                // the error is rethrown to the outer catch; on success the stream
                                // is closed after the image is built.
                                CloseSuppressor.closeFinally(stream, error);
                                throw error;
                            }
                            stream.close();
                        } catch (Throwable error) {
                            // A missing file, bad JSON and every failed check land here, including
                            // the exception from opening the file.
                            loaded = new Result.Failure(error);
                        }
                        // Failures map to null, so the caller gets either a complete
                        // WallpaperImage or null.
                        wallpaper = loaded instanceof Result.Failure ? null : (WallpaperImage) loaded;
                    }
                    return wallpaper;
                }
                case 4: {
                    ResultUtils.throwOnFailure(result);
                    MainActivity activity = (MainActivity) this.receiver;
                    // Opens the captured Uri through a new VideoLibrary bound to the activity.
                    return new VideoLibrary(activity).open((Uri) this.captured);
                }
                case 5: {
                    ResultUtils.throwOnFailure(result);
                    Uri uri = (Uri) this.captured;
                    Object resolved;
                    try {
                        String host = uri.getHost();
                        // A Uri without a host asks for stats on the empty string; any throwable
                        // from the lookup makes the body return null.
                        resolved = TorrServerManager.INSTANCE.getTorrentStats(host == null ? "" : host);
                    } catch (Throwable error) {
                        resolved = new Result.Failure(error);
                    }
                    return resolved instanceof Result.Failure ? null : resolved;
                }
                case 6: {
                    ResultUtils.throwOnFailure(result);
                    Context context = (Context) this.receiver;
                    DownloadEntry release = (DownloadEntry) this.captured;
                    // The APK file is looked up first and then checked against the release.
                    ApkInstaller.verifyDownloadedApk(context, release, ApkInstaller.getApkFile(context, release));
                    // Unit is returned only when verification finishes without throwing; its
                    // exceptions leave through sneakyThrow.
                    return Unit.INSTANCE;
                }
                case 7: {
                    ResultUtils.throwOnFailure(result);
                    // A null state value is treated as an empty release list.
                    Catalog value = (Catalog) ((StateHolder) this.receiver).getValue();
                    Iterable releases = value != null ? value.apps : null;
                    Iterable iterable = releases == null ? EmptyList.INSTANCE : releases;
                    Context context = (Context) this.captured;
                    ArrayList list = new ArrayList<>();
                    // keeps only releases whose package is installed, paired with the installed version
                    for (DownloadEntry release : (Iterable<DownloadEntry>) iterable) {
                        String packageName = release.packageName;
                        PackageInfo packageInfo;
                        // An empty package name is skipped without asking the package manager, and
                        // NameNotFoundException counts the package as not installed.
                        if (packageName.length() != 0) {
                            try {
                                packageInfo = context.getPackageManager().getPackageInfo(packageName, ApkInstaller.packageInfoFlags);
                            } catch (PackageManager.NameNotFoundException e) {
                                packageInfo = null;
                            }
                        } else {
                            packageInfo = null;
                        }
                        HeaderPair installed;
                        if (packageInfo != null) {
                            // Each installed package becomes a pair of its name and the version
                            // code from getVersionCodeCompat.
                            installed = new HeaderPair(packageName, Long.valueOf(ApkInstaller.getVersionCodeCompat(packageInfo)));
                        } else {
                            installed = null;
                        }
                        if (installed != null) {
                            list.add(installed);
                        }
                    }
                    // Example: one release whose package is not installed, one with an empty name
                    // and one installed at version 42 give a one-item list holding that package
                    // name and 42.
                    return CollectionUtils.toReadOnly(list);
                }
                case 8: {
                    Context context = (Context) this.captured;
                    ResultUtils.throwOnFailure(result);
                    HeaderPair pair = (HeaderPair) this.receiver;
                    TorrentItem resolved;
                    // A non-null first is a magnet or https link added to TorrServer; otherwise second
                    // must be the bytes of a .torrent file.
                    if (pair.first != null) {
                        resolved = TorrServerManager.INSTANCE.addMagnet(context, (String) pair.first);
                    } else {
                        // addTorrentFile is called with true as its third argument.
                        resolved = TorrServerManager.INSTANCE.addTorrentFile(context, (byte[]) pair.second, true);
                    }
                    return resolved;
                }
                default: {
                    ResultUtils.throwOnFailure(result);
                    Context context = (Context) this.receiver;
                    // Scans every video from the library in list order.
                    ArrayList items = new VideoLibrary(context).getVideos();
                    String torrentId = (String) this.captured;
                    ArrayList matches = new ArrayList<>();
                    int size = items.size();
                    int i = 0;
                    while (i < size) {
                        Object item = items.get(i);
                        i++;
                        // A match needs sourceId to equal "torrent:" plus the id exactly; for id
                        // "abc" only "torrent:abc" matches, and "torrent:abcd" does not.
                        if (Equality.areEqual(((Episode) item).sourceId, "torrent:" + torrentId)) {
                            matches.add(item);
                        }
                    }
                    // Returns a mutable list that is empty when nothing matches.
                    return matches;
                }
            }
        } catch (Throwable thrown) {
            // The caught throwable leaves unchanged, whether checked or not.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked after erasure, so the original object is thrown; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
