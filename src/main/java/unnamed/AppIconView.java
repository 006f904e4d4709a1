package unnamed;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The store's app icon: what StoreIconLoader.loadEntry shares between all icons being loaded.
 */
public final class AppIconView {
    private AppIconView() {
    }

    /** One lock per icon hash, so a file is downloaded and written by one caller at a time. */
    public static final ConcurrentHashMap<String, KeyedMutex> iconLocks = new ConcurrentHashMap<>();
    /** At most two icon downloads run at once, as the store's other lookups. */
    public static final MutexHandle downloadGate = new MutexHandle(2);
    /** Icons come from the store host, fetched with the store catalog's client. */
    public static final RequestConfig httpClient = CatalogLoader.HTTP_CONFIG;

    /**
     * The entry's icon on the store card: loaded through StoreIconLoader.loadEntry (off the main
     * thread) when the entry is first shown or changes, and drawn once it is there; nothing is
     * drawn while it loads or when it can't be had.
     */
    public static void show(DownloadEntry entry, Modifier2 modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-1217325163);
        Context context = (Context) composer.consume(AndroidLocals.context);
        boolean entryChanged = composer.changed(entry);
        Object iconValue = composer.rememberedValue();
        if (entryChanged || iconValue == ComposeEmpty.EMPTY) {
            iconValue = StateFactory.mutableStateOf(null);
            composer.updateRememberedValue(iconValue);
        }
        ObservableState icon = (ObservableState) iconValue;
        EffectRunner.launchedEffect(entry, (Function2) (scope, done) -> load(entry, context, icon, (Continuation) done), composer);
        BitmapHolder bitmap = (BitmapHolder) icon.getValue();
        if (bitmap != null) {
            composer.startReplaceGroup(-1217325164);
            ArrayUtils.PainterComposable(bitmap, entry.name, modifier, ContentScales.FIT, 1.0f, composer, 0, 0);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
    }

    /** The effect's body: loads on the IO dispatcher and puts the icon (or null) into icon. */
    private static Object load(DownloadEntry entry, Context context, ObservableState icon, Continuation done) {
        Continuation<Object> loaded = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return done.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                if (!(result instanceof Result.Failure)) {
                    icon.setValue(result);
                }
                done.resumeWith(result instanceof Result.Failure ? result : Unit.INSTANCE);
            }
        };
        Object result = BuildersKt.withContext(Dispatchers.getIO(),
                (Function2) (scope, c) -> new StoreIconLoader().loadEntry(entry, context, (Continuation) c), loaded);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        icon.setValue(result);
        return Unit.INSTANCE;
    }
}
