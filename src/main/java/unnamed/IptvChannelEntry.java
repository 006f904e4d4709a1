package unnamed;

/**
 * One IPTV channel of a channel list as the group menu (SettingsPageContent variant 2) reads it:
 * its group-title and whether the user left it enabled. SettingsPageContent's shrunk build calls it
 * Channel, a name UriChangeObserver uses for kotlinx's Channel, so it has its own name here.
 */
public final class IptvChannelEntry {
    public final String group;
    public final boolean enabled;

    public IptvChannelEntry(String group, boolean enabled) {
        this.group = group;
        this.enabled = enabled;
    }
}
