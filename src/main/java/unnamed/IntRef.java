/*
 * Mutable, serializable int holder whose text form is just the number.
 */
package unnamed;

import java.io.Serializable;

public final class IntRef implements Serializable {

    public int value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
