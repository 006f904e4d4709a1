package unnamed;

/**
 * Stand-in for Compose UI text: FontListFontFamilyTypefaceAdapter, the loader of font-file
 * families. Text here uses platform typefaces only, so it loads nothing itself; its scope drops
 * load failures through EXCEPTION_HANDLER.
 */
public final class FontListLoader {
    public static final IgnoringExceptionHandler EXCEPTION_HANDLER = new IgnoringExceptionHandler();
}
