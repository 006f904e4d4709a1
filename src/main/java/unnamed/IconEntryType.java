package unnamed;

/**
 * What a launcher tile stands for (IconEntry.type): a video, a TV programme, an app, or an action
 * tile ("all-apps", "add-app") that is drawn without the darkening gradient.
 */
public enum IconEntryType {
    Video,
    TvProgram,
    App,
    Action
}
