package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A Content-Type value of the HTTP client (OkHttp's MediaType): "type/subtype" and its
 * parameters, such as "application/json; charset=utf-8".
 */
public final class MediaType {
    private static final String TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)";
    private static final String QUOTED = "\"([^\"]*)\"";
    public static final Pattern TYPE_PATTERN = Pattern.compile(TOKEN + "/" + TOKEN);
    public static final Pattern PARAMETER_PATTERN = Pattern.compile(";\\s*(?:" + TOKEN + "=(?:" + TOKEN + "|" + QUOTED + "))?");

    /** The whole value as given. */
    public final String mediaType;
    /** The lowercase type, such as "application" or "multipart". */
    public final String type;
    /** The lowercase subtype, such as "json". */
    public final String subtype;
    /** Parameter names and values, alternating. */
    public final List<String> parameters;

    public MediaType(String mediaType, String type, String subtype, List<String> parameters) {
        this.mediaType = mediaType;
        this.type = type;
        this.subtype = subtype;
        this.parameters = parameters;
    }

    /** Parses a Content-Type value; throws IllegalArgumentException when it is not one. */
    public static MediaType parse(String value) {
        Matcher typeMatcher = TYPE_PATTERN.matcher(value);
        if (!typeMatcher.lookingAt()) {
            throw new IllegalArgumentException("No subtype found for: \"" + value + '"');
        }
        String type = typeMatcher.group(1).toLowerCase(Locale.ROOT);
        String subtype = typeMatcher.group(2).toLowerCase(Locale.ROOT);
        ArrayList<String> parameters = new ArrayList<>();
        Matcher parameter = PARAMETER_PATTERN.matcher(value);
        int position = typeMatcher.end();
        while (position < value.length()) {
            parameter.region(position, value.length());
            if (!parameter.lookingAt()) {
                throw new IllegalArgumentException("Parameter is not formatted correctly: \""
                        + value.substring(position) + "\" for: \"" + value + '"');
            }
            String name = parameter.group(1);
            if (name != null) {
                String token = parameter.group(2);
                String parameterValue = token != null ? token : parameter.group(3);
                parameters.add(name);
                parameters.add(parameterValue);
            }
            position = parameter.end();
        }
        return new MediaType(value, type, subtype, parameters);
    }

    /** The value of the named parameter (case-insensitive), or null. */
    public final String parameter(String name) {
        for (int i = 0; i + 1 < this.parameters.size(); i += 2) {
            if (this.parameters.get(i).equalsIgnoreCase(name)) {
                return this.parameters.get(i + 1);
            }
        }
        return null;
    }

    /** The charset parameter, or null when absent or unknown. */
    public final Charset charset() {
        String name = parameter("charset");
        if (name == null) {
            return null;
        }
        try {
            return Charset.forName(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof MediaType && ((MediaType) other).mediaType.equals(this.mediaType);
    }

    @Override
    public final int hashCode() {
        return this.mediaType.hashCode();
    }

    @Override
    public final String toString() {
        return this.mediaType;
    }
}
