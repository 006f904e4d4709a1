/*
 * Sets the launcher's Compose content and keeps it in step with the nova.section extra of the
 * starting intent and of each later intent. sectionState carries the section name and
 * intentCounter counts delivered new intents; both are public state for the content built in
 * onCreate. On resume it refreshes the temperature overlay and starts the torrent service when
 * needed, without letting either failure escape.
 */
package uz.vidda.novamedia.launcher;

import unnamed.ObservableState;

import kotlin.Unit;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.atomic.AtomicLong;

import unnamed.BaseActivity;
import unnamed.ComposableLambda2;
import unnamed.ComposeHost;
import kotlin.Result;
import unnamed.HostTask;
import unnamed.IntState;
import unnamed.NovaHelpers;
import unnamed.ResultUtils;
import unnamed.StateFactory;
import unnamed.TemperatureOverlayControl;

import uz.vidda.novamedia.temperature.TemperatureOverlayService;
import uz.vidda.novamedia.torrent.TorrentService;

public final class LauncherActivity extends BaseActivity {
    public final ObservableState sectionState = StateFactory.stateOf("");
    /**
     * Bumped on every onNewIntent, so content can react to a repeated intent even when the section
     * string is unchanged.
     */
    public final IntState intentCounter = new IntState(0);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().getDecorView().setSystemUiVisibility(5894);
        String stringExtra = getIntent().getStringExtra("nova.section");
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.sectionState.setValue(stringExtra);
        HostTask hostTask = new HostTask(8, this);
        ComposeHost.setContent(this, new ComposableLambda2(-2145632245, true, hostTask));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() returning the newest intent for later readers.
        setIntent(intent);
        String stringExtra = intent.getStringExtra("nova.section");
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.sectionState.setValue(stringExtra);
        this.intentCounter.setIntValue(this.intentCounter.getIntValue() + 1);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Object result;
        try {
            boolean enabled = TemperatureOverlayService.serviceRunning;
            TemperatureOverlayControl.refresh(this, false, 2);
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = new Result.Failure(th);
        }
        // A refresh error is logged with only its exception class name, and the launcher keeps
        // running.
        Throwable error = ResultUtils.exceptionOrNull(result);
        if (error != null) {
            Log.w("NovaTemperature", "Launcher resume: " + error.getClass().getSimpleName());
        }
        try {
            AtomicLong atomicLong = TorrentService.startCounter;
            // Any failure starting the torrent service is swallowed, so resuming never crashes.
            NovaHelpers.startTorrentServiceIfNeeded(this);
        } catch (Throwable ignored) {
        }
    }
}
