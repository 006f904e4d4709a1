package unnamed;

/**
 * Stand-in for Compose UI: the platform text input service of a view.
 */
public interface ViewService {
}
