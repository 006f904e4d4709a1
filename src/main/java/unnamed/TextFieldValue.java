/*
 * Immutable editor state: text, a selection range packed into a long and an optional composition
 * range. At construction both ranges go through constrainRange with the text length, so every
 * instance, those made by copy included, has its ranges processed against its own text. copy and
 * the mask constructor read bit flags to decide which arguments fall back to existing or default
 * values.
 */
package unnamed;

public final class TextFieldValue {
    public final AnnotatedString text;
    public final long selection;
    public final Constants composition;

    public TextFieldValue(AnnotatedString annotatedString, long selection, Constants constants) {
        this.text = annotatedString;
        this.selection = ValueEquality.constrainRange(annotatedString.text.length(), selection);
        this.composition = constants != null ? new Constants(ValueEquality.constrainRange(annotatedString.text.length(), constants.packed)) : null;
    }

    public static TextFieldValue copy(TextFieldValue textFieldValue, AnnotatedString annotatedString, long selection, int mask) {
        // Bit 1 keeps the old text, bit 2 keeps the old selection and bit 4 keeps the old
        // composition; without bit 4 the copy has no composition. Example: mask 1 gives the old
        // text with the new selection and a null composition.
        if ((mask & 1) != 0) {
            annotatedString = textFieldValue.text;
        }
        AnnotatedString annotatedString2 = annotatedString;
        if ((mask & 2) != 0) {
            selection = textFieldValue.selection;
        }
        long selection2 = selection;
        Constants constants = (mask & 4) != 0 ? textFieldValue.composition : null;
        textFieldValue.getClass();
        return new TextFieldValue(annotatedString2, selection2, constants);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextFieldValue)) {
            return false;
        }
        TextFieldValue textFieldValue = (TextFieldValue) obj;
        return Constants.isSameRange(this.selection, textFieldValue.selection) && Equality.areEqual(this.composition, textFieldValue.composition) && Equality.areEqual(this.text, textFieldValue.text);
    }

    public final int hashCode() {
        int textHash = this.text.hashCode() * 31;
        int seed = Constants.HASH_SEED;
        long selection = this.selection;
        // Folds the selection's two halves with XOR and mixes text, selection and composition with
        // the 31 multiplier; a null composition adds 0.
        int result = (((int) (selection ^ (selection >>> 32))) + textHash) * 31;
        Constants constants = this.composition;
        return result + (constants != null ? (int) ((constants.packed >>> 32) ^ constants.packed) : 0);
    }

    public final String toString() {
        return "TextFieldValue(text='" + this.text + "', selection=" + ((Object) Constants.rangeToString(this.selection)) + ", composition=" + this.composition + ')';
    }

    public TextFieldValue(int mask, long selection, String str) {
        // Bit 1 forces empty text and bit 2 forces the Constants.ZERO selection, so mask 3 ignores
        // both other arguments; the composition is always null.
        this(new AnnotatedString((mask & 1) != 0 ? "" : str), (mask & 2) != 0 ? Constants.ZERO : selection, null);
    }
}
