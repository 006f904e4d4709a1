package unnamed;

/**
 * Builds the release-title patterns. Titles mix "S01E02"/"s01e02" and "Сезон"/"сезон", so the
 * patterns are matched without regard to case (Kotlin's RegexOption.IGNORE_CASE, Unicode-aware).
 */
public final class RegexCompiler {
    private RegexCompiler() {
    }

    public static CompiledRegex compile(String pattern) {
        return new CompiledRegex("(?iu)" + pattern);
    }
}
