/*
 * Gives every SCTE-35 splice command a null payload and time signal, a writeTo that does nothing,
 * and a toString naming the concrete subclass.
 */
package unnamed;

/* Базовая команда SCTE-35 splice */
public abstract class BaseSpliceCommand implements MetadataEntry {

	public final DescriptorExtra getTimeSignal() {
		return null;
	}

	public final void writeTo(MetadataBuilder sink) {
	}

	public String toString() {
		return "SCTE-35 splice command: type=".concat(this.getClass().getSimpleName());
	}

	public final byte[] getPayload() {
		return null;
	}

}
