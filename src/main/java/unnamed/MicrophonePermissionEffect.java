/*
 * Handles a microphone toggle click for speech recognition. When the mic is already enabled,
 * recognition is reset. When the UI is busy, or the lifecycle is below RESUMED, nothing happens.
 * Otherwise the dialog action runs and the mic is marked enabled. If RECORD_AUDIO is granted,
 * recognition starts; if not, a permission request is marked, a prompt text is sent to the
 * snackbar function, and the system permission request is launched. An exception from the launch
 * is reported as a recognizer error.
 */
package unnamed;

import kotlin.Result;

import androidx.lifecycle.Lifecycle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.os.Handler;

public final class MicrophonePermissionEffect implements ClickAction {

    public final StateProvider scope;
    public final Context context;

    public final StateHolder micEnabled;
    public final Handler handler;
    /**
     * Passed through to the speech helpers only; this class does not read it directly.
     */
    public final LongStateHolder viewModel;
    public final StateHolder permissionRequested;
    public final StateHolder errorState;
    public final StateHolder readyState;
    public final StateHolder snackbarSink;
    public final StateHolder visibleState;
    public final StateHolder pendingState;
    /**
     * Holds a ClickAction, read and invoked on each enabling click.
     */
    public final StateHolder dialogSink;
    /**
     * Used only when recognition starts with permission already granted.
     */
    public final StateHolder retryAction;
    /**
     * Receives the RECORD_AUDIO request when the permission is not yet granted.
     */
    public final ResultLauncher permissionLauncher;

    public MicrophonePermissionEffect(StateProvider scope, Context context, StateHolder micEnabled, Handler handler, LongStateHolder viewModel, StateHolder permissionRequested, StateHolder errorState, StateHolder readyState, StateHolder snackbarSink, StateHolder visibleState, StateHolder pendingState, StateHolder dialogSink, StateHolder retryAction, ResultLauncher permissionLauncher) {
        this.scope = scope;
        this.context = context;
        this.micEnabled = micEnabled;
        this.handler = handler;
        this.viewModel = viewModel;
        this.permissionRequested = permissionRequested;
        this.errorState = errorState;
        this.readyState = readyState;
        this.snackbarSink = snackbarSink;
        this.visibleState = visibleState;
        this.pendingState = pendingState;
        this.dialogSink = dialogSink;
        this.retryAction = retryAction;
        this.permissionLauncher = permissionLauncher;
    }

    @Override public final Object invoke() {
        ResultLauncher permissionLauncher = this.permissionLauncher;
        StateHolder micEnabled = this.micEnabled;
        boolean isEnabled = ((Boolean) micEnabled.getValue()).booleanValue();
        StateProvider scope = this.scope;
        Context context = this.context;
        Handler handler = this.handler;
        LongStateHolder viewModel = this.viewModel;
        StateHolder permissionRequested = this.permissionRequested;
        StateHolder errorState = this.errorState;
        StateHolder readyState = this.readyState;
        StateHolder snackbarSink = this.snackbarSink;
        StateHolder visibleState = this.visibleState;
        StateHolder pendingState = this.pendingState;
        Unit unit = Unit.INSTANCE;
        // An enabled mic makes this click a reset, whatever the lifecycle state.
        if (isEnabled) {
            NovaUiHelpers.resetSpeechRecognition(handler, scope, context, viewModel, micEnabled, permissionRequested, errorState, readyState, snackbarSink, visibleState, pendingState, null, 6144);
        } else if (NovaUiHelpers.isBusy(visibleState) || scope.provideState().currentState.compareTo(Lifecycle.State.RESUMED) < 0) {
            return unit;
        } else {
            ((ClickAction) dialogSink.getValue()).invoke();
            Boolean enabledValue = true;
            // The mic is marked enabled before the permission check, so it stays enabled while the
            // permission request is pending.
            micEnabled.setValue(enabledValue);
            // A result of 0 is PackageManager.PERMISSION_GRANTED.
            if (ServiceLauncher.checkPermission(context, "android.permission.RECORD_AUDIO") == 0) {
                NovaUiHelpers.startSpeechRecognition(scope, visibleState, readyState, micEnabled, context, handler, permissionRequested, viewModel, errorState, snackbarSink, pendingState, this.retryAction);
            } else {
                // Records that a request was made, so the grant result can be matched to this
                // click.
                permissionRequested.setValue(enabledValue);
                ((Function1) snackbarSink.getValue()).invoke("Разрешите доступ к микрофону…");
                Object result;
                // Wrapping the launch in a Result makes a thrown launch error take the
                // error-report path instead of escaping the click handler.
                try {
                    permissionLauncher.launch("android.permission.RECORD_AUDIO");
                    result = unit;
                } catch (Throwable throwable) {
                    result = new Result.Failure(throwable);
                }
                if (ResultUtils.exceptionOrNull(result) != null) {
                    NovaUiHelpers.reportRecognizerError(handler, scope, context, viewModel, micEnabled, permissionRequested, errorState, readyState, snackbarSink, visibleState, pendingState, 9);
                }
            }
        }
        return unit;
    }
}
