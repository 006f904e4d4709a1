/*
 * Turns a font family, weight, style and synthesis into a typeface result, applying a configured
 * weight adjustment first. loadTypeface checks a shared LRU cache under its lock and builds the
 * typeface outside the lock on a miss. Afterwards it stores the result only if it is cacheable and
 * no other thread stored one in the meantime. Null, default and generic families are handled; any
 * other family type fails with IllegalStateException.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import android.graphics.Typeface;
import android.util.LruCache;

import kotlinx.coroutines.SupervisorKt;

public final class TypefaceLoader implements FontResolver {
    public final Undefined platform;
    public final FontWeightSettings fontSettings;
    public final FontListLoader fontFactory;
    public final PlatformTypefaces typefaceCache;
    public final ObjectTriple cacheState;

    public TypefaceLoader(Undefined platform, FontWeightSettings fontSettings) {
        // The cache and its lock come from a static shared object, so every loader sees the same
        // cached results.
        ObjectTriple cacheState = FontCaches.SHARED;
        FontListLoader fontFactory = new FontListLoader();
        IgnoringExceptionHandler exceptionHandler = FontListLoader.EXCEPTION_HANDLER;
        CoroutineDispatcher defaultDispatcher = DispatcherHolder.DEFAULT;
        exceptionHandler.getClass();
        // builds the loader's coroutine scope; the scope itself is not kept
        CoroutineHelpers.scopeOf(CoroutineContexts.combine(exceptionHandler, defaultDispatcher).plus(EmptyContext.INSTANCE).plus(SupervisorKt.SupervisorJob(null)));
        PlatformTypefaces typefaceCache = new PlatformTypefaces();
        this.platform = platform;
        this.fontSettings = fontSettings;
        this.cacheState = cacheState;
        this.fontFactory = fontFactory;
        this.typefaceCache = typefaceCache;
        new LambdaDispatcher2(9, this);
    }

    public final TypefaceResult loadTypeface(ResourceRequest request) {
        TypefaceResult type = null;
        ObjectTriple cacheState = this.cacheState;
        synchronized ((SyncLock) cacheState.second) {
            LruCache state = (LruCache) cacheState.third;
            TypefaceResult load = (TypefaceResult) state.get(request);
            if (load != null) {
                // A non-cacheable hit is evicted and treated as a miss, so the font is built
                // again.
                if (!load.cacheable) {
                    TypefaceResult fresh = (TypefaceResult) state.remove(request);
                } else {
                    type = load;
                }
            }
        }
        if (type == null) {
            try {
                this.fontFactory.getClass();
                TypefaceFamily family = request.fontFamily;
                PlatformTypefaces cache = this.typefaceCache;
                Color2 em = request.fontWeight;
                int requestPair2 = request.fontStyle;
                TypefaceResult loaded;
                // A null family is handled the same way as the default family.
                if (family == null || (family instanceof DefaultTypefaceFamily)) {
                    loaded = new TypefaceResult(cache.createDefault(em, requestPair2));
                } else if (family instanceof GenericTypefaceFamily) {
                    loaded = new TypefaceResult(cache.createNamed((GenericTypefaceFamily) family, em, requestPair2));
                } else {
                    loaded = null;
                }
                type = loaded;
                if (type == null) {
                    throw new IllegalStateException("Could not load font");
                }
            } catch (Exception e) {
                // Every failure, including the null-result exception thrown just above, surfaces
                // as IllegalStateException, with the inner exception as its cause.
                throw new IllegalStateException("Could not load font", e);
            }
            synchronized ((SyncLock) cacheState.second) {
                LruCache state = (LruCache) cacheState.third;
                // Another thread may have filled this entry during loading. Its entry is kept, and
                // this thread still returns its own result.
                if (state.get(request) == null && type.cacheable) {
                    state.put(request, type);
                }
            }
        }
        return type;
    }

    public final TypefaceResult resolve(TypefaceFamily family, Color2 weight, int style, int synthesis) {
        FontWeightSettings fontSettings = this.fontSettings;
        fontSettings.getClass();
        int additionalWeight = fontSettings.weightAdjustment;
        // Zero and Integer.MAX_VALUE both mean no adjustment. Otherwise the weight is shifted and
        // clamped to 1..1000: 700 plus 400 gives 1000, and 100 minus 300 gives 1.
        if (additionalWeight != 0 && additionalWeight != Integer.MAX_VALUE) {
            weight = new Color2(MathUtils.coerceInInt(weight.value + additionalWeight, 1, 1000));
        }
        this.platform.getClass();
        ResourceRequest request = new ResourceRequest(family, weight, style, synthesis, null);
        return loadTypeface(request);
    }
}
