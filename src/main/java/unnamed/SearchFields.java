package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The search screen's input fields.
 */
public abstract class SearchFields {
    /**
     * A one-line text field for the query: a node with the text, the placeholder shown while it is
     * empty and the change callback the view layer calls with the edited text. Bit 3 of defaults
     * leaves the modifier at the empty modifier. After the field comes its mic button (voice
     * input): a recognised phrase becomes the query through onChange; while a recognition runs the
     * placeholder shows "speak now" or the partial text.
     */
    public static void queryField(String text, Action1 onChange, String placeholder, Modifier modifier, boolean autoFocus,
            boolean singleLine, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1875432113);
        // The voice states are remembered here, so that the field's hint and focus handler and the
        // mic button share them (see NovaUiHelpers.startSpeechRecognition for their meaning).
        Context context = (Context) composer.consume(LocalContextProvider.CONTEXT);
        StateProvider owner = (StateProvider) composer.consume(LifecycleLocals.owner);
        KeyboardController keyboard = (KeyboardController) composer.consume(UiLocals.LOCAL_KEYBOARD);
        Handler handler = (Handler) composer.cache(false, () -> new Handler(Looper.getMainLooper()));
        LongStateHolder sessions = (LongStateHolder) composer.cache(false, MathUtils::createZero);
        StateHolder listening = state(composer, Boolean.FALSE);
        StateHolder awaitingPermission = state(composer, Boolean.FALSE);
        StateHolder started = state(composer, Boolean.FALSE);
        StateHolder status = state(composer, "");
        StateHolder recognizer = state(composer, null);
        StateHolder timeout = state(composer, null);
        StateHolder messages = state(composer, (Function1) message -> {
            Toast.makeText(context, (String) message, Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        });
        // Before voice input starts, the on-screen keyboard goes away.
        StateHolder beforeStart = state(composer, (ClickAction) () -> {
            if (keyboard != null) {
                ((SoftKeyboardController) keyboard).hide();
            }
            return Unit.INSTANCE;
        });
        // The newest callback gets the text, as rememberUpdatedState keeps it.
        StateHolder onText = state(composer, onChange);
        onText.setValue(onChange);
        ResultLauncher permissionLauncher = ScanChecks.rememberLauncher(new ThrottleSpec(2), new StateToggleAction(awaitingPermission,
                listening, recognizer, started, owner, context, handler, status, sessions, messages, timeout, onText), composer, 0);
        Effects.disposableEffect(owner, new StateToggleAction(owner, awaitingPermission, listening, recognizer, context, handler,
                started, sessions, status, messages, timeout, onText), composer);
        String hint = (String) status.getValue();
        boolean voiceHint = ((Boolean) started.getValue()).booleanValue() && !hint.isEmpty();

        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeUpdaters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Modifier2 fieldModifier = (defaults & 8) != 0 || modifier == null ? ColumnSpec.INSTANCE : (Modifier2) modifier;
        composer.apply(cq.B(fieldModifier, new DispatchFunction(22, keyboard, listening)), NodeUpdaters.SET_MODIFIER);
        Object node = composer.currentNode();
        if (node instanceof LayoutNode) {
            java.util.Map<String, Object> values = ((LayoutNode) node).values;
            values.put("text", text);
            values.put("placeholder", voiceHint ? hint : placeholder);
            values.put("onValueChange", onChange);
            values.put("autoFocus", autoFocus);
            values.put("singleLine", singleLine);
        }
        composer.endNode();

        ClickAction onMic = new MicrophonePermissionEffect(owner, context, listening, handler, sessions, awaitingPermission, started,
                status, messages, recognizer, timeout, beforeStart, onText, permissionLauncher);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeUpdaters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        composer.apply(Semantics.semantics(ColumnSpec.INSTANCE, false, new DispatchFunction(23, placeholder, listening)),
                NodeUpdaters.SET_MODIFIER);
        Object micNode = composer.currentNode();
        if (micNode instanceof LayoutNode) {
            ((LayoutNode) micNode).values.put("onClick", onMic);
        }
        composer.endNode();
        composer.endReplaceGroup();
    }

    private static StateHolder state(Composer composer, Object initial) {
        return (StateHolder) composer.cache(false, () -> StateFactory.mutableState(initial));
    }
}
