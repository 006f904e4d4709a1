/*
 * Drives a text field's selection from a drag gesture. onStart anchors either a selection, when
 * the press lands inside the laid-out text, or a collapsed cursor, when it lands outside. onDrag
 * extends the selection as the total drag offset grows, and both onStop and onCancel run the same
 * reset. State is split between this handler (adjustment, pendingSelection, canCommit) and the
 * shared SelectionEditor (drag start, accumulated distance, anchorSelection). reset commits the
 * anchor only if the drag never moved the selection away from it, and then clears the anchor.
 */
package unnamed;

public final class TextSelectionGestureHandler implements Metadata {

    public final SelectionEditor state;
    /**
     * Starts true; reset commits editor.anchorSelection only while this remains true.
     */
    public boolean canCommit = true;
    public SelectionAdjustment adjustment = SelectionAdjustments.NONE;
    public SelectionRange pendingSelection;

    public TextSelectionGestureHandler(SelectionEditor selectionEditor) {
        this.state = selectionEditor;
    }

    @Override // unnamed.Metadata
    public final void onStart(long downPosition, SelectionAdjustment adjustment) {
        SelectionEditor editor = this.state;
        StateCell current = editor.draggingHandle;
        // Starts only when the editor is enabled and no handle drag is in progress; setting
        // SelectionEnd here blocks a second start until reset clears it.
        if (editor.isEnabled() && (HandleAnchor) current.getValue() == null) {
            current.setValue(HandleAnchor.SelectionEnd);
            editor.lastOffset = -1;
            canCommit = true;
            this.adjustment = adjustment;
            editor.resetState();
            ReceiverSlot layoutState = editor.layoutState;
            TextLayoutSnapshot layout;
            if (layoutState != null && (layout = layoutState.layoutResult()) != null && layout.isInside(downPosition)) {
                // Empty text returns here, after draggingHandle is set but before the handle state
                // and drag position are recorded.
                if (editor.currentValue().annotatedText.text.length() == 0) {
                    return;
                }
                editor.showHandles(false);
                // The copy collapses the selection to ZERO, so updateSelection starts from the
                // press point rather than any earlier selection; the result becomes both the
                // anchor and the pending selection.
                long value2 = SelectionEditor.updateSelection(editor, FieldValue.copy(editor.currentValue(), null, SelectionRange.ZERO, 5),
                        downPosition, true, false, this.adjustment, true, new SelectionLambda(0));
                editor.anchorSelection = new SelectionRange(value2);
                this.pendingSelection = new SelectionRange(value2);
            } else {
                ReceiverSlot fallbackState = editor.layoutState;
                if (fallbackState != null) {
                    TextLayoutSnapshot fallbackLayout = fallbackState.layoutResult();
                    if (fallbackLayout != null) {
                        // Outside the text, the press is mapped to the nearest offset, converted
                        // through offsetMapping, and becomes a collapsed cursor g..g.
                        int index = fallbackLayout.offsetAt(downPosition, true);
                        int g = editor.offsetMapping.mapOffset(index);
                        FieldValue s = SelectionEditor.createValue(editor.currentValue().annotatedText, RangePacking.pack(g, g));
                        editor.showHandles(false);
                        HapticsSource e = editor.haptics;
                        if (e != null) {
                            ((HapticHandler) e).perform(0);
                        }
                        editor.onValueChange.update(s);
                        long j = s.selection;
                        editor.lastSelection = new SelectionRange(j);
                    }
                }
                // A cursor placed this way is never committed as a selection on reset.
                canCommit = false;
            }
            editor.setHandleState(HandleState.None);
            editor.dragBeginPosition = downPosition;
            PackedOffset first = new PackedOffset(downPosition);
            editor.dragPositionState.setValue(first);
            // The accumulated distance restarts at zero so that onDrag measures from this press.
            editor.dragTotalDistance = 0L;
        }
    }

    @Override // unnamed.Metadata
    public final void onDrag(long delta) {
        SelectionEditor editor = this.state;
        // A disabled editor or empty text ignores the drag entirely, including the toolbar refresh
        // at the end.
        if (!editor.isEnabled() || editor.currentValue().annotatedText.text.length() == 0) {
            return;
        }
        editor.dragTotalDistance = PackedOffset.plus(editor.dragTotalDistance, delta);
        ReceiverSlot layoutState = editor.layoutState;
        if (layoutState != null) {
            TextLayoutSnapshot translator = layoutState.layoutResult();
            if (translator != null) {
                // The current position is the drag start plus the total distance; for example, a
                // start of (10,5) after deltas (3,0) and (4,1) gives (17,6).
                long j2 = PackedOffset.plus(editor.dragBeginPosition, editor.dragTotalDistance);
                PackedOffset localPosition = new PackedOffset(j2);
                editor.dragPositionState.setValue(localPosition);
                long newCursorOffset;
                // With an anchor, or with the pointer over the text, the selection extends using
                // the adjustment chosen at onStart.
                if (editor.anchorSelection != null || translator.isInside(editor.currentDragPosition().packed)) {
                    int startOffset;
                    SelectionRange startOffsetOrNull = editor.anchorSelection;
                    if (startOffsetOrNull != null) {
                        // The anchor's start offset is the high 32 bits of its packed range.
                        startOffset = (int) (startOffsetOrNull.packed >> 32);
                    } else {
                        startOffset = translator.offsetAt(editor.dragBeginPosition, false);
                    }
                    int currentOffset = translator.offsetAt(editor.currentDragPosition().packed, false);
                    if (editor.anchorSelection == null) {
                        // Without an anchor, a drag that still resolves to the starting offset
                        // returns early and skips the toolbar refresh.
                        if (startOffset == currentOffset) {
                            return;
                        }
                    }
                    FieldValue currentValue = editor.currentValue();
                    newCursorOffset = SelectionEditor.updateSelection(editor, currentValue, editor.currentDragPosition().packed, false, false, this.adjustment, true, new SelectionLambda(9));
                } else {
                    // Both ends are mapped to offsets and compared; for example, offsets 4 and 4
                    // keep NONE, while 4 and 9 switch to WORD.
                    int startParagraph = editor.offsetMapping.mapOffset(translator.offsetAt(editor.dragBeginPosition, true));
                    // Same paragraph keeps the default adjustment, crossing paragraphs switches to the alternative one
                    SelectionAdjustment adjustMode = startParagraph == editor.offsetMapping.mapOffset(translator.offsetAt(editor.currentDragPosition().packed, true))
                            ? SelectionAdjustments.NONE
                            : SelectionAdjustments.WORD;
                    FieldValue currentValue = editor.currentValue();
                    newCursorOffset = SelectionEditor.updateSelection(editor, currentValue, editor.currentDragPosition().packed, false, false, adjustMode, true, new SelectionLambda(9));
                }
                this.pendingSelection = new SelectionRange(newCursorOffset);
                // Any move away from the anchor's range rules out committing the anchor on reset.
                if (!SelectionRange.sameAs(newCursorOffset, editor.anchorSelection)) {
                    canCommit = false;
                }
            }
        }
        editor.refreshToolbar(false);
    }

    @Override // unnamed.Metadata
    public final void onStop() {
        reset();
    }

    @Override
    public final void onCancel() {
        reset();
    }

    public final void reset() {
        SelectionEditor editor = this.state;
        // Clearing draggingHandle lets the next onStart begin a new gesture.
        editor.draggingHandle.setValue(null);
        editor.dragPositionState.setValue(null);
        this.adjustment = SelectionAdjustments.NONE;
        editor.refreshToolbar(true);
        SelectionRange pending = this.pendingSelection;
        // The handle style follows the pending selection if the gesture produced one, else the
        // editor's current selection; a collapsed range shows the cursor handle, a non-empty one
        // the two selection handles.
        long finalSelection = pending != null ? pending.packed : editor.currentValue().selection;
        boolean isCollapsed = SelectionRange.isCollapsed(finalSelection);
        editor.setHandleState(isCollapsed ? HandleState.Cursor : HandleState.Selection);
        ReceiverSlot startState = editor.layoutState;
        if (startState != null) {
            // Each handle's visibility also needs shouldShowHandle for its side; true asks about
            // the start side, false about the end side.
            startState.startHandleVisible.setValue(Boolean.valueOf(!isCollapsed && RegexCompiler.shouldShowHandle(editor, true)));
        }
        ReceiverSlot endState = editor.layoutState;
        if (endState != null) {
            endState.endHandleVisible.setValue(Boolean.valueOf(!isCollapsed && RegexCompiler.shouldShowHandle(editor, false)));
        }
        ReceiverSlot cursorState = editor.layoutState;
        if (cursorState != null) {
            cursorState.cursorHandleVisible.setValue(Boolean.valueOf(isCollapsed && RegexCompiler.shouldShowHandle(editor, true)));
        }
        if (canCommit) {
            SelectionEditor.commitSelection(editor, editor.anchorSelection);
        }
        // The anchor is dropped after the optional commit, so the next gesture starts without one.
        editor.anchorSelection = null;
    }

    @Override // unnamed.Metadata
    public final void onDown() {}

    @Override // unnamed.Metadata
    public final void onUp() {}
}
