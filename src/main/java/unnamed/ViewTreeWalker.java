/*
 * Walks a view and then its descendants. create binds a fresh copy of the walker to the
 * SequenceScope, and invokeSuspend runs a small state machine that yields the view first and then
 * hands the scope a Descendants iterator. The label field records how far the walk has gone, so
 * each resume picks up at the right step. Whenever yield or yieldAll returns the suspended marker,
 * control goes back to whoever is consuming the sequence.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequenceScope;

/**
 * The sequence block of View.allViews (kind 3, the one the callers use): yields the view itself,
 * then, for a view group, every descendant depth first in child order.
 */
public final class ViewTreeWalker extends RestrictedSuspendLambda implements Function2<Object, Object, Object> {
    public final View view;
    public final int kind;
    /**
     * Set only by create; a walker built by the constructor alone has no scope, so a run must
     * start through invoke.
     */
    private SequenceScope scope;
    /**
     * Only 0, 1 and 2 are ever set: before the view is yielded, after it, and after the
     * descendants were handed over.
     */
    private int label;

    public ViewTreeWalker(View view, Continuation completion, int kind) {
        super(2, completion);
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        ViewTreeWalker walker = new ViewTreeWalker(view, completion, kind);
        walker.scope = (SequenceScope) value;
        return walker;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each call runs a new walker whose label starts at 0.
        return ((ViewTreeWalker) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultUtils.throwOnFailure(result);
        switch (label) {
            case 0:
                // Set before yielding, so that the resume after a suspension continues at case 1
                // rather than yielding the view again.
                label = 1;
                if (scope.yield(view, this) == suspended) {
                    return suspended;
                }
                // fall through: the view was taken
            case 1:
                label = 2;
                if (view instanceof ViewGroup
                        && scope.yieldAll(new Descendants((ViewGroup) view), this) == suspended) {
                    return suspended;
                }
                // A view that is not a group has no descendants, so the walk ends after the view
                // itself.
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** ViewGroup.descendants: every view below the group, depth first, each before its children. */
    private static final class Descendants implements Iterator {
        /**
         * Views still to be returned; popping from the front gives each view before its children.
         */
        private final ArrayDeque<View> pending = new ArrayDeque<>();

        Descendants(ViewGroup group) {
            pushChildren(group);
        }

        private void pushChildren(ViewGroup group) {
            // Pushed last to first, so the first child comes out first.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                pending.push(group.getChildAt(i));
            }
        }

        @Override
        public boolean hasNext() {
            return !pending.isEmpty();
        }

        @Override
        public Object next() {
            if (pending.isEmpty()) {
                throw new NoSuchElementException();
            }
            View next = pending.pop();
            // For a group holding A (with children B and C) followed by D, D and then A are
            // pushed, so A pops first and pushes C and B. Pops then give B, C and D.
            if (next instanceof ViewGroup) {
                pushChildren((ViewGroup) next);
            }
            return next;
        }
    }
}
