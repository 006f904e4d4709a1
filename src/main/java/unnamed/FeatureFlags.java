package unnamed;

public abstract class FeatureFlags {
    public static final SemanticsKey testTagsAsResourceId;

    public static final SemanticsKey accessibilityClassName;

    static {
        MergePolicies testTagsPolicy = MergePolicies.TEST_TAGS_MERGE;
        // Test tags are exposed as resource ids under their own merge policy.
        testTagsAsResourceId = new SemanticsKey("TestTagsAsResourceId", false, testTagsPolicy);
        MergePolicies classNamePolicy = MergePolicies.CLASS_NAME_MERGE;
        // The boolean passed here is true, unlike the one for test tags.
        accessibilityClassName = new SemanticsKey("AccessibilityClassName", true, classNamePolicy);
    }
}
