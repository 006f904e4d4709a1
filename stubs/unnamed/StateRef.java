package unnamed;

import kotlin.Function;

/**
 * Stand-in for Compose UI graphics: the lambda a ColorProducer is made from; get() reads the
 * current colour (a ColorValue).
 */
public interface StateRef extends Function {
    Object get();
}
