package unnamed;

import java.io.IOException;

/**
 * Stand-in for Media3's ParserException: the media could not be parsed, either because it is
 * malformed (a) or because it uses a feature the parser does not support (d).
 */
public class y22 extends IOException {
    public final boolean contentIsMalformed;
    public final int dataType;

    public y22(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
        this.dataType = dataType;
    }

    /** createForMalformedContainer(message, cause). */
    public static y22 a(Throwable cause, String message) {
        return new y22(message, cause, true, 1);
    }

    /** createForUnsupportedContainerFeature(message). */
    public static y22 d(String message) {
        return new y22(message, null, false, 1);
    }
}
