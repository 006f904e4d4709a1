/*
 * Bridges a view's text state to the platform input method. createInputConnection copies the
 * current text, selection and IME settings into the EditorInfo the platform supplies. It then
 * builds a TextContext over the same text value and the cursor and composition holders. Each
 * connection it returns is kept in listeners through a weak reference.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class FlowEmitter {
    public final TypedHolder host;
    public Function1 keyboardAction;
    public Handler3 imeConfig;
    public final View view;
    public final ArrayList listeners;
    public final StateValue inputScope;
    public ReceiverSlot connectionHolder;
    public final SessionLocator sessionLocator;
    public ApplierHolder cursorState;
    public CompositionStateHolder compositionState;
    public Rect bounds;
    public Function1 keyboardCallback;
    public TextFieldValue textState;

    /**
     * Starts with empty text and the Handler3.DEFAULT settings; the input scope is created lazily
     * through DelayKt.lazyOf.
     */
    public FlowEmitter(View view, InputScopeSource inputScopeSource, TypedHolder typedHolder) {
        this.view = view;
        this.host = typedHolder;
        int i = 29;
        this.keyboardAction = new KeyboardNoOp(i);
        this.keyboardCallback = new Buffer2(0);
        this.textState = new TextFieldValue(4, Constants.EMPTY_SELECTION, "");
        this.imeConfig = Handler3.DEFAULT;
        this.listeners = new ArrayList();
        this.inputScope = DelayKt.lazyOf(new InputScopeInit(12, this));
        this.sessionLocator = new SessionLocator(inputScopeSource, typedHolder);
    }

    public final TextContext createInputConnection(EditorInfo editorInfo) {
        int i;
        EditorInfo editorInfo2 = editorInfo;
        String str = this.textState.text.text;
        long j = this.textState.selection;
        Handler3 handler3 = this.imeConfig;
        int i2 = handler3.imeAction;
        int i3 = handler3.keyboardType;
        boolean z = handler3.singleLine;
        int i4 = 2;
        int i5 = 1;
        // Maps the action code to an EditorInfo action. Code 1 yields 6 for single-line fields and
        // 0 otherwise. An unknown code reports an illegal state and returns null.
        if (i2 == 1) {
            if (!z) {
                i = 0;
            } else {
                i = 6;
            }
        } else if (i2 == 0) {
            i = 1;
        } else if (i2 == 2) {
            i = 2;
        } else if (i2 == 6) {
            i = 5;
        } else if (i2 == 5) {
            i = 7;
        } else if (i2 == 3) {
            i = 3;
        } else if (i2 == 4) {
            i = 4;
        } else if (i2 == 7) {
            i = 6;
        } else {
            IllegalStateReporter.illegalState("invalid ImeAction");
            return null;
        }
        editorInfo2.imeOptions = i;
        if (Build.VERSION.SDK_INT >= 24) {
            PlatformCompatUtils.setHintLocales(editorInfo2, handler3.hintLocales);
        }
        // Keyboard codes 1 and 2 keep input type 1, and code 2 also sets the force-ASCII flag
        // 0x80000000. Codes 3 to 9 map to other class and variation values. Any other code returns
        // null after reporting an illegal state.
        if (i3 != i5) {
            if (i3 != i4) {
                if (i3 == 3) {
                    i5 = i4;
                } else if (i3 == 4) {
                    i5 = 3;
                } else if (i3 == 5) {
                    i5 = 17;
                } else if (i3 == 6) {
                    i5 = 33;
                } else if (i3 == 7) {
                    i5 = 129;
                } else if (i3 == 8) {
                    i5 = 18;
                } else if (i3 == 9) {
                    i5 = 8194;
                } else {
                    IllegalStateReporter.illegalState("Invalid Keyboard Type");
                    return null;
                }
            } else {
                editorInfo2.imeOptions |= 0x80000000;
            }
        }
        editorInfo2.inputType = i5;
        // Multi-line fields whose input type has bit 1 set get the multi-line flag 131072. With
        // action code 1 they also get the no-enter-action flag.
        if (!z && (i5 & 1) == 1) {
            int i6 = i5 | 131072;
            editorInfo2.inputType = i6;
            if (handler3.imeAction == 1) {
                editorInfo2.imeOptions |= 1073741824;
            }
        }
        // Only for input types with bit 1 set, capitalization codes 1, 2 and 3 add the characters,
        // words and sentences flags, and autoCorrect adds the auto-correct flag.
        if ((editorInfo2.inputType & 1) == 1) {
            int i7 = handler3.capitalization;
            if (i7 == 1) {
                editorInfo2.inputType |= 4096;
            } else if (i7 == 2) {
                editorInfo2.inputType |= 8192;
            } else if (i7 == 3) {
                editorInfo2.inputType |= 16384;
            }
            if (handler3.autoCorrect) {
                editorInfo2.inputType |= 32768;
            }
        }
        int selectionMarker = Constants.SELECTION_MARKER;
        // The selection is packed with start in the high 32 bits and end in the low 32 bits: (3L
        // << 32) | 7 gives start 3 and end 7.
        editorInfo2.initialSelStart = (int) (j >> 32);
        editorInfo2.initialSelEnd = (int) (4294967295L & j);
        FgCompat.setInitialText(editorInfo2, str);
        editorInfo2.imeOptions |= 33554432;
        // Handwriting is turned off for keyboard codes 7 and 8, the codes mapped to input types
        // 129 and 18.
        if (FeatureFlags.handwritingSupported && i3 != 7 && i3 != 8) {
            FgCompat.setHandwritingEnabled(editorInfo2, true);
            ImeHelper.setHandwritingGestures(editorInfo2);
        } else {
            FgCompat.setHandwritingEnabled(editorInfo2, false);
        }
        ImeDelegate imeDelegate = ImeDefaults.INSTANCE;
        if (ImeSession.isConfigured()) {
            ImeSession.get().updateEditorInfo(editorInfo2);
        }
        TextFieldValue textFieldValue = this.textState;
        boolean z2 = this.imeConfig.autoCorrect;
        ReceiverCallback receiverCallback = new ReceiverCallback(i4, this);
        TextContext textContext = new TextContext(textFieldValue, receiverCallback, z2, this.connectionHolder, this.cursorState, this.compositionState);
        // Only a weak reference is stored, so this list does not keep a connection reachable by
        // itself.
        this.listeners.add(new WeakReference(textContext));
        return textContext;
    }
}
