package unnamed;

/**
 * Stand-in for Compose foundation: MutatePriority under its shrunk name.
 */
public enum ot1 {
    Default,
    UserInput,
    PreventUserInput
}
