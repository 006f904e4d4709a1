package unnamed;

import java.util.List;

/**
 * Stand-in for Media3's UnrecognizedInputFormatException: no extractor could read the stream;
 * details lists why each one said no.
 */
public final class UnrecognizedFormatException extends y22 {
    public final List details;

    public UnrecognizedFormatException(String message, List details) {
        super(message, null, false, 1);
        this.details = details;
    }
}
