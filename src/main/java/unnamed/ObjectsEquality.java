package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Shared helpers kept under one merged name. As a type it is the body of an HTTP request
 * (OkHttp's RequestBody as TorrServerManager names it): RequestBody and MultipartBody extend it,
 * and HttpCall writes it out through writeTo.
 */
public abstract class ObjectsEquality {
    protected ObjectsEquality() {
    }

    /** The Content-Type of the body, or null for none. */
    public abstract MediaType contentType();

    /** The length in bytes, or -1 when unknown. */
    public abstract long contentLength() throws IOException;

    public abstract void writeTo(OutputStream out) throws IOException;

    /**
     * Compose's currentValueOf(node, local): the value the locals of the node's layout node give
     * (NodeUpdaters' "localMap"), else the local's default.
     */
    public static Object currentValueOf(ModifierNode node, ValueKey key) {
        NodeCoordinator coordinator = node.node.coordinator;
        Object locals = coordinator != null && coordinator.layoutNode != null ? coordinator.layoutNode.values.get("localMap") : null;
        if (locals instanceof LocalMap && ((LocalMap) locals).values.containsKey(key)) {
            return ((LocalMap) locals).values.get(key);
        }
        return key.defaultValue();
    }

    /** The configuration source gives, built on defaults; the defaults when there is no source. */
    public static AppConfig resolve(ConfigSource source, AppConfig defaults) {
        return source == null ? defaults : source.resolve(defaults);
    }

    /**
     * Compose Color to ARGB: an sRGB color keeps its ARGB in the high 32 bits (the low six bits,
     * the color-space id, are 0); other color spaces keep half floats, converted here without
     * color-space conversion.
     */
    public static int toArgbColor(long color) {
        if ((color & 63L) == 0) {
            return (int) (color >>> 32);
        }
        float r = halfToFloat((short) (color >>> 48));
        float g = halfToFloat((short) (color >>> 32));
        float b = halfToFloat((short) (color >>> 16));
        float a = ((color >>> 6) & 1023L) / 1023.0f;
        return (Math.round(a * 255) << 24) | (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
    }

    private static int clamp(float v) {
        return Math.max(0, Math.min(255, Math.round(v * 255.0f)));
    }

    private static float halfToFloat(short h) {
        return android.util.Half.toFloat(h);
    }
}
