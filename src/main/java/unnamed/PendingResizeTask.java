/*
 * Runnable tied to one AspectRatioFrameLayout; running it clears the pending flag.
 */
package unnamed;

import androidx.media3.ui.AspectRatioFrameLayout;

public final class PendingResizeTask implements Runnable {
    /**
     * run resets this to false; nothing in this class sets it to true.
     */
    public boolean pending;

    public final AspectRatioFrameLayout layout;

    public PendingResizeTask(final AspectRatioFrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void run() {
        pending = false;
        int i = AspectRatioFrameLayout.d;
    }
}
