package unnamed;

import kotlin.coroutines.CoroutineContext;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class PreHandlerExceptionHandler extends ContextElement implements ExceptionHandler {

    private volatile Object preHandler;

    public PreHandlerExceptionHandler() {
        super(ContextKey.KEY);
        // The field pointing at itself means "not yet looked up"; after the first lookup it holds
        // the found method or null.
        this.preHandler = this;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) throws IllegalAccessException, InvocationTargetException {
        int version = Build.VERSION.SDK_INT;
        // Only API levels O through O_MR1 are handled; every other version returns at once without
        // calling anything.
        if (Build.VERSION_CODES.O > version || version >= Build.VERSION_CODES.P) {
            return;
        }
        Method invoker = null;
        Object preHandler = this.preHandler;
        if (preHandler != this) {
            invoker = (Method) preHandler;
        } else {
            try {
                // The hidden method is accepted only when public and static, since it is invoked
                // with a null receiver.
                Method method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                if (Modifier.isPublic(method.getModifiers()) && Modifier.isStatic(method.getModifiers())) {
                    invoker = method;
                }
            } catch (Throwable ignored) {
            }
            // Caches a failed lookup as null too, so reflection runs at most once while the field
            // is unset.
            this.preHandler = invoker;
        }
        Object handler = null;
        if (invoker != null) {
            handler = invoker.invoke(null);
        }
        Thread.UncaughtExceptionHandler preHandler1 = null;
        if (handler instanceof Thread.UncaughtExceptionHandler) {
            preHandler1 = (Thread.UncaughtExceptionHandler) handler;
        }
        if (preHandler1 != null) {
            // Passes the throwable to the pre-handler for the current thread; nothing happens if
            // none is installed.
            preHandler1.uncaughtException(Thread.currentThread(), throwable);
        }
    }
}
