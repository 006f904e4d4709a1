/*
 * Handles text actions of an InputController, with the action chosen by caseId. Case 0 marks the
 * text and focus states true and applies the event's text. Case 1 adds the slot's descriptor value
 * to the given list when a descriptor exists, and reports whether it did. Case 2 applies the
 * edit's text. Any other case inserts the edit text, through the session when one exists, and
 * otherwise by splicing it into the current selection and moving the cursor.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class SubmitActionHandler implements Function1 {
    public final int caseId;
    public final InputController owner;

    /**
     * The marker parameter is not used; instances built this way take the default branch.
     */
    public SubmitActionHandler(InputController owner, ConstructorMarker marker) {
        caseId = 3;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (caseId) {
            case 0: {
                TextEvent event = (TextEvent) p1;
                owner.slot.textState.setValue(Boolean.TRUE);
                owner.slot.focusState.setValue(Boolean.TRUE);
                CharSequence inputText = ((TextSource) event).text();
                // A null text throws NullPointerException here, before the text is cast and
                // applied.
                inputText.getClass();
                InputController.applyText(owner.slot, (String) inputText, owner.readOnly, owner.focused);
                return true;
            }
            case 1: {
                boolean added = false;
                List descriptors = (List) p1;
                if (owner.slot.getDescriptor() != null) {
                    Descriptor descriptor = owner.slot.getDescriptor();
                    descriptor.getClass();
                    descriptors.add(descriptor.value);
                    added = true;
                }
                return added;
            }
            case 2: {
                Edit edit = (Edit) p1;
                InputController.applyText(owner.slot, edit.text, owner.readOnly, owner.focused);
                return true;
            }
            default: {
                boolean z = false;
                Edit edit = (Edit) p1;
                // Returns false with no change when the input is read-only or not focused.
                if (!owner.readOnly && owner.focused) {
                    String suggestion;
                    Session session = owner.slot.session;
                    if (session != null) {
                        // With an active session, finishing composition and the edit are applied
                        // as one command list, then the result goes to the session and is
                        // published.
                        List commands = ArrayUtils.listOf(new Listener[]{
                                new FinishComposingTextCommand(),
                                new ExtraCommand(edit, 1)
                        });
                        ReceiverSlot slot = owner.slot;
                        TypedHolder holder = slot.holder;
                        Publisher publisher = slot.publisher;
                        TextEdit textEdit = holder.applyEdits(commands);
                        session.apply(null, textEdit);
                        publisher.publish(textEdit);
                    } else {
                        TextEdit selection = owner.selection;
                        String annotated = selection.annotated.text;
                        long rangeValue = selection.range;
                        int flags = Constants.DEFAULT_FLAGS;
                        // range packs one bound in its high 32 bits and the other in its low 32
                        // bits; for example, 0x0000000300000007 gives 3 and 7, which are passed
                        // with the edit to build the new text.
                        suggestion = StringUtils.substring(annotated, (int) (rangeValue >> 32), (int) (rangeValue & 0xFFFFFFFFL), edit).toString();
                        int rangeStart2 = (int) (owner.selection.range >> 32);
                        int cursor = edit.text.length() + rangeStart2;
                        // The cursor collapses just after the inserted text; a start of 3 and text
                        // "ab" give a range of 5 to 5.
                        long newRange = ValueEquality.pack(cursor, cursor);
                        owner.slot.publisher.publish(new TextEdit(4, newRange, suggestion));
                    }
                    z = true;
                }
                return z;
            }
        }
    }

    public SubmitActionHandler(InputController d, int i) {
        caseId = i;
        owner = d;
    }
}
