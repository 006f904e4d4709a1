/*
 * Per-step callback for a fling toward item index. Unless isFinished already holds, each call
 * clamps threshold by the scope's current velocity and offers the remaining distance to the
 * transform. When the transform accepts all of it, the distance is added to the shared
 * FloatHolder, the scope may be stopped for excess speed, and the loader may jump by gap items.
 * Afterwards, reaching shouldStop snaps the loader to index, clears handle and stops the scope,
 * while a still-finished state throws FlingStateException.
 */
package unnamed;

import kotlin.Unit;

public final class FlingStepper implements Action1 {
	public final AnimationSpec animation;

	public final int index;

	public final float threshold;

	public final FloatHolder state;

	public final BoundFlag handle;

	public final boolean reverse;

	public final float maxVelocity;

	public final IntRef stepper;

	public final int gap;

	public final Dispatcher listener;

	public FlingStepper(AnimationSpec animation, int index, float threshold, FloatHolder state, BoundFlag handle, boolean reverse, float maxVelocity, IntRef stepper, int gap, Dispatcher listener) {
		this.animation = animation;
		this.index = index;
		this.threshold = threshold;
		this.state = state;
		this.handle = handle;
		this.reverse = reverse;
		this.maxVelocity = maxVelocity;
		this.stepper = stepper;
		this.gap = gap;
		this.listener = listener;
	}

	@Override
	public final Object invoke(Object arg) {
		AnimationSpec animation = this.animation;
		int index = this.index;
		float target = this.threshold;
		FloatHolder state = this.state;
		FlingScope scope = (FlingScope) arg;


		final boolean finished = CompactHashing.isFinished(animation, index);

		final BoundFlag handle = this.handle;
		final boolean reverse  = this.reverse;

		final var unit = Unit.INSTANCE;
		float velocity;

		if (!finished) {
			// Clamp the target to the current velocity.
			if (target > 0.0F) {
				velocity = ((Number) scope.velocity.getValue()).floatValue();
				if (!(velocity > target)) {
					target = velocity;
				}
			} else {
				velocity = ((Number) scope.velocity.getValue()).floatValue();
				if (!(velocity < target)) {
					target = velocity;
				}
			}

			// Example: threshold 100, velocity 40 and state 10 give target 40 and delta 30. A
			// threshold at or below 0 instead takes the larger of itself and the velocity.
			float delta = target - state.value;
			ItemLoader items = (ItemLoader) animation.loader;
			FloatTransform transform = (FloatTransform) animation.transform;
			float consumed = transform.transform(delta);

			final boolean finishedNow = CompactHashing.isFinished(animation, index);

			if (!finishedNow && !CompactHashing.shouldStop(reverse, animation, index)) {
				// A partial or altered transform result ends the fling without moving state.
				if (delta != consumed) {
					scope.stop();
					handle.value = false;
					return unit;
				} else {
					state.value += delta;

					// The speed check stops the scope, but this step's movement still stands.
					if (reverse) {
						if (((Number) scope.velocity.getValue()).floatValue() > this.maxVelocity) {
							scope.stop();
						}
					} else if (((Number) scope.velocity.getValue()).floatValue() < -this.maxVelocity) {
						scope.stop();
					}

					int layers = this.stepper.value;

					int gap = this.gap;

					if (reverse) {
						// A jump needs a stepper value of at least 2 and more than gap items on
						// that side. For example, size 50, index 10 and gap 5 move the loader to
						// 15.
						if (layers >= 2 && index - animation.length() > gap) {
							items.moveTo(index - gap, 0);
						}
					} else if (layers >= 2
							&& items.size() - index > gap) {
						items.moveTo(index + gap, 0);
					}
				}
			}
		}

		if (CompactHashing.shouldStop(reverse, animation, index)) {
			((ItemLoader) animation.loader).moveTo(index, 0);
			handle.value = false;
			scope.stop();
			return unit;
		}

		if (CompactHashing.isFinished(animation, index)) {
			int position = Coroutines.computeIndex(animation, index);
			throw new FlingStateException(position, (ChunkState) this.listener.source);
		} else {
			return unit;
		}
	}
}
