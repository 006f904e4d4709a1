package unnamed;

public interface Marked extends ConversionSink {}
