package unnamed;

import android.content.Context;

/**
 * Stand-in for Compose foundation: adds the text-processing items (Android's PROCESS_TEXT
 * activities) for the selected part of the text; only while the text is enabled.
 */
public abstract class ResourceHelper {
    public static void apply(RenderTarget target, Context context, boolean enabled, String text, long range) {
        if (!enabled) {
            return;
        }
        int start = (int) (range >> 32);
        int end = (int) (range & 0xffffffffL);
        if (start < end && end <= text.length()) {
            target.items.add(text.substring(start, end));
        }
    }
}
