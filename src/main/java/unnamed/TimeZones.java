package unnamed;

import java.util.TimeZone;

/**
 * Time zones the HTTP date formats are set to.
 */
public final class TimeZones {
    /** HTTP dates are always in GMT. */
    public static final TimeZone gmtZone = TimeZone.getTimeZone("GMT");

    private TimeZones() {
    }
}
