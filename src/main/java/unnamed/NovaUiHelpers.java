package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import java.util.ArrayList;

/**
 * Launcher UI helpers shared by the composables.
 */
public abstract class NovaUiHelpers {
    /** The changed flags for a composable restarting itself; see ChangedFlags.update. */
    public static int updateChangedFlags(int flags) {
        return ChangedFlags.update(flags);
    }

    /** The same as updateChangedFlags, under the name some restart lambdas call. */
    public static int changedFlags(int flags) {
        return ChangedFlags.update(flags);
    }

    /** The same as updateChangedFlags, under the name some restart lambdas call. */
    public static int withChangedFlags(int flags) {
        return ChangedFlags.update(flags);
    }

    /**
     * A box laid out by modifier holding content, at its top start (LambdaDispatcher kind 13
     * re-runs it with the same arguments).
     */
    public static void Placeholder(Modifier2 modifier, ComposableLambda2 content, Composer composer, int changed) {
        composer.startGroup(1462316440);
        Modifier2 materialized = ComposeUtils.materialize(composer, modifier);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeUpdaters.constructor);
        } else {
            composer.useNode();
        }
        RuntimeHelpers.set(NodeUpdaters.setMeasurePolicy, composer, BoxLayout.boxPolicy(Alignments.topStart, false));
        RuntimeHelpers.set(NodeUpdaters.setModifier, composer, materialized);
        content.render(composer, 0);
        composer.endGroup(true);
        composer.endGroup(false);
    }

    /**
     * The settings text field: a single-line field showing value under label, reporting each
     * edit to onValueChange; password masks the text. Default mask bit 16 leaves password and bit
     * 32 leaves readOnly false. The field is a layout node keeping these values, as the Compose
     * stand-in keeps its nodes.
     */
    public static void SearchField(String value, kotlin.jvm.functions.Function1 onValueChange, String label, Modifier2 modifier,
            boolean password, boolean readOnly, Composer composer, int changed, int defaults) {
        boolean masked = (defaults & 16) == 0 && password;
        boolean locked = (defaults & 32) == 0 && readOnly;
        composer.startReplaceGroup(-1188412961);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeUpdaters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        composer.apply(modifier == null ? ColumnSpec.INSTANCE : modifier, NodeUpdaters.SET_MODIFIER);
        composer.apply(new Object[] {value, label, Boolean.valueOf(masked), Boolean.valueOf(locked)}, (node, field) -> {
            Object[] values = (Object[]) field;
            LayoutNode layoutNode = (LayoutNode) node;
            layoutNode.values.put("text", values[0]);
            layoutNode.values.put("label", values[1]);
            layoutNode.values.put("password", values[2]);
            layoutNode.values.put("readOnly", values[3]);
            return kotlin.Unit.INSTANCE;
        });
        composer.apply(onValueChange, (node, callback) -> {
            ((LayoutNode) node).values.put("onValueChange", callback);
            return kotlin.Unit.INSTANCE;
        });
        composer.endNode();
        composer.endReplaceGroup();
    }

    // Voice input of the search field (SearchFields.queryField). Its states, in the callers' order:
    // listening (voice input on), awaitingPermission, started (a recognition runs), status (the
    // "speak now" or partial text shown as the field's hint), messages (a Function1 showing a short
    // message), recognizer (the SpeechRecognizer, null when none), timeout (the pending
    // ConditionalRefreshTask) and onText (a Function1 that gets the recognised text); sessions
    // counts recognitions, so callbacks and timeouts of an ended one do nothing.

    /** How long a recognition may run before it is ended as a speech timeout. */
    public static final long SPEECH_TIMEOUT_MS = 15000L;

    /** Whether voice input is on. */
    public static boolean isListening(StateHolder listening) {
        return ((Boolean) listening.getValue()).booleanValue();
    }

    /** Whether a recognizer is still held, that is a recognition has not been reset yet. */
    public static boolean isBusy(StateHolder recognizer) {
        return recognizer.getValue() != null;
    }

    /** Whether the recognition numbered session is still the one running. */
    public static boolean isSameSession(long session, StateHolder recognizer, StateHolder listening, LongStateHolder sessions) {
        return sessions.getLongValue() == session && isListening(listening) && isBusy(recognizer);
    }

    /**
     * Starts a recognition on a new SpeechRecognizer: partial results become the field's hint, the
     * best final result goes to onText, an error or the timeout ends it with a message.
     */
    public static void startSpeechRecognition(StateProvider owner, StateHolder recognizer, StateHolder status, StateHolder listening,
            Context context, Handler handler, StateHolder awaitingPermission, LongStateHolder sessions, StateHolder started,
            StateHolder messages, StateHolder timeout, StateHolder onText) {
        long session = sessions.getLongValue() + 1;
        sessions.setLongValue(session);
        awaitingPermission.setValue(Boolean.FALSE);
        started.setValue(Boolean.TRUE);
        status.setValue("");
        SpeechRecognizer speech = SpeechRecognizer.createSpeechRecognizer(context);
        recognizer.setValue(speech);
        speech.setRecognitionListener(new RecognitionListener() {
            private boolean current() {
                return sessions.getLongValue() == session;
            }

            @Override public void onReadyForSpeech(Bundle params) {
                if (current()) {
                    status.setValue("Говорите…");
                }
            }

            @Override public void onPartialResults(Bundle partialResults) {
                String text = bestResult(partialResults);
                if (current() && !text.isEmpty()) {
                    status.setValue(text);
                }
            }

            @Override public void onResults(Bundle results) {
                String text = bestResult(results);
                if (!current()) {
                    return;
                }
                if (text.isEmpty()) {
                    onError(SpeechRecognizer.ERROR_NO_MATCH);
                    return;
                }
                // Voice input turned off meanwhile (the field lost focus): the phrase is dropped.
                boolean wanted = isListening(listening);
                resetSpeechRecognition(handler, owner, context, sessions, listening, awaitingPermission, started, status,
                        messages, recognizer, timeout, null, 2048);
                if (wanted) {
                    ((kotlin.jvm.functions.Function1) onText.getValue()).invoke(text);
                }
            }

            @Override public void onError(int error) {
                if (current()) {
                    resetSpeechRecognition(handler, owner, context, sessions, listening, awaitingPermission, started, status,
                            messages, recognizer, timeout, isListening(listening) ? recognizerErrorText(error) : null, 0);
                }
            }

            @Override public void onBeginningOfSpeech() {
            }

            @Override public void onRmsChanged(float rmsdB) {
            }

            @Override public void onBufferReceived(byte[] buffer) {
            }

            @Override public void onEndOfSpeech() {
            }

            @Override public void onEvent(int eventType, Bundle params) {
            }
        });
        ConditionalRefreshTask watchdog = new ConditionalRefreshTask(session, recognizer, listening, sessions, handler, owner, context,
                awaitingPermission, started, status, messages, timeout);
        timeout.setValue(watchdog);
        handler.postDelayed(watchdog, SPEECH_TIMEOUT_MS);
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        speech.startListening(intent);
    }

    /**
     * Ends voice input: the recognizer is destroyed, the timeout dropped, the flags cleared and a
     * new session begun; message, when given, is shown. Default mask bit 2048 leaves message null.
     */
    public static void resetSpeechRecognition(Handler handler, StateProvider owner, Context context, LongStateHolder sessions,
            StateHolder listening, StateHolder awaitingPermission, StateHolder started, StateHolder status, StateHolder messages,
            StateHolder recognizer, StateHolder timeout, String message, int defaults) {
        if ((defaults & 2048) != 0) {
            message = null;
        }
        sessions.setLongValue(sessions.getLongValue() + 1);
        Runnable pending = (Runnable) timeout.getValue();
        if (pending != null) {
            handler.removeCallbacks(pending);
            timeout.setValue(null);
        }
        SpeechRecognizer speech = (SpeechRecognizer) recognizer.getValue();
        if (speech != null) {
            recognizer.setValue(null);
            speech.destroy();
        }
        listening.setValue(Boolean.FALSE);
        awaitingPermission.setValue(Boolean.FALSE);
        started.setValue(Boolean.FALSE);
        status.setValue("");
        if (message != null) {
            ((kotlin.jvm.functions.Function1) messages.getValue()).invoke(message);
        }
    }

    /** Ends voice input with the message for SpeechRecognizer error code. */
    public static void reportRecognizerError(Handler handler, StateProvider owner, Context context, LongStateHolder sessions,
            StateHolder listening, StateHolder awaitingPermission, StateHolder started, StateHolder status, StateHolder messages,
            StateHolder recognizer, StateHolder timeout, int code) {
        resetSpeechRecognition(handler, owner, context, sessions, listening, awaitingPermission, started, status, messages,
                recognizer, timeout, recognizerErrorText(code), 0);
    }

    static String recognizerErrorText(int code) {
        switch (code) {
            case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                return "Нет доступа к микрофону";
            case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
            case SpeechRecognizer.ERROR_NO_MATCH:
                return "Речь не распознана";
            case SpeechRecognizer.ERROR_NETWORK:
            case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
            case SpeechRecognizer.ERROR_SERVER:
                return "Нет связи с сервисом распознавания речи";
            default:
                return "Голосовой ввод недоступен (ошибка " + code + ")";
        }
    }

    /** The first, most likely, text of a results bundle, or "". */
    static String bestResult(Bundle results) {
        ArrayList<String> texts = results == null ? null : results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        return texts == null || texts.isEmpty() || texts.get(0) == null ? "" : texts.get(0).trim();
    }
}
