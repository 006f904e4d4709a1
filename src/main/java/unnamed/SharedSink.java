/*
 * Marker interface for Kotlin function types used as shared sinks.
 */
package unnamed;

import kotlin.Function;

public interface SharedSink extends Function {}
