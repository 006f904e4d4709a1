package unnamed;

/**
 * Stand-in for Media3's Label: a track label text in one language.
 */
public final class FormatLabel {
    public final String language;
    public final String value;

    public FormatLabel(String language, String value) {
        this.language = language;
        this.value = value;
    }
}
