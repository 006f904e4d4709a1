/*
 * Supplies a LifecycleRegistry to callers through its single method.
 */
package unnamed;

public interface StateProvider {
    LifecycleRegistry provideState();
}
