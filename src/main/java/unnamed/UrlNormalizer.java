package unnamed;

/**
 * Tidies a source address typed by the user: trimmed, "https://" added when no scheme is given,
 * and ending in '/', so paths can be appended to it.
 */
public final class UrlNormalizer {
    private UrlNormalizer() {
    }

    /**
     * A blank address gives "" when allowBlank is set (a switched-off Jackett may have none);
     * otherwise it is refused.
     */
    public static String normalize(String raw, boolean allowBlank) {
        String url = raw == null ? "" : raw.trim();
        if (url.isEmpty()) {
            if (allowBlank) {
                return "";
            }
            throw new IllegalArgumentException("Укажите адрес источника");
        }
        if (!url.contains("://")) {
            url = "https://" + url;
        }
        return url.endsWith("/") ? url : url + "/";
    }
}
