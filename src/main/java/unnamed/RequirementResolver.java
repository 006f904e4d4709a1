package unnamed;

/**
 * Turns a state's value into the value saved for it (a Saver's save, LambdaDispatcher2 kind 27).
 */
public interface RequirementResolver {
    Object resolve(Object value);
}
