package unnamed;

/**
 * Stand-in for Compose foundation: Box's measure policy under the name some callers use; it is
 * BoxLayout's own.
 */
public abstract class BoxPolicies extends BoxLayout {
}
