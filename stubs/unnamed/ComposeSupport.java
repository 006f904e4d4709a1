package unnamed;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose runtime: composableLambda at a call position, and the shared marker object
 * that stands for "no value" (a closed segment) where a value is expected.
 */
public final class ComposeSupport {
    public static final Object SENTINEL = new Object() {
        @Override
        public String toString() {
            return "SENTINEL";
        }
    };

    private ComposeSupport() {
    }

    /** Updater.set: stores value in the slot and applies setter to the current node when inserting or when it changed. */
    public static void update(Function2 setter, Composer composer, Object value) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** Updater.reconcile: runs block on the current node on every pass. */
    public static void updateHash(Composer composer, Function1 block) {
        composer.apply(Unit.INSTANCE, (node, unused) -> block.invoke(node));
    }

    /**
     * MaterialTheme.motionScheme's spec for key: the standard scheme's springs (yq1, spatial ones
     * with a little bounce). The stand-in keeps the values; nothing animates.
     */
    public static AnimSpec motionSpec(MotionKey key, Composer composer) {
        switch (key) {
            case FastSpatial:
                return yq1.c;
            case SlowSpatial:
                return yq1.d;
            case DefaultSpatial:
                return yq1.b;
            case FastEffects:
                return yq1.f;
            case SlowEffects:
                return yq1.g;
            default:
                return yq1.e;
        }
    }

    /** ProvideContentColorTextStyle: content sees color as LocalContentColor and style merged into LocalTextStyle. */
    public static void provideContentStyle(long color, f63 style, Function2 content, Composer composer, int changed) {
        f63 merged = ((f63) composer.consume(l53.a)).merge(style);
        LocalProviders.provide(new ProvidedValue[]{py.a.provides(new TimeConstants(color)), l53.a.provides(merged)}, content,
                composer, (changed >> 3) & 0x70);
    }

    /** The composable lambda remembered at this call position; see ComposableLambdas. */
    public static ComposableLambda2 composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }
}
