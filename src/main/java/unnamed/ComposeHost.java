/*
 * Installs a Compose UI as an activity's content. If the first child of the content frame is
 * already a ComposeView, it only swaps that view's content. Otherwise it creates a ComposeView and
 * fills it. It then tags the decor view with the activity wherever no owner is found yet, and
 * finally sets the new view as the content view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public abstract class ComposeHost {

    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for both width and height.
     */
    public static final ViewGroup.LayoutParams WRAP_CONTENT_PARAMS = new ViewGroup.LayoutParams(-2, -2);

    public static void setContent(ComponentActivity componentActivity, ComposableLambda2 content) {
        ComposeView existing;
        View childAt = ((ViewGroup) componentActivity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        if (childAt instanceof ComposeView) {
            existing = (ComposeView) childAt;
        } else {
            existing = null;
        }
        // Reusing the existing view skips the owner tagging and setContentView below.
        if (existing != null) {
            existing.setParentCompositionContext(null);
            existing.setContent(content);
            return;
        }
        ComposeView composeView = new ComposeView(componentActivity);
        composeView.setParentCompositionContext(null);
        composeView.setContent(content);
        View decorView = componentActivity.getWindow().getDecorView();
        // A tag is written only when the lookup finds no owner, so any owner already on the decor
        // view is kept.
        if (NovaLifecycleTags.getLifecycleOwner(decorView) == null) {
            decorView.setTag(R.id.compose_view_disposal_strategy, componentActivity);
        }
        if (ChipView.getSavedStateRegistryOwner(decorView) == null) {
            decorView.setTag(R.id.compose_view_saveable_id_tag, componentActivity);
        }
        if (ViewTreeOwnerCompat.getViewModelStoreOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, componentActivity);
        }
        componentActivity.setContentView(composeView, WRAP_CONTENT_PARAMS);
    }
}
