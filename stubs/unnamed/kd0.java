package unnamed;

/**
 * Stand-in for Compose UI text input: an edit command (EditCommand) applied to an editing buffer.
 */
public interface kd0 {
    void a(wg buffer);
}
