package unnamed;

/**
 * Base of transforms; BaseTransform extends it and nothing calls a member of it.
 */
public abstract class Transform {
}
