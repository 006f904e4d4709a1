package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import androidx.lifecycle.Lifecycle;

/**
 * Stand-in for AndroidX lifecycle's @OnLifecycleEvent: marks an observer method to call on the
 * given lifecycle event.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface StateEventHandler {
    Lifecycle.Event value();
}
