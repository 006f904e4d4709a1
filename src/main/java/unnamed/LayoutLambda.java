/*
 * A two-argument callback whose kind is fixed by the constructor that built it. Kind 0 forwards
 * its captured values to ServiceLauncher.launch with a ListOwner, and kind 1 forwards them to
 * CloseSuppressor.suppressClose with a PagerOwner. In both cases the first argument is passed on
 * as the composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class LayoutLambda implements Function2 {
	public final int kind;

	/**
	 * Holds a ListOwner for kind 0 and a PagerOwner for kind 1, and invoke casts it according to
	 * kind.
	 */
	public final Object owner;

	public final Modifier2 context;

	public final LayoutNode layout;

	public final Measurer measure;

	public final Anchor anchor;

	public final Bounds bounds;

	public final ScrollSpec scroll;

	public final boolean reverse;

	public final LimitSpec limit;

	public final Action1 next;

	public final int start;

	/**
	 * Kind 0 passes end on unchanged, while kind 1 also runs it through updateChangedFlags.
	 */
	public final int end;

	public LayoutLambda(ListOwner owner, final Modifier2 context, LayoutNode layout, Measurer measure, Anchor anchor, Bounds bounds, ScrollSpec scroll, boolean reverse, LimitSpec limit, Action1 next, int start, int end) {
		this.kind = 0;
		this.owner = owner;
		this.context = context;
		this.layout = layout;
		this.measure = measure;
		this.anchor = anchor;
		this.bounds = bounds;
		this.scroll = scroll;
		this.reverse = reverse;
		this.limit = limit;
		this.next = next;
		this.start = start;
		this.end = end;
	}

	/**
	 * Both constructors take their values in the same order as the argument list of the call their
	 * kind makes.
	 */
	public LayoutLambda(final Modifier2 modifier2, LayoutNode owner, PagerOwner pager, Measurer measurer, ScrollSpec scroll, boolean reverse, LimitSpec limit, Anchor anchor, Bounds bounds, Action1 next, int start, int end) {
		this.kind = 1;
		this.context = modifier2;
		this.layout = owner;
		this.owner = pager;
		this.measure = measurer;
		this.scroll = scroll;
		this.reverse = reverse;
		this.limit = limit;
		this.anchor = anchor;
		this.bounds = bounds;
		this.next = next;
		this.start = start;
		this.end = end;
	}

	@Override
	public final Object invoke(Object composer, Object changedFlags) {
		int kind = this.kind;
		Object runnableRes = Unit.INSTANCE;
		Object owner = this.owner;
		final int flags = this.start;
		switch (kind) {
			case 0: {
				ListOwner listOwner = (ListOwner) owner;
				Composer composer1 = (Composer) composer;
				// Bit 1 is forced on in the start flags before updateChangedFlags sees them, so 4
				// becomes 5.
				ServiceLauncher.launch(listOwner, context, layout, measure, anchor, bounds, scroll, reverse, limit, next, composer1, NovaUiHelpers.updateChangedFlags(flags | 1), end);
				return runnableRes;
			}
			default: {
				Composer composer1 = (Composer) composer;
				PagerOwner pager = (PagerOwner) owner;
				CloseSuppressor.suppressClose(context, layout, pager, measure, scroll, reverse, limit, anchor, bounds, next, composer1, NovaUiHelpers.updateChangedFlags(flags | 1), NovaUiHelpers.updateChangedFlags(end));
				return runnableRes;
			}
		}
	}

}
