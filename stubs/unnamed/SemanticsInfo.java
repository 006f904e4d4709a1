package unnamed;

/**
 * Stand-in for Compose UI semantics: SemanticsInfo, the semantics properties a node reports to
 * listeners such as autofill.
 */
public class SemanticsInfo {
    public final ConfigMap config;

    public SemanticsInfo(ConfigMap config) {
        this.config = config;
    }
}
