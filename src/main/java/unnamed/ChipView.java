package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.compose.runtime.FrameClocks;
import androidx.compose.runtime.MonotonicFrameClock;
import kotlin.coroutines.CoroutineContext;

/**
 * View-tree lookups the compose host makes, and the sidebar's video tile and scaled image.
 * (ChipView.kt's top-level functions compile to ChipViewKt, so this class does not clash with
 * them.)
 */
public final class ChipView {
    private ChipView() {
    }

    /** The frame clock of a coroutine context (Compose's monotonicFrameClock). */
    public static MonotonicFrameClock of(CoroutineContext context) {
        return FrameClocks.getMonotonicFrameClock(context);
    }

    /**
     * The sidebar tile of a pinned video or TV programme: its title over its subtitle, in a column.
     * Defaults bit 1 leaves the episode out, bit 2 takes the title from the episode and bit 4
     * leaves the subtitle out.
     */
    public static void WallpaperThumbnail(Episode episode, String title, String subtitle, Modifier2 modifier, Composer composer,
            int changed, int defaults) {
        if ((defaults & 1) != 0) {
            episode = null;
        }
        if ((defaults & 2) != 0) {
            title = episode != null ? episode.title : "";
        }
        if ((defaults & 4) != 0) {
            subtitle = null;
        }
        composer.startReplaceGroup(-1420935417);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeUpdaters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        composer.apply(new ColumnMeasurePolicy(null, Alignments.centerHorizontally), NodeUpdaters.SET_MEASURE_POLICY);
        composer.apply(modifier, NodeUpdaters.SET_MODIFIER);
        // Text with every styling value at its default except maxLines (2 for the title, 1 below).
        TextComposables.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 2, 0, null, composer, 0, 0, 0x5a2e);
        if (subtitle != null && !subtitle.isEmpty()) {
            TextComposables.text(subtitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0x5a2e);
        }
        composer.endNode();
        composer.endReplaceGroup();
    }

    /** Image(bitmap, contentDescription, modifier, alignment): the bitmap fitted into the bounds at the alignment. */
    public static void ScaledImage(BitmapHolder image, String description, Modifier2 modifier, Alignment alignment, Composer composer,
            int changed, int defaults) {
        boolean imageChanged = composer.changed(image);
        Object painter = composer.rememberedValue();
        // The painter is made again only for another bitmap; its size packs width high, height low.
        if (imageChanged || painter == ComposerKeys.EMPTY) {
            painter = new BitmapPainter(image, (long) image.bitmap.getWidth() << 32 | image.bitmap.getHeight() & 0xffffffffL);
            composer.updateRememberedValue(painter);
        }
        ArrayUtils.TextBlock((BitmapPainter) painter, description, modifier, alignment, ContentScales.FIT, 1.0F, composer, 0, 0);
    }

    /** The nearest saved-state owner set under R.id.compose_view_saveable_id_tag, or null. */
    public static Object getSavedStateRegistryOwner(View view) {
        for (View current = view; current != null; ) {
            Object tag = current.getTag(R.id.compose_view_saveable_id_tag);
            if (tag != null) {
                return tag;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
