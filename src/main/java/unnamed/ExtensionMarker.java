package unnamed;

/**
 * Declares no members of its own and only adds a ConversionSink subtype.
 */
public interface ExtensionMarker extends ConversionSink {}
