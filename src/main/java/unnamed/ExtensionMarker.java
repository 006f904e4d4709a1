package unnamed;

import kotlin.Function;

/**
 * Declares no members of its own and only adds a Function subtype.
 */
public interface ExtensionMarker extends Function {}
