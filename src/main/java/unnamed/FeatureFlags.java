/*
 * Defines two shared attribute keys, created once at class load, each with a name, a boolean flag
 * and its own merge policy.
 */
package unnamed;

public abstract class FeatureFlags {
    public static final AttributeKey testTagsAsResourceId;

    public static final AttributeKey accessibilityClassName;

    static {
        MergePolicies testTagsPolicy = MergePolicies.TEST_TAGS_MERGE;
        testTagsAsResourceId = new AttributeKey("TestTagsAsResourceId", false, testTagsPolicy);
        MergePolicies classNamePolicy = MergePolicies.CLASS_NAME_MERGE;
        accessibilityClassName = new AttributeKey("AccessibilityClassName", true, classNamePolicy);
    }
}
