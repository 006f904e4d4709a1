package unnamed;

/**
 * The online wallpaper sources. Declaration order matters: WallpaperLoader picks its branch by
 * ordinal and the settings show one button per entry in this order. key is what the
 * "nova_online_wallpaper" preferences store under "source"; the attribution JSON keeps name().
 */
public enum SourceType {
    Picsum("picsum", "Picsum", "Случайные фотографии сервиса Lorem Picsum."),
    Commons("commons", "Wikimedia Commons", "Избранные фотографии дня из архива Wikimedia Commons под свободными лицензиями."),
    Github("github", "GitHub", "Встроенная подборка обоев из репозитория на GitHub, лицензия CC0 1.0."),
    Reddit("reddit", "Reddit", "Свежие изображения из выбранной подборки Reddit; права принадлежат их авторам.");

    public static final EnumEntriesList entries = new EnumEntriesList(values());

    public final String key;
    public final String title;
    public final String description;

    SourceType(String key, String title, String description) {
        this.key = key;
        this.title = title;
        this.description = description;
    }

    /** The source stored under key; an unknown or null key falls back to Picsum, the first. */
    public static SourceType fromKey(String key) {
        for (SourceType type : values()) {
            if (type.key.equals(key)) {
                return type;
            }
        }
        return Picsum;
    }

    /** Kotlin callers reach the by-name lookup through SourceType.Companion. */
    public static final class Companion {
        private Companion() {
        }

        /** The source whose enum name is name, as OnlineWallpaperInfo.toJson writes it. */
        public static SourceType fromName(String name) {
            return SourceType.valueOf(name);
        }
    }
}
