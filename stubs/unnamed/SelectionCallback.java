package unnamed;

import android.content.Context;

/**
 * Stand-in for Compose foundation: adds a text's context menu items to the target.
 */
public interface SelectionCallback {
    void addItems(TextSelectionHost host, RenderTarget target, Context context);
}
