/*
 * Serializable singleton used as the default receiver object for function references.
 */
package unnamed;

import java.io.Serializable;

public final class NoArgs implements Serializable {
    public static final NoArgs INSTANCE = new NoArgs();
}
