package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.textclassifier.TextClassification;

/**
 * Stand-in for Compose foundation text context menu: runs the primary action of a text
 * classification (open the link, dial the number ...), as the menu's classified item does.
 */
public final class LocalIntent {
    private LocalIntent() {
    }

    public static void openClassification(Context context, TextClassification classification) {
        if (!classification.getActions().isEmpty()) {
            try {
                classification.getActions().get(0).getActionIntent().send();
                return;
            } catch (PendingIntent.CanceledException ignored) {
                // A cancelled action falls back to the legacy intent below.
            }
        }
        Intent intent = classification.getIntent();
        if (intent != null) {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
