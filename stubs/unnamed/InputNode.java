package unnamed;

/**
 * Stand-in for Compose UI's key and rotary input modifier nodes: true when the node consumed the
 * input.
 */
public interface InputNode {
    boolean onKeyInput(KeyInput input);

    boolean onRotaryInput(RotaryInput input);
}
