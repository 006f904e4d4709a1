package unnamed;

/**
 * An IME action that a text field runs for its default action (code 7).
 */
public interface ActionImpl extends Action2 {
    void perform();
}
