package unnamed;

/**
 * Cleans a stored or newly added tracker source: trimmed text, the site URL with one trailing
 * '/', and parser "phpbb" when none is given.
 */
public final class TrackerSources {
    private TrackerSources() {
    }

    public static TrackerSource normalize(TrackerSource source) {
        String url = source.url.trim();
        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        String parser = source.parser.trim();
        return new TrackerSource(source.id.trim(), source.name.trim(), url.isEmpty() ? url : url + "/",
                source.section.trim(), source.template.trim(), parser.isEmpty() ? "phpbb" : parser, source.enabled);
    }
}
