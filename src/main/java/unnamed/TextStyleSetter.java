package unnamed;

/**
 * Global text style configuration hook that ArrayUtils.globalConfig holds.
 */
public interface TextStyleSetter {
}
