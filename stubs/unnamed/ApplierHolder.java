package unnamed;

/**
 * Stand-in for Compose foundation text: TextFieldSelectionManager, the selection state of a core
 * text field: its value, the shown text, the handle being dragged and where the drag is.
 */
public final class ApplierHolder {
    public ReceiverSlot layoutState;
    public OffsetMapper offsetMapping = offset -> offset;
    public TextFieldValue value;
    /** The shown (transformed) text, or null before the field is laid out. */
    public EditableText transformedText;
    /** The HandleKind being dragged, null when none. */
    public final ObservableState draggingHandle = new ObservableState(null, null);
    /** The PackedOffset of the pointer during a drag, null otherwise. */
    public final ObservableState currentDragPosition = new ObservableState(null, null);

    public TextFieldValue textValue() {
        return this.value;
    }

    public EditableText displayedText() {
        return this.transformedText;
    }

    public PackedOffset dragPosition() {
        return (PackedOffset) this.currentDragPosition.getValue();
    }
}
