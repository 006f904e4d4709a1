package unnamed;

import android.app.NotificationManager;
import android.app.Service;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import uz.vidda.novamedia.store.StoreDownloadService;

/**
 * The body of one Nova Store download, run by StoreDownloadService on its IO scope: finds the
 * release in the signed catalog, downloads its APK next to the final file, has ApkInstaller check
 * it (install permission, compatibility, size, SHA-256, package, version and signer) and only then
 * moves it into place. Progress goes to StoreDownloadService.progressState and the notification;
 * a failure or cancel leaves a state that is not busy, with the reason as its message.
 */
public final class ApkDownloadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StoreDownloadService service;
    public final String id;
    public final int startId;

    public ApkDownloadContinuation(StoreDownloadService service, String id, int startId, Continuation completion) {
        super(2, completion);
        this.service = service;
        this.id = id;
        this.startId = startId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ApkDownloadContinuation(this.service, this.id, this.startId, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ApkDownloadContinuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        StoreDownloadService service = this.service;
        Job job = JobKt.getJob(getContext());
        // The service cancels this job on "cancel", on timeout and when it is destroyed.
        service.downloader = job;
        File partFile = null;
        try {
            DownloadEntry release = findRelease();
            File apkFile = ApkInstaller.getApkFile(service, release);
            // A file kept from an earlier download is used again when it still passes every check.
            if (apkFile.isFile()) {
                try {
                    ApkInstaller.verifyDownloadedApk(service, release, apkFile);
                    finish(new StoreDownload(100, this.id, "APK загружен", false));
                    return Unit.INSTANCE;
                } catch (RuntimeException stale) {
                    apkFile.delete();
                }
            }
            partFile = new File(apkFile.getPath() + ".part");
            download(release, partFile, job);
            JobKt.ensureActive(getContext());
            publish(100, "Проверка APK…");
            ApkInstaller.verifyDownloadedApk(service, release, partFile);
            if (!partFile.renameTo(apkFile)) {
                throw new IllegalStateException("Не удалось сохранить APK");
            }
            partFile = null;
            finish(new StoreDownload(100, this.id, "APK загружен", false));
            return Unit.INSTANCE;
        } catch (Exception error) {
            // A cancelled request fails with an IOException; it counts as the cancel it is.
            if (error instanceof CancellationException || !job.isActive()) {
                finish(new StoreDownload(this.id, 6, "Загрузка отменена"));
                if (error instanceof CancellationException) {
                    throw (CancellationException) error;
                }
                return Unit.INSTANCE;
            }
            String message = error.getMessage();
            finish(new StoreDownload(this.id, 6, message == null || message.isEmpty() ? "Не удалось загрузить APK" : message));
            return Unit.INSTANCE;
        } finally {
            if (partFile != null) {
                partFile.delete();
            }
            if (service.downloader == job) {
                service.downloader = null;
            }
        }
    }

    /** The release with this id in the newest signed catalog; fails when it is not listed. */
    private DownloadEntry findRelease() {
        List items = CatalogLoader.loadCatalog(this.service).apps;
        for (Object item : items) {
            DownloadEntry release = (DownloadEntry) item;
            if (release.id.equals(this.id)) {
                return release;
            }
        }
        throw new IllegalStateException("Приложение не найдено в каталоге");
    }

    /**
     * Streams the APK to the file, publishing whole percents of the catalog size; a body longer
     * than that size is refused at once. Cancelling the job aborts the request.
     */
    private void download(DownloadEntry release, File target, Job job) throws Exception {
        HttpRequestBuilder builder = new HttpRequestBuilder(4);
        builder.url(release.url);
        HttpCall call = new HttpCall(CatalogLoader.HTTP_CONFIG, builder.build());
        // Called as soon as the job is cancelled, so a blocked read ends at once.
        DisposableHandle onCancel = job.invokeOnCompletion(true, true, cause -> {
            call.cancel();
            return Unit.INSTANCE;
        });
        HttpResponse response;
        try {
            response = call.execute();
        } catch (Exception e) {
            onCancel.dispose();
            throw e;
        }
        try {
            if (!response.isSuccessful() || response.body == null) {
                throw new IllegalStateException("Сервер загрузки ответил " + response.code);
            }
            long expected = release.size;
            publish(0, "Загрузка…");
            try (InputStream input = response.body.byteStream(); FileOutputStream output = new FileOutputStream(target)) {
                byte[] buffer = new byte[65536];
                long written = 0L;
                int shownPercent = 0;
                int read;
                while ((read = input.read(buffer)) >= 0) {
                    JobKt.ensureActive(getContext());
                    written += read;
                    if (written > expected) {
                        throw new IllegalStateException("Размер APK не совпадает");
                    }
                    output.write(buffer, 0, read);
                    int percent = expected > 0L ? (int) (written * 100L / expected) : 0;
                    if (percent != shownPercent) {
                        shownPercent = percent;
                        publish(percent, "Загрузка: " + percent + "%");
                    }
                }
                output.getFD().sync();
            }
        } finally {
            onCancel.dispose();
            response.close();
        }
    }

    /** A busy state for observers, and the same progress on the notification. */
    private void publish(int percent, String message) {
        StoreDownloadService.progressState.updateState(null, new StoreDownload(percent, this.id, message, true));
        this.service.getSystemService(NotificationManager.class)
                .notify(8311, this.service.buildNotification(percent, message));
    }

    /** Publishes the final state and ends the service's foreground run for this start. */
    private void finish(StoreDownload state) {
        StoreDownloadService.progressState.updateState(null, state);
        this.service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
        this.service.stopSelf(this.startId);
    }
}
