package unnamed;

/**
 * An event that carries no data; listeners only learn that it happened.
 */
public interface Signal {
}
