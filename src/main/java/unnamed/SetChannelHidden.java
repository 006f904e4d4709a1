package unnamed;

/** Launcher action: hide or show a home content entry: "smarttube:<channel id>" or the key of a ChannelSource. */
public final class SetChannelHidden implements UiAction {
    public final String key;
    public final boolean hidden;

    public SetChannelHidden(String key, boolean hidden) {
        key.getClass();
        this.key = key;
        this.hidden = hidden;
    }
}
