/*
 * Value result wrapping a list of programs, with equality, hashing and text form all derived from
 * that list.
 */
package unnamed;

import java.util.ArrayList;

public final class SuccessResult implements ParseResult {
    public final ArrayList programs;

    public SuccessResult(ArrayList arrayList) {
        this.programs = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits to true. Otherwise the object is equal only to another
        // SuccessResult whose list compares equal element by element, which keeps equals
        // consistent with hashCode.
        if (this != obj) {
            if (obj instanceof SuccessResult) {
                SuccessResult other = (SuccessResult) obj;
                if (this.programs.equals(other.programs)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.programs.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(programs=" + this.programs + ")";
    }
}
