package unnamed;

import java.util.regex.Pattern;

/**
 * Compiles the label patterns of release titles. Titles mix case freely ("4K", "4k", "x265",
 * "X265") and carry Cyrillic words, so matching ignores case, Unicode case included.
 */
public final class PatternCompiler {
    public final int flags = Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE;

    public static LabelPattern compile(PatternCompiler compiler, String regex) {
        return new LabelPattern(Pattern.compile(regex, compiler.flags));
    }
}
