package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import unnamed.ItemHolder;

/**
 * Stand-in for AndroidX RecyclerView: a view group whose children each carry the view holder
 * that binds them (in their layout params). Only the parts the child helper calls are here: the
 * holder of a child (F), attaching and detaching children, and the accessibility changes put off
 * while a layout is being computed (A0). No layout manager or recycling is rebuilt.
 */
public class RecyclerView extends ViewGroup {
    /** Holders whose accessibility importance is applied once the layout pass ends. */
    public final ArrayList A0 = new ArrayList();
    public boolean computingLayout;

    public RecyclerView(Context context) {
        super(context);
    }

    /** The holder of a child view, or null for a view that is not a bound child. */
    public static ItemHolder F(View child) {
        if (child == null) {
            return null;
        }
        ViewGroup.LayoutParams params = child.getLayoutParams();
        return params instanceof LayoutParams ? ((LayoutParams) params).holder : null;
    }

    /** isComputingLayout */
    public boolean I() {
        return this.computingLayout;
    }

    /** The label that error messages add to name this view. */
    public String w() {
        return " " + super.toString();
    }

    /** attachViewToParent for the child helper (the method is protected in ViewGroup). */
    public static void a(RecyclerView recyclerView, View child, int index, ViewGroup.LayoutParams params) {
        recyclerView.attachViewToParent(child, index, params);
    }

    /** detachViewFromParent for the child helper. */
    public static void b(RecyclerView recyclerView, int index) {
        recyclerView.detachViewFromParent(index);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    /** The layout params of a child: they carry its holder. */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public ItemHolder holder;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
