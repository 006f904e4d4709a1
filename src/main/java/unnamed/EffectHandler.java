package unnamed;

/**
 * Receives each edit command of a text input session.
 */
public interface EffectHandler {
    void handle(Listener command);
}
