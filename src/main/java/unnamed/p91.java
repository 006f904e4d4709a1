package unnamed;

/**
 * Shrunk name of the source a TypedHolder of kind 25 keeps beside its measure-policy state.
 */
public interface p91 {
}
