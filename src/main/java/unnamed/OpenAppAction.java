package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import kotlin.Unit;

/**
 * The two link buttons of a store app card; the constructor's argument order picks the kind.
 *  0 (context first): "open the app": starts the installed package through its TV (leanback)
 *    launcher entry, or its plain one.
 *  1 (scope first): "developer page": opens the app's source page in a browser.
 * A failure to start shows its reason in the card's message state.
 */
public final class OpenAppAction implements ClickAction {
    public final int kind;
    public final Context context;
    public final DownloadEntry release;
    public final StateHolder messageState;

    public OpenAppAction(Context context, DownloadEntry release, ComposeScope scope, StateHolder messageState) {
        this.kind = 0;
        this.context = context;
        this.release = release;
        this.messageState = messageState;
    }

    public OpenAppAction(ComposeScope scope, Context context, DownloadEntry release, StateHolder messageState) {
        this.kind = 1;
        this.context = context;
        this.release = release;
        this.messageState = messageState;
    }

    @Override
    public Object invoke() {
        try {
            if (this.kind == 0) {
                PackageManager packageManager = this.context.getPackageManager();
                Intent launch = packageManager.getLeanbackLaunchIntentForPackage(this.release.packageName);
                if (launch == null) {
                    launch = packageManager.getLaunchIntentForPackage(this.release.packageName);
                }
                if (launch == null) {
                    this.messageState.setValue("Приложение не открывается из лаунчера");
                    return Unit.INSTANCE;
                }
                this.context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else {
                this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.release.source))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        } catch (RuntimeException e) {
            this.messageState.setValue(this.kind == 0 ? "Не удалось открыть приложение" : "Браузер не установлен");
        }
        return Unit.INSTANCE;
    }
}
