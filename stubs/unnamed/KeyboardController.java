package unnamed;

/**
 * Stand-in for Compose UI's LocalSoftwareKeyboardController value.
 */
public interface KeyboardController {
}
