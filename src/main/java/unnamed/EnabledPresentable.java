/*
 * Exposes an enabled flag together with a Presentation.
 */
package unnamed;

public interface EnabledPresentable {
    boolean isEnabled();

    Presentation getPresentation();
}
