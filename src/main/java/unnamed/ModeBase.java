package unnamed;

/**
 * Base of ModeDefaults, which only adds its DEFAULT_MODE constant.
 */
public abstract class ModeBase {
}
