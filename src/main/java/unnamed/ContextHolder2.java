/*
 * Picks the main coroutine dispatcher once, during class initialization. It turns a fixed list of
 * DispatcherFactory candidates into a list and takes the first entry. If a factory and the Android
 * main looper are both present, the dispatcher wraps a handler on that looper. Otherwise it
 * reports the failure through CoroutineCheck.fail.
 */
package unnamed;

import kotlin.sequences.ConstrainedOnceSequence;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class ContextHolder2 {

    /**
     * Holds either a dispatcher bound to the main looper's handler or null.
     */
    public static final CoroutineContextType mainDispatcher;

    static
    {
        int flag = CoroutineFlags.value;
        Object o;
        String s;
        try
        {
            // A SecurityException while reading the property is handled as if the property were
            // absent.
            s = System.getProperty("kotlinx.coroutines.fast.service.loader");
        }
        catch (SecurityException ex)
        {
            s = null;
        }
        if(s != null)
        {
            Boolean.parseBoolean(s);
        }
        Iterator iterator;
        try
        {
            // The candidates come from a fixed one-element array, and any failure while building
            // them surfaces as ServiceConfigurationError.
            iterator = Arrays.asList(new DispatcherFactory[] {
                new DispatcherFactory()
            }).iterator();
        }
        catch (Throwable throwable)
        {
            throw new ServiceConfigurationError(throwable.getMessage(), throwable);
        }
        iterator.getClass();
        SwitchableIterable switchableiterable = new SwitchableIterable(3, iterator);
        // Kotlin's ConstrainedOnceSequence allows only a single iteration, so it is drained into a
        // list at once.
        Iterator factories = SequenceUtils.toList(new ConstrainedOnceSequence(switchableiterable)).iterator();
        // Only the first factory is used, and any later ones are merely null-checked through
        // getClass.
        if(factories.hasNext())
        {
            o = factories.next();
            if(factories.hasNext())
            {
                ((DispatcherFactory)o).getClass();
                do
                {
                    ((DispatcherFactory)factories.next()).getClass();
                } while(factories.hasNext());
            }
        } else
        {
            o = null;
        }
        if((DispatcherFactory)o != null)
        {
            Looper mainLooper = Looper.getMainLooper();
            if(mainLooper != null)
            {
                mainDispatcher = new CoroutineContextType(HandlerUtil.createHandler(mainLooper));
            } else
            {
                // Null is assigned after fail so the final field is set on every path, in case
                // fail returns.
                CoroutineCheck.fail("The main looper is not available");
                mainDispatcher = null;
            }
        } else
        {
            CoroutineCheck.fail("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
            mainDispatcher = null;
        }
    }

}
