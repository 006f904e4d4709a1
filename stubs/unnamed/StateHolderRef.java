package unnamed;

import kotlin.Function;

/**
 * Stand-in for Kotlin's FunctionAdapter: a fun-interface object made from a lambda gives that
 * lambda back (getRef), so two adapters of one lambda compare equal.
 */
public interface StateHolderRef {
    Function getRef();
}
