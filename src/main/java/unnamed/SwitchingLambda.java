/*
 * Adapts a captured owner, composable lambda and changed flags to a two-argument callback. invoke
 * casts its first argument to Composer and ignores the second. It calls MapUtils.bindEffect for
 * selector 0 and BoundsUtils.computeBounds for any other value, passing the flags with bit 0 set,
 * so flags 4 become 5. It always returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class SwitchingLambda implements Lambda2 {
	public final int selector;
	public final ComposableLambda2 composer;
	public final ApplierHolder owner;
	public final int changedFlags;

	public SwitchingLambda(ApplierHolder owner, ComposableLambda2 composer, int changedFlags, int selector) {
		this.selector = selector;
		this.owner = owner;
		this.composer = composer;
		this.changedFlags = changedFlags;
	}

	@Override
	public Object invoke(Object composer, Object changed) {
		int selector = this.selector;
		ComposableLambda2 composer2 = this.composer;
		ApplierHolder owner = this.owner;
		int changed2 = this.changedFlags;

		Composer composition = (Composer) composer;
		switch (selector) {
			case 0:
				MapUtils.bindEffect(owner, composer2, composition, NovaUiHelpers.withChangedFlags(changed2 | 1));
				break;
			default:
				BoundsUtils.computeBounds(owner, composer2, composition, NovaUiHelpers.withChangedFlags(changed2 | 1));
				break;
		}
		return Unit.INSTANCE;
	}
}
