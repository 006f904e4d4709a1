package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public abstract class Collections2 {
    /** Kotlin's closeFinally: see CloseSuppressor. */
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        CloseSuppressor.closeFinally(resource, cause);
    }

    /** scope.launch with Kotlin default masks: see CommonOps. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return CommonOps.launch(scope, context, block, mask);
    }

    /** Compose's PaddingValues.calculateStartPadding: the start as given in either direction. */
    public static float startPadding(EdgePadding padding, LayoutDirection direction) {
        return padding.start;
    }

    public static float endPadding(EdgePadding padding, LayoutDirection direction) {
        return padding.end;
    }

    /** Modifier.padding(start, top, end, bottom) in dp; mask bits 1, 2, 4 and 8 leave a side at 0. */
    public static Modifier2 paddingOf(Modifier2 modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.then(new Modifier2.Element("padding", (mask & 1) != 0 ? 0.0F : start, (mask & 2) != 0 ? 0.0F : top,
                (mask & 4) != 0 ? 0.0F : end, (mask & 8) != 0 ? 0.0F : bottom));
    }

    /** paddingOf under the name the sidebar icons use. */
    public static Modifier2 padding(Modifier2 modifier, float start, float top, float end, float bottom, int mask) {
        return paddingOf(modifier, start, top, end, bottom, mask);
    }

    /** Modifier.padding(all) in dp. */
    public static Modifier2 padding(Modifier2 modifier, float all) {
        return LayoutUtils.padding(modifier, all);
    }

    /** Compose's Color(0xAARRGGBB): the packed sRGB colour. */
    public static long toColorLong(long argb) {
        return CommonUtils.colorOf(argb);
    }

    /** Compose's Color.luminance: the relative luminance of an sRGB colour, 0 (black) to 1 (white). */
    public static float luminance(long color) {
        double r = linear((color >>> 48) & 0xFF), g = linear((color >>> 40) & 0xFF), b = linear((color >>> 32) & 0xFF);
        return (float) Math.max(0.0, Math.min(1.0, 0.2126 * r + 0.7152 * g + 0.0722 * b));
    }

    private static double linear(long channel) {
        double c = channel / 255.0;
        return c <= 0.04045 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }

    /** Modifier.padding(horizontal, vertical) in dp; mask bits 1 and 2 leave that pair at 0. */
    public static Modifier2 padding(Modifier2 modifier, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0.0F : horizontal;
        float v = (mask & 2) != 0 ? 0.0F : vertical;
        return paddingOf(modifier, h, v, h, v, 0);
    }
}
