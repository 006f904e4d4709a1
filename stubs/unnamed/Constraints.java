package unnamed;

/**
 * Stand-in for Compose UI: Measurable, a subcomposed child that can be measured under packed
 * constraints; resolve measures it and gives its placeable.
 */
public interface Constraints {
    Object resolve(long constraints);
}
