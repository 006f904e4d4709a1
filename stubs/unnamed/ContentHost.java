package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for Compose UI: a host that composes content for a drawable (an icon slot).
 */
public interface ContentHost {
    void render(Drawable drawable, Composer composer, int changed);
}
