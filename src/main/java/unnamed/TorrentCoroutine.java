package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend lambdas of several callers merged into one class; kind says which body runs, and
 * first, second and third hold what that body captured.
 *   6: FlowPipeline.performFling: runs the scroll block (third) under the pipeline's mutex with
 *      priority second.
 *   7: CoroutineBridge.drag's block, run with the drag scope (a DragState) as receiver: runs
 *      forEachDelta (first), handing it a callback that drags the scope by each delta along the
 *      node's (second) orientation, negated when the node reverses direction.
 *   8: CoroutineBridge.onDragStopped: runs the node's (first) onStopped with the end velocity
 *      (second) along its orientation, negated when it reverses direction.
 *  19: the part of kind 6 run while holding the mutex: marks the pipeline flinging around the
 *      block (second), which receives the scroll scope.
 *  18: DownloadScreenContent kind 0's effect (the selection magnifier): keeps the animator
 *      (second) on the target offset (first, a derived state), read once a frame as snapshotFlow
 *      would see it; the stand-in animator snaps, so no animation runs.
 *  20: StoreIconLoader.loadInfo: the catalog match for a search result (first, a TaskInfo; second,
 *      the Context), or null while automatic matching is off.
 *  14: NovaPlayerActivity's torrent preload (first, the activity; second, the novatorrent Uri):
 *      while the loading screen is up, polls the torrent's stats each second on the IO
 *      dispatcher (LoadPlaylistBlock 5) and shows them under the loading title. It ends when
 *      setLoadingState(false) or onPause cancels the job.
 */
public final class TorrentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /** Value the lambda was invoked with (its receiver or first argument). */
    public Object receiver;
    public int label;

    public TorrentCoroutine(Object first, Object second, Object third, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public TorrentCoroutine(Object first, Object second, Continuation completion, int kind) {
        this(first, second, null, completion, kind);
    }

    /** Kind 20, as StoreIconLoader.loadInfo builds it. */
    public TorrentCoroutine(TaskInfo info, android.content.Context context) {
        this(info, context, null, 20);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        TorrentCoroutine coroutine = new TorrentCoroutine(first, second, third, completion, kind);
        coroutine.receiver = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((TorrentCoroutine) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (kind) {
            case 6: {
                FlowPipeline pipeline = (FlowPipeline) first;
                if (label == 0) {
                    ResultUtils.throwOnFailure(result);
                    label = 1;
                    Object r = pipeline.mutex.mutateWith(pipeline.flingHelper, (TrackSelector) second,
                            new TorrentCoroutine(pipeline, third, null, 19), this);
                    if (r == suspended) {
                        return suspended;
                    }
                } else {
                    ResultUtils.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                FlowPipeline pipeline = (FlowPipeline) first;
                if (label == 0) {
                    ResultUtils.throwOnFailure(result);
                    pipeline.isFlinging.setValue(Boolean.TRUE);
                    label = 1;
                    Object r;
                    try {
                        r = ((Function2) second).invoke(receiver, this);
                    } catch (Throwable t) {
                        pipeline.isFlinging.setValue(Boolean.FALSE);
                        throw t;
                    }
                    if (r == suspended) {
                        return suspended;
                    }
                } else {
                    // Resumed after the block suspended: the flag is cleared whether it ended
                    // normally or failed.
                    pipeline.isFlinging.setValue(Boolean.FALSE);
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                pipeline.isFlinging.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 20: {
                ResultUtils.throwOnFailure(result);
                CatalogMetadataStore store = new CatalogMetadataStore((android.content.Context) second);
                if (!store.prefs.getBoolean("automatic", true)) {
                    return null;
                }
                return CinemetaSearchClient.findBestMatch(((TaskInfo) first).title, store.getProvider());
            }
            case 7: {
                if (label == 0) {
                    ResultUtils.throwOnFailure(result);
                    label = 1;
                    DragState scope = (DragState) receiver;
                    CoroutineBridge bridge = (CoroutineBridge) second;
                    Function1 onDelta = delta -> {
                        scope.dragBy(alongAxis(bridge, ((PackedOffset) delta).packed));
                        return Unit.INSTANCE;
                    };
                    if (((Function2) first).invoke(onDelta, this) == suspended) {
                        return suspended;
                    }
                } else {
                    ResultUtils.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                if (label == 0) {
                    ResultUtils.throwOnFailure(result);
                    label = 1;
                    CoroutineBridge bridge = (CoroutineBridge) first;
                    float velocity = alongAxis(bridge, ((PackedVelocity) second).packed);
                    if (bridge.onStopped.invoke((CoroutineScope) receiver, velocity, this) == suspended) {
                        return suspended;
                    }
                } else {
                    ResultUtils.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                ValueProvider target = (ValueProvider) first;
                Animator animator = (Animator) second;
                // Runs until the effect leaves the composition: cancellation resumes the frame
                // wait with a failure, which throwOnFailure rethrows.
                ResultUtils.throwOnFailure(result);
                while (true) {
                    animator.snapTo(target.getValue());
                    label = 1;
                    if (androidx.compose.runtime.FrameClocks.withFrameNanos(frameTime -> Unit.INSTANCE, this) == suspended) {
                        return suspended;
                    }
                }
            }
            case 14: {
                uz.vidda.novamedia.media.NovaPlayerActivity activity = (uz.vidda.novamedia.media.NovaPlayerActivity) first;
                ResultUtils.throwOnFailure(result);
                while (true) {
                    if (label == 1) {
                        // The stats are null while the server has none for this torrent yet.
                        if (result != null && activity.loadingStats != null) {
                            activity.loadingStats.setText(((TorrentStats) result).getSummary() + "\nНазад — отменить");
                        }
                        TorrServerManager.touchActivity();
                        label = 2;
                        if (Timing.delay(1000L, this) == suspended) {
                            return suspended;
                        }
                    }
                    label = 1;
                    result = a21.withContext(IoDispatcher2.dispatcher, new LoadPlaylistBlock(second, null, 5), this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
            }
            default:
                throw new IllegalStateException("TorrentCoroutine has no kind " + kind);
        }
    }

    /** The component of a packed pair (x high, y low) along the node's orientation, reversed if asked. */
    private static float alongAxis(CoroutineBridge bridge, long packed) {
        float value = bridge.orientation == Orientation.Horizontal ? PackedVelocity.getX(packed) : PackedVelocity.getY(packed);
        return bridge.reverseDirection ? -value : value;
    }
}
