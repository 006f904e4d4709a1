/*
 * Runnable whose mode is fixed by the constructor used. Mode 1 creates the directory and writes
 * the JSON to "playback-last.json", and also to "playback-failure.json" when the flag is set; any
 * error is ignored. Mode 0 shows on the activity's report view whether the diagnostics were saved,
 * but only while the activity is neither finishing nor destroyed.
 */
package unnamed;


import android.app.Activity;
import android.widget.TextView;

import java.io.File;

import uz.vidda.novamedia.media.MediaAuditActivity;

public final class PlaybackAuditTask implements Runnable {
    public final int mode;
    public final Object target;
    public final boolean flag;
    public final Object payload;

    /**
     * The MediaDiagnosticsLogger argument is not kept; only the directory, the failure flag and the JSON text
     * matter for the write job.
     */
    public PlaybackAuditTask(MediaDiagnosticsLogger jsonFiles, File target, boolean flag, String payload) {
        this.mode = 1;
        this.target = target;
        this.flag = flag;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Object payload = this.payload;
        boolean flag = this.flag;
        Object target = this.target;
        switch (mode) {
            case 0:
                {
                    Activity activity = (MediaAuditActivity) target;
                    TextView report = (TextView) payload;
                    // A finishing or destroyed activity is skipped so no text is set on a view
                    // that is being torn down.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        // True shows that diagnostics were saved, with a note that codec
                        // capabilities do not confirm DV/FEL output; false asks the user to check
                        // free space.
                        report.setText(flag
                                ? "Диагностика сохранена. Возможности кодеков — не подтверждение DV/FEL-вывода. Нажмите Назад."
                                : "Не удалось сохранить диагностику. Проверьте свободное место. Нажмите Назад.");
                    }
                    return;
                }
            default:
                {
                    File dir = (File) target;
                    String json = (String) payload;
                    try {
                        // The result of mkdirs is not checked; a directory that still cannot be
                        // created shows up as a write failure, which is then caught.
                        dir.mkdirs();
                        MediaDiagnosticsLogger.writeFile(dir, json, "playback-last.json");
                        // playback-last.json is written on every run, and playback-failure.json is
                        // added only for failures.
                        if (flag) {
                            MediaDiagnosticsLogger.writeFile(dir, json, "playback-failure.json");
                        }
                    } catch (Throwable e) {
                        // Writing the playback snapshot is best effort.
                    }
                    return;
                }
        }
    }

    /**
     * Mode 0: saved chooses the success or failure message.
     */
    public PlaybackAuditTask(MediaAuditActivity activity, TextView report, boolean saved) {
        this.mode = 0;
        this.target = activity;
        this.payload = report;
        this.flag = saved;
    }
}
