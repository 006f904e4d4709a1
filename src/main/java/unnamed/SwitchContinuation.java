/*
 * Packs nine one-argument callbacks into one Lambda, with kind choosing the case and owner and
 * target holding its two captured values. Cases 1, 3 and 4 take a Throwable and undo a
 * registration: dispose an observer group, remove a frame callback under the clock's lock, or
 * remove it from the Choreographer. Cases 5, 6 and 8 place an item using a node's z-index, case 2
 * applies a popup position provider and returns a DisposeAction, case 0 builds an observer group,
 * and case 7 hands a composition's content to a view's lifecycle.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import androidx.lifecycle.Lifecycle;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import android.os.Looper;
import android.view.Choreographer;
import android.view.View;

public final class SwitchContinuation extends Lambda implements Function1 {

    public final int kind;

    public final Object owner;
    public final Object target;

    public SwitchContinuation(int kind, Object owner, Object target) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final Object invoke(Object it) {
        switch (kind) {
            case 0:
                return case0((CoroutineContext) it);
            case 1:
                return case1((Throwable) it);
            case 2:
                return case2((EffectContext) it);
            case 3:
                return case3((Throwable) it);
            case 4:
                return case4((Throwable) it);
            case 5:
                return case5((PlacementContext) it);
            case 6:
                return case6((PlacementContext) it);
            case 7:
                return case7((ViewTreeOwners) it);
            default:
                return case8((PlacementContext) it);
        }
    }

    private Object case0(CoroutineContext scope) {
        return new ObserverGroup((StateSource) owner, new ObserverCallback(0, (ViewBinder) target));
    }

    private Object case1(Throwable th) {
        ObserverGroup s = (ObserverGroup) this.owner;
        synchronized (s.lock) {
            s.disposed = true;
            ItemList observers = s.observers;
            Object[] content = observers.content;
            int size = observers.size;
            for (int i = 0; i < size; i++) {
                // Observers are held weakly; collected ones are skipped, and each live one with a
                // handle releases it and has the handle cleared.
                ObservedEntry fx = (ObservedEntry) ((WeakRef) content[i]).get();
                if (fx != null) {
                    Handle handle = fx.handle;
                    if (handle != null) {
                        fx.release(handle);
                        fx.handle = null;
                    }
                }
            }
            s.observers.clear();
        }
        // The consumer is shut down after the lock is released: its pending value is cleared and
        // its channel closed.
        Consumer2 consume = ((ViewBinder) this.target).consumer;
        consume.pending.set(null);
        consume.channel.close();
        return Unit.INSTANCE;
    }

    private Object case2(EffectContext it) {
        PopupView r = ((PopupView) this.owner);
        r.setPositionProvider((PopupPlacer) this.target);
        r.refresh();
        return new DisposeAction(0);
    }

    private Object case3(Throwable th) {
        FrameClock clock = (FrameClock) this.owner;
        FrameCallbackEntry entry = (FrameCallbackEntry) this.target;
        synchronized (clock.lock) {
            // The entry is removed while holding clock.lock, the lock that guards the callbacks
            // collection.
            clock.callbacks.remove(entry);
        }
        return Unit.INSTANCE;
    }

    private Object case4(Throwable th) {
        ((Choreographer) ((PendingQueue) this.owner).choreographer).removeFrameCallback((FrameCallbackEntry) this.target);
        return Unit.INSTANCE;
    }

    private Object case5(PlacementContext receiver) {
        PlacedItem item = (PlacedItem) this.owner;
        ZIndexNode node = (ZIndexNode) this.target;
        PlacementContext.placeWithZIndex(receiver, item, node.zIndex);
        return Unit.INSTANCE;
    }

    private Object case6(PlacementContext receiver) {
        PlacementContext.placeWithZIndex(receiver, (PlacedItem) this.owner, ((GraphicsNode) this.target).zIndex);
        return Unit.INSTANCE;
    }

    private Object case7(ViewTreeOwners w) {
        Function2 suspendFunction2 = (Function2) this.target;
        ViewComposition composition = (ViewComposition) this.owner;
        // A disposed composition ignores any later owners it is given.
        if (!composition.disposed) {
            StateProvider s = w.lifecycleOwner;
            View v = w.view;
            LifecycleRegistry a1 = s.provideState();
            // Content is stored before either branch below, so each path that attaches it finds
            // the latest content.
            composition.content = suspendFunction2;
            if (composition.lifecycle == null) {
                // Observer registration runs on the view's handler looper; from another thread it
                // is posted there as a DeferredTask, leaving lifecycle null for now.
                if (!Equality.areEqual(Looper.myLooper(), v.getHandler().getLooper())) {
                    v.post(new DeferredTask(5, composition, a1));
                } else {
                    composition.lifecycle = a1;
                    a1.addObserver(composition);
                }
            } else if (a1.currentState.compareTo(Lifecycle.State.CREATED) >= 0) {
                CompositionHandle original = composition.original;
                ContentWrapper wrapper = new ContentWrapper(composition, w, suspendFunction2);
                original.setContent(new ComposableLambda2(-1723985096, true, wrapper));
            }
        }
        return Unit.INSTANCE;
    }

    private Object case8(PlacementContext receiver) {
        PlacedItem item = (PlacedItem) this.owner;
        float zIndex = ((LayerNode) this.target).zIndex;
        receiver.getClass();
        PlacementContext.prepare(receiver, item);
        // The item is placed at its own offset added to zero, with the node's z-index and no layer
        // block.
        item.placeAt(OffsetMath.add(0L, item.offset), zIndex, null);
        return Unit.INSTANCE;
    }
}
