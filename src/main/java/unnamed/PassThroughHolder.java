/*
 * ChangeEvent that only carries the EventSource it was built with.
 */
package unnamed;

public final class PassThroughHolder implements ChangeEvent {
	public final EventSource source;

	public PassThroughHolder(final EventSource arrowEvent) {
		this.source = arrowEvent;
	}
}
