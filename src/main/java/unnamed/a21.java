package unnamed;

import kotlin.coroutines.Continuation;
import java.util.Objects;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Kotlin intrinsics kept under their shrunk name.
 */
public final class a21 {
    private a21() {
    }

    /** Kotlin's compareValues for ints: -1, 0 or 1. */
    public static int compareInts(int a, int b) {
        return Integer.compare(a, b);
    }

    /** Kotlin's compareValues for longs: -1, 0 or 1. */
    public static int compareLongs(long a, long b) {
        return Long.compare(a, b);
    }

    /**
     * CoroutineScope.launch with Kotlin's default mask: bit 1 leaves the context empty, bit 2 starts
     * the coroutine at once (CoroutineStart.DEFAULT). Returns the new coroutine's Job.
     */
    public static Job L(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    /** Throws for a lateinit property read before it was set (never returns). */
    public static void i0(String propertyName) {
        Checks.throwUninitialized(propertyName);
    }

    /** Null-safe equality, as Kotlin's == on objects. */
    public static boolean o(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /**
     * Modifier.padding(horizontal, vertical) with Kotlin's default mask: bit 1 leaves horizontal
     * at 0, bit 2 leaves vertical at 0. Values are in dp.
     */
    public static Modifier2 spring(Modifier2 modifier, float horizontal, float vertical, int mask) {
        if ((mask & 1) != 0) {
            horizontal = 0.0F;
        }
        if ((mask & 2) != 0) {
            vertical = 0.0F;
        }
        return modifier.then(new Modifier2.Element("padding", horizontal, vertical, horizontal, vertical));
    }

    /** withContext(context) { block }: runs the suspending block in the context, suspending the caller. */
    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** Modifier.padding(horizontal, vertical) in dp, both given. */
    public static Modifier2 U(Modifier2 modifier, float horizontal, float vertical) {
        return spring(modifier, horizontal, vertical, 0);
    }

    /** Modifier.padding(all) in dp. */
    public static Modifier2 T(Modifier2 modifier, float all) {
        return spring(modifier, all, all, 0);
    }

    /** Modifier.padding(start, top, end, bottom) with Kotlin's default mask; see Collections2.paddingOf. */
    public static Modifier2 W(Modifier2 modifier, float start, float top, float end, float bottom, int mask) {
        return Collections2.paddingOf(modifier, start, top, end, bottom, mask);
    }

    /** The title to search a catalog for: a file or torrent name cut before its year or tags (see titleFromName). */
    public static String c0(String name) {
        return CatalogWidgetsKt.titleFromName(name);
    }

    /** A name with its '.' and '_' separators as spaces, so a year in it stands as a word. */
    public static String Q(String name) {
        return name.replace('.', ' ').replace('_', ' ');
    }

    /**
     * A title in the form titles are compared in: lower case, 'ё' as 'е', every character that is
     * not a letter or digit a space, runs of spaces as one, trimmed.
     */
    public static String R(String title) {
        String folded = title.toLowerCase(java.util.Locale.ROOT).replace('\u0451', '\u0435');
        return folded.replaceAll("[^\\p{L}\\p{Nd}]+", " ").trim();
    }

    /** Modifier.padding(horizontal, vertical) under another shrunk name; see spring. */
    public static Modifier2 V(Modifier2 modifier, float horizontal, float vertical, int mask) {
        return spring(modifier, horizontal, vertical, mask);
    }
}
