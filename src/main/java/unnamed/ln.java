package unnamed;

/**
 * The upstream flow that an operator flow (TypedHolder's dropWhile) collects.
 */
public interface ln extends ck0 {
}
