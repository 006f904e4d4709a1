package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose UI semantics: the merge policies of the TestTagsAsResourceId and
 * AccessibilityClassName keys; both keep the parent's value.
 */
public final class MergePolicies implements Function2 {
    public static final MergePolicies TEST_TAGS_MERGE = new MergePolicies();
    public static final MergePolicies CLASS_NAME_MERGE = new MergePolicies();

    private MergePolicies() {
    }

    @Override
    public Object invoke(Object parentValue, Object childValue) {
        return parentValue;
    }
}
