/*
 * Adapts a LayoutNode to LayoutInfo by reading its packed state and its row and column values.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class LayoutInfoAdapter implements LayoutInfo {
	public final LayoutNode layout;

	public LayoutInfoAdapter(LayoutNode layout) {
		this.layout = layout;
	}

	@Override
	public final int getPosition() {
		// The packed value holds two 32-bit halves. Vertical orientation takes the low half, and
		// any other orientation takes the high half.
		return (int) (this.layout.getState().orientation == Orientation.Vertical
				? this.layout.getState().packed() & 4294967295L
				: this.layout.getState().packed() >> 32);
	}

	@Override
	public final float getScrollOffset() {
		// Row and column combine as row * 500 + column, so row 2 and column 7 give 1007.
		return this.layout.position.row.value() * 500
				+ this.layout.position.column.value();
	}

	@Override
	public final int getRemaining() {
		return -this.layout.getState().offset + this.layout.getState().size;
	}

	@Override
	public final float getOffsetWithPadding() {
		int row = this.layout.position.row.value();
		int column = this.layout.position.column.value();
		// This is the same combined offset as getScrollOffset, plus 100 when the layout has
		// padding.
		return this.layout.hasPadding() ? row * 500 + column + 100.0F : row * 500 + column;
	}

	@Override
	public final LayoutParams createEmptyParams() {
		return new LayoutParams(-1, -1);
	}

	@Override
	public final Object awaitMeasure(final int index, final MeasureContinuation continuation) {
		final TraceMarker marker = LayoutNode.marker;
		final MeasureAction action = new MeasureAction(this.layout, index, null);

		final Object v = this.layout.runOn(TrackSelector.Default, action, continuation);

		// The suspension marker is passed through so the caller suspends; any other result becomes
		// Unit.
		return v == CoroutineSingletons.COROUTINE_SUSPENDED ? v : Unit.INSTANCE;
	}
}
