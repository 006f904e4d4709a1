package unnamed;

/**
 * What the TV file picker chooses; the ordinals are what its labels and file filters switch on.
 */
public enum PickerKind {
    Video,
    Playlist,
    Torrent,
    Folder,
    Wallpaper
}
