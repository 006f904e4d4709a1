package unnamed;

/**
 * What is known of a source icon item beyond the item itself: the icon address found earlier for
 * its page (IconCache.pageIcons), remembered per item.
 */
public final class SourceMetas {
    private SourceMetas() {
    }

    public static SourceMeta rememberSourceMeta(SourceItem item, Composer composer, int changed) {
        boolean itemChanged = composer.changedInstance(item);
        Object remembered = composer.rememberedValue();
        if (itemChanged || remembered == ComposeEmpty.EMPTY) {
            String iconUrl = item == null ? null : IconCache.pageIcons.get(item.id);
            remembered = iconUrl == null ? null : new SourceMeta(iconUrl);
            composer.updateRememberedValue(remembered);
        }
        return (SourceMeta) remembered;
    }

    /** An item's icon address. */
    public static final class SourceMeta {
        public final String imageUrl;

        public SourceMeta(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}
