package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for AndroidX lifecycle: LiveData. An observer added while a value is set gets it at
 * once, then every later value.
 */
public class TargetHolder {
    private final ArrayList<Function1> observers = new ArrayList<>();
    private Object value;
    private boolean hasValue;

    public final void observe(Function1 observer, StateProvider owner) {
        observers.add(observer);
        if (hasValue) {
            observer.invoke(value);
        }
    }

    public final void setValue(Object value) {
        this.value = value;
        this.hasValue = true;
        for (Function1 observer : new ArrayList<>(observers)) {
            observer.invoke(value);
        }
    }
}
