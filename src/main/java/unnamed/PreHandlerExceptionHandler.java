/*
 * Coroutine exception handler that acts only on API 26 and 27. There it looks up Thread's public
 * static getUncaughtExceptionPreHandler by reflection and passes each exception to the handler it
 * returns, together with the current thread. The lookup runs once. Its result, a Method or null,
 * is cached in a volatile field that starts as the object itself to mean "not looked up yet".
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class PreHandlerExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    /**
     * Holds this as the not-yet-looked-up marker, then the found Method or null, and a cached null
     * stops the lookup from running again.
     */
    private volatile Object preHandler;

    public PreHandlerExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
        this.preHandler = this;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        int version = Build.VERSION.SDK_INT;
        // Returns at once below O (26) and from P (28) on, so only O and O_MR1 reach the lookup.
        if (Build.VERSION_CODES.O > version || version >= Build.VERSION_CODES.P) {
            return;
        }
        Method invoker = null;
        Object preHandler = this.preHandler;
        if (preHandler != this) {
            invoker = (Method) preHandler;
        } else {
            try {
                Method method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                // The method is later invoked with a null receiver, so only a public static one is
                // accepted and anything else leaves invoker null.
                if (Modifier.isPublic(method.getModifiers()) && Modifier.isStatic(method.getModifiers())) {
                    invoker = method;
                }
            } catch (Throwable ignored) {
            }
            this.preHandler = invoker;
        }
        Object handler = null;
        if (invoker != null) {
            // The coroutine handler interface declares no checked exceptions: a failed call is
            // passed on unchecked.
            try {
                handler = invoker.invoke(null);
            } catch (IllegalAccessException | InvocationTargetException e) {
                throw new IllegalStateException(e);
            }
        }
        Thread.UncaughtExceptionHandler preHandler1 = null;
        // The invoke result may be null or any object, and only an UncaughtExceptionHandler is
        // called.
        if (handler instanceof Thread.UncaughtExceptionHandler) {
            preHandler1 = (Thread.UncaughtExceptionHandler) handler;
        }
        if (preHandler1 != null) {
            preHandler1.uncaughtException(Thread.currentThread(), throwable);
        }
    }
}
