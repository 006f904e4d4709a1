/*
 * Reacts to two lifecycle events using the voice-input state holders it was built with, which
 * RecognitionDisposer and NovaUiHelpers also read and write. ON_STOP is tested first, and any
 * event other than ON_STOP or ON_RESUME does nothing. On stop, every holder goes to
 * NovaUiHelpers.resetSpeechRecognition, the same call RecognitionDisposer makes after removing
 * this observer, so stopping and leaving the composition end a recognition the same way.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The search field's voice input across the screen's lifecycle (StateToggleAction's effect): a
 * recognition still running when the screen stops is ended; back on resume, voice input that was
 * waiting for the microphone permission starts once the permission is there.
 */
public final class RecognitionObserver implements LifecycleEventObserver {
    public final StateProvider owner;
    public final StateHolder listening;
    public final StateHolder recognizer;
    public final StateHolder awaitingPermission;
    public final Context context;
    public final Handler handler;
    public final StateHolder started;
    public final LongStateHolder sessions;
    public final StateHolder status;
    public final StateHolder messages;
    public final StateHolder timeout;
    /**
     * Passed only when a recognition starts; the reset path does not take it.
     */
    public final StateHolder onText;

    public RecognitionObserver(StateProvider owner, StateHolder listening, StateHolder recognizer, StateHolder awaitingPermission,
            Context context, Handler handler, StateHolder started, LongStateHolder sessions, StateHolder status, StateHolder messages,
            StateHolder timeout, StateHolder onText) {
        this.owner = owner;
        this.listening = listening;
        this.recognizer = recognizer;
        this.awaitingPermission = awaitingPermission;
        this.context = context;
        this.handler = handler;
        this.started = started;
        this.sessions = sessions;
        this.status = status;
        this.messages = messages;
        this.timeout = timeout;
        this.onText = onText;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Resetting only while isBusy(recognizer) holds means a stop with no recognition running
        // leaves every state holder untouched.
        if (event == Lifecycle.Event.ON_STOP && NovaUiHelpers.isBusy(recognizer)) {
            NovaUiHelpers.resetSpeechRecognition(handler, owner, context, sessions, listening, awaitingPermission, started, status,
                    messages, recognizer, timeout, null, 2048);
        } else if (event == Lifecycle.Event.ON_RESUME && ((Boolean) awaitingPermission.getValue()).booleanValue()
                && NovaUiHelpers.isListening(listening) && !NovaUiHelpers.isBusy(recognizer)
                && ServiceLauncher.checkPermission(context, "android.permission.RECORD_AUDIO") == 0) {
            // Starts only if all four checks pass: awaitingPermission holds true (it must hold a
            // Boolean, since it is cast and unboxed), listening is set, no recognizer is busy, and
            // the permission check returns 0, the value of PackageManager.PERMISSION_GRANTED. A
            // resume without the permission changes nothing here, so a later resume tries again.
            NovaUiHelpers.startSpeechRecognition(owner, recognizer, status, listening, context, handler, awaitingPermission, sessions,
                    started, messages, timeout, onText);
        }
    }
}
