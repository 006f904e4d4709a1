/*
 * Drives the voice input of the torrent search screen. With RECORD_AUDIO granted, clicking the
 * node whose onClick is a MicrophonePermissionEffect starts a SpeechRecognizer. The test feeds a
 * result through Robolectric's shadow recognizer and reads the query field's text. The second test
 * calls the field's focus and semantics handlers directly on an ObservableState, without composing
 * the screen.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSpeechRecognizer;

/**
 * Voice search (job 22): the torrent search screen's query field has a mic button
 * (MicrophonePermissionEffect); with the microphone allowed it starts a SpeechRecognizer whose
 * result becomes the query. Also the field's voice parts: losing focus ends listening, and the
 * mic button tells what it will do.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceInputTest {
    /** The torrent search screen, as SearchDialogContent composes it. */
    public static final class SearchHost extends BaseActivity {
        @Override
        public void onCreate(Bundle b) {
            super.onCreate(b);
            ComposeHost.setContent(this, new ComposableLambda2(1, true, (Function2) (c, changed) -> {
                SearchScreenKt.searchScreen("", null, () -> Unit.INSTANCE, chosen -> Unit.INSTANCE, (Composer) c, 0);
                return Unit.INSTANCE;
            }));
        }
    }

    /** The first node whose value under key is an instance of type, or whose value equals it. */
    static LayoutNode find(Composer.Group group, String key, Object match) {
        if (group.node instanceof LayoutNode) {
            Object value = ((LayoutNode) group.node).values.get(key);
            if (match instanceof Class ? ((Class) match).isInstance(value) : match.equals(value)) {
                return (LayoutNode) group.node;
            }
        }
        for (Composer.Group child : group.children) {
            LayoutNode found = find(child, key, match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void micButtonStartsRecognitionAndTheResultBecomesTheQuery() {
        // Granted first, so the click goes straight to recognition instead of asking for the
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        SearchHost a = Robolectric.buildActivity(SearchHost.class).setup().get();
        Composer composer = ((ComposeView) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0)).getComposer();
        ((Function0) find(composer.root, "onClick", MicrophonePermissionEffect.class).values.get("onClick")).invoke();

        // The recognizer that the click created; if none was created, the next line fails.
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        ShadowSpeechRecognizer shadow = Shadow.extract(recognizer);
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, shadow.getLastRecognizerIntent().getAction());
        Bundle results = new Bundle();
        // One recognition candidate; the field is expected to take it as the query.
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of("терминатор 2")));
        shadow.triggerOnResults(results);
        // Idling lets the result delivered on the main thread reach the composition.
        ShadowLooper.idleMainLooper();

        // The query field is found by its placeholder text.
        LayoutNode field = find(composer.root, "placeholder", "Название, год, сезон или серия");
        assertEquals("терминатор 2", field.values.get("text"));
        // The recognizer is released once a result has arrived.
        assertEquals(true, shadow.isDestroyed());
    }
    @Test
    public void focusLossStopsListeningAndTheMicButtonDescribesItsAction() {
        // Starts out listening.
        ObservableState listening = new ObservableState(Boolean.TRUE, null);
        FocusStateValue focused = () -> true;
        FocusStateValue unfocused = () -> false;
        // Gaining focus leaves listening unchanged, as the next assertion shows.
        DispatchFunction onFocus = new DispatchFunction(22, null, listening);
        onFocus.invoke(focused);
        assertEquals(Boolean.TRUE, listening.getValue());

        SemanticsConfig semantics = new SemanticsConfig();
        // Bound to the query "кино" and the same listening state.
        DispatchFunction describe = new DispatchFunction(23, "кино", listening);
        describe.invoke(semantics);
        // While listening, the description offers to cancel voice input.
        assertEquals(List.of("Отменить голосовой ввод"), semantics.get(AttributeKeys.CONTENT_DESCRIPTION));

        onFocus.invoke(unfocused);
        // Losing focus switched listening off.
        assertEquals(Boolean.FALSE, listening.getValue());
        semantics = new SemanticsConfig();
        describe.invoke(semantics);
        // When not listening, the description names voice input together with the current query.
        assertEquals(List.of("Голосовой ввод: кино"), semantics.get(AttributeKeys.CONTENT_DESCRIPTION));
    }
}
