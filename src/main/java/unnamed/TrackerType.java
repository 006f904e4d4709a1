package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The tracker sources the search knows. The built-in ones keep their settings under prefix in the
 * "nova_tracker_sources" preferences; Web stands for the sites a user added (TrackerStore).
 * Declaration order is the order shown in the settings.
 */
public enum TrackerType {
    Rutor("rutor", "Rutor", true, "https://rutor.info/"),
    Nnm("nnm", "NNM-Club", true, "https://nnmclub.to/"),
    Megapeer("megapeer", "MegaPeer", true, "https://megapeer.vip/"),
    Knaben("knaben", "Knaben", true, "https://knaben.org/"),
    // A self-hosted Jackett needs the user's address and API key, so it starts switched off.
    Jackett("jackett", "Jackett", false, "http://localhost:9117/"),
    Web("web", "Web", true, "");

    public static final List<TrackerType> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String prefix;
    public final String displayName;
    public final boolean defaultEnabled;
    public final String defaultUrl;

    TrackerType(String prefix, String displayName, boolean defaultEnabled, String defaultUrl) {
        this.prefix = prefix;
        this.displayName = displayName;
        this.defaultEnabled = defaultEnabled;
        this.defaultUrl = defaultUrl;
    }
}
