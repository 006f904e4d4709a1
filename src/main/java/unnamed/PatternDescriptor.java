/*
 * ResponseBody backed by an okio BufferedSource, reporting a fixed duration and a media type
 * parsed from the pattern string.
 */
package unnamed;

import okio.BufferedSource;

final public class PatternDescriptor extends ResponseBody {

    public final String pattern;
    public final long durationUs;
    public final BufferedSource source;

    /**
     * getSource hands out this same source object, so all readers share its read position.
     */
    public PatternDescriptor(String pattern, long durationUs, BufferedSource source) {
        super();
        this.pattern = pattern;
        this.durationUs = durationUs;
        this.source = source;
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }

    @Override
    public final MediaType getMediaType() {
        // Parsing runs on every call rather than once; a null pattern also yields null.
        if (pattern != null) {
            // A type string that cannot be parsed yields no media type
            try {
                return ValueEquality.parseMediaType(pattern);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        return null;
    }

    @Override
    public final BufferedSource getSource() {
        return source;
    }
}
