/*
 * NthSelector subclass that changes only its text, to the :last-of-type pseudo-class, and passes
 * its three constructor values straight to the parent.
 */
package unnamed;

public final class LastOfTypeSelector extends NthSelector {

    public LastOfTypeSelector(int a_col, int a_row, int a_weight) {
        super(a_col, a_row, a_weight);
    }

    @Override
    public final String toString() {
        return ":last-of-type";
    }
}
