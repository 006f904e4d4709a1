/*
 * Turns gestures on one selection handle into selection edits in the editor. onStart records where
 * the drag began, onDrag folds each delta into a running offset and reapplies the selection, and
 * onDown and onUp clear the handle state. Which handle moves is fixed by startHandle at
 * construction. onCancel and onMove do nothing.
 */
package unnamed;

public final class SelectionHandle implements Subject {
    public final ApplierHolder editor;
    public final boolean startHandle;

    public SelectionHandle(ApplierHolder editor, boolean isStart) {
        this.editor = editor;
        this.startHandle = isStart;
    }

    @Override // unnamed.Subject
    public final void onDown() {
        // Clearing both values before updateHandles(true) drops any shown drag handle.
        this.editor.handleType.setValue(null);
        this.editor.handlePosition.setValue(null);
        this.editor.updateHandles(true);
    }

    @Override // unnamed.Subject
    public final void onUp() {
        this.editor.handleType.setValue(null);
        this.editor.handlePosition.setValue(null);
        this.editor.updateHandles(true);
    }

    @Override // unnamed.Subject
    public final void onCancel() {
    }

    @Override // unnamed.Subject
    public final void onStart() {
        HandleKind kind = this.startHandle ? HandleKind.SelectionStart : HandleKind.SelectionEnd;
        this.editor.handleType.setValue(kind);

        long handleOffset = this.editor.getHandleOffset(this.startHandle);
        long position = OffsetUtils.asLong(handleOffset);

        ReceiverSlot receiver = this.editor.receiver;
        // Without a receiver or layout result, only the handle type is set and dragStart is left
        // as it was, so a later onDrag measures from the old start.
        if (receiver != null) {
            TextLayoutResult layoutResult = receiver.layoutResult();
            if (layoutResult != null) {
                this.editor.dragStart = layoutResult.getOffset(position);
                this.editor.handlePosition.setValue(new Selection(this.editor.dragStart));
                // Resetting dragOffset makes each new drag measure from this start; lastIndex is
                // reset to -1 alongside it.
                this.editor.dragOffset = 0L;
                this.editor.lastIndex = -1;
                if (this.editor.receiver != null) {
                    this.editor.receiver.isActive.setValue(Boolean.TRUE);
                }
                this.editor.updateHandles(false);
            }
        }
    }

    @Override // unnamed.Subject
    public final void onDrag(long delta) {
        // Each delta is folded into dragOffset, so the handle sits at dragStart combined with the
        // whole drag so far, not just the latest delta.
        this.editor.dragOffset = Selection.plus(this.editor.dragOffset, delta);

        long adjustedPosition = Selection.plus(this.editor.dragStart, this.editor.dragOffset);
        this.editor.handlePosition.setValue(new Selection(adjustedPosition));

        TextFieldValue value = this.editor.getValue();
        Selection currentSelection = this.editor.getSelection();
        // Throws before updateSelection runs if there is no current selection.
        currentSelection.getClass();

        long selectionOffset = currentSelection.value;
        boolean startHandle = this.startHandle;
        Adjuster adjuster = Undefined.ADJUSTER;
        Callback callback = new Callback(9);

        ApplierHolder.updateSelection(
                this.editor,
                value,
                selectionOffset,
                false,
                startHandle,
                adjuster,
                true,
                callback);

        this.editor.updateHandles(false);
    }

    @Override // unnamed.Subject
    public final void onMove(long index, Adjuster adjuster) {
    }
}
