/*
 * Marker interface: a Kotlin Function declaring no members of its own.
 */
package unnamed;

import kotlin.Function;

public interface Marked extends Function {}
