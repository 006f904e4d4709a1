/*
 * Runs one action on a ScrollPipeline, chosen by kind: 0 marks it ready, 1 flushes its pending
 * work, and any other value re-enqueues it on its scheduler unless it was cancelled.
 */
package unnamed;

public final class DeferredTask implements Runnable {
	public final int kind;

	public final ScrollPipeline target;

	public DeferredTask(ScrollPipeline target, int i) {
		this.kind = i;
		this.target = target;
	}

	@Override
	public final void run() {
		int kind = this.kind;
		final ScrollPipeline target = this.target;

		switch (kind) {
			case 0: {
				target.ready = true;
				return;
			}
			case 1: {
				target.flushPending();
				return;
			}
			default:
				if (!target.cancelled) {
					Scheduler scheduler = target.scheduler;
					scheduler.getClass();
					scheduler.enqueue(target);
				}
		}
	}
}
