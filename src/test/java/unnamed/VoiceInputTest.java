package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Voice search: the mic effect (MicrophonePermissionEffect) and its recognizer helpers are not in
 * the build yet; these are the search field's voice parts that run: losing focus ends listening,
 * and the mic button tells what it will do.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceInputTest {
    @Test
    public void focusLossStopsListeningAndTheMicButtonDescribesItsAction() {
        ObservableState listening = new ObservableState(Boolean.TRUE, null);
        FocusStateValue focused = () -> true;
        FocusStateValue unfocused = () -> false;
        DispatchFunction onFocus = new DispatchFunction(22, null, listening);
        onFocus.invoke(focused);
        assertEquals(Boolean.TRUE, listening.getValue());

        SemanticsConfig semantics = new SemanticsConfig();
        DispatchFunction describe = new DispatchFunction(23, "кино", listening);
        describe.invoke(semantics);
        assertEquals(List.of("Отменить голосовой ввод"), semantics.get(AttributeKeys.CONTENT_DESCRIPTION));

        onFocus.invoke(unfocused);
        assertEquals(Boolean.FALSE, listening.getValue());
        semantics = new SemanticsConfig();
        describe.invoke(semantics);
        assertEquals(List.of("Голосовой ввод: кино"), semantics.get(AttributeKeys.CONTENT_DESCRIPTION));
    }
}
