package unnamed;

import android.content.Context;

/**
 * Stand-in for Compose foundation: fills a context menu through the host's selection callback.
 */
public final class RenderCallback {
    public final TextSelectionHost host;
    public final SelectionCallback callback;
    public final Context context;
    public final int kind;

    public RenderCallback(TextSelectionHost host, SelectionCallback callback, Context context, int kind) {
        this.host = host;
        this.callback = callback;
        this.context = context;
        this.kind = kind;
    }

    public void render(RenderTarget target) {
        callback.addItems(host, target, context);
    }
}
