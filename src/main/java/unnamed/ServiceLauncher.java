package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Small platform helpers: starting foreground services and making state flows.
 */
public abstract class ServiceLauncher {
    /** The packed long of an offset. */
    public static long pack(PackedOffset offset) {
        return offset.packed;
    }

    /**
     * Kotlin's MutableStateFlow(initial): a null initial value is kept as the flow's NULL marker.
     */
    public static StateFlowImpl createStateFlow(Object initial) {
        return new StateFlowImpl(initial == null ? AbstractSharedFlowKt.NULL : initial);
    }

    /** ContextCompat.checkSelfPermission: 0 (granted) or -1 (denied) for this process. */
    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    /**
     * ContextCompat.startForegroundService: from Android 8 a service started from the background
     * must be a foreground one, so it is started as such; older systems start it plainly.
     */
    public static void startService(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * AndroidX lifecycle's default view-model creation: the class's no-argument constructor, its
     * failures as RuntimeException, as ViewModelProvider.NewInstanceFactory does.
     */
    public static ViewModelBase createViewModel(Class modelClass) {
        try {
            return (ViewModelBase) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }

    /** Compose's Spacer(modifier): an empty layout node that only takes the room its modifier gives. */
    public static void spacer(Modifier2 modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-72882467);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeUpdaters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        composer.apply(modifier, NodeUpdaters.SET_MODIFIER);
        composer.endNode();
        composer.endReplaceGroup();
    }

    /** Compose's Image(bitmap) at a square size in dp: a layout node keeping the image and its size. */
    public static void icon(IconSpec icon, float sizeDp, Composer composer, int changed) {
        composer.startReplaceGroup(-1396260732);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeUpdaters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        composer.apply(Sizing.size(ColumnSpec.INSTANCE, sizeDp), NodeUpdaters.SET_MODIFIER);
        composer.apply(icon.image, (node, value) -> {
            ((LayoutNode) node).values.put("image", value);
            return kotlin.Unit.INSTANCE;
        });
        composer.endNode();
        composer.endReplaceGroup();
    }

    /** As a text boundary iterator: the first boundary after offset, or -1 at the end. */
    public abstract int following(int offset);

    /** As a text boundary iterator: the last boundary before offset, or -1 at the start. */
    public abstract int preceding(int offset);

    /** jsoup's Validate.notNull: a null value is an IllegalArgumentException. */
    public static void notNull(Object value) {
        if (value == null) {
            throw new IllegalArgumentException("Object must not be null");
        }
    }

    /**
     * kotlinx's emitAllImpl (SuspendStateMachine3 is its frame): emits each element the channel
     * delivers to collector; consume cancels the channel once done, as emitAll does.
     */
    public static Object launch(kotlinx.coroutines.flow.FlowCollector collector, kotlinx.coroutines.channels.ReceiveChannel channel, boolean consume, kotlin.coroutines.Continuation continuation) {
        return consume ? kotlinx.coroutines.flow.FlowKt.emitAll(collector, channel, continuation)
                : kotlinx.coroutines.flow.FlowKt.receiveAsFlow(channel).collect(collector, continuation);
    }
}
