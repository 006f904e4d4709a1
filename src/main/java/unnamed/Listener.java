/*
 * Single-method callback that receives an EditingBuffer on each event.
 */
package unnamed;

public interface Listener {
	public void onEvent(EditingBuffer textField);
}
