/*
 * Three named states, whose ordinals follow declaration order: On, Off, Indeterminate.
 */
package unnamed;

public enum TriState {
    On,
    Off,
    Indeterminate;

}
