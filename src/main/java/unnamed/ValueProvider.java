package unnamed;

/**
 * Single-value source.
 */
public interface ValueProvider {

	// Возвращает значение.
	Object getValue();
}
