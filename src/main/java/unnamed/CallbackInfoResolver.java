/*
 * Classifies lifecycle observer classes and caches the answer per class in infoCache. resolveInfo
 * returns 2 when it finds a constructor for a generated adapter class, or callbacks collected from
 * observer supertypes, and stores those constructors in callbackCache. It returns 1 when the class
 * has no canonical name, has a method annotated with StateEventHandler, inherits a 1 from any
 * observer supertype, or has no observer supertypes. It returns 0 when the adapter class lacks the
 * expected constructor. createAdapter builds an adapter from such a constructor, but every path
 * through it ends in an exception.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public abstract class CallbackInfoResolver {
    /**
     * infoCache maps a class to its resolved int; callbackCache maps a class to its list of
     * adapter constructors and is filled only for classes that resolve to 2.
     */
    public static final HashMap infoCache = new HashMap();
    public static final HashMap callbackCache = new HashMap();

    public static void createAdapter(Constructor constructor, LifecycleObserver observer) {
        try {
            Object adapterInstance = constructor.newInstance(observer);
            adapterInstance.getClass();
            // The created adapter can never be of the required type here.
            throw new ClassCastException();
        } catch (IllegalAccessException exc) {
            // Each reflective failure is wrapped in an unchecked RuntimeException.
            throw new RuntimeException(exc);
        } catch (InstantiationException exc) {
            throw new RuntimeException(exc);
        } catch (InvocationTargetException exc) {
            throw new RuntimeException(exc);
        }
    }

    public static int resolveInfo(Class klass) {
        Integer cached = (Integer) infoCache.get(klass);
        if (cached != null) {
            return cached.intValue();
        }

        int result;
        // Class.getCanonicalName is null for anonymous and local classes, which go straight to
        // result 1.
        String canonicalName = klass.getCanonicalName();
        if (canonicalName != null) {
            Constructor adapterCtor = null;
            try {
                Package pkg = klass.getPackage();
                String canonicalName2 = klass.getCanonicalName();
                String packageName = pkg != null ? pkg.getName() : "";
                if (packageName.length() != 0) {
                    // With package a.b and canonical name a.b.Outer.Inner, the substring starts at
                    // index 4 and leaves Outer.Inner; the adapter name is that text passed through
                    // StringPredicatesKt.replace with "." and "_", plus the _LifecycleAdapter
                    // suffix.
                    canonicalName2 = canonicalName2.substring(packageName.length() + 1);
                }
                String adapterName = StringPredicatesKt.replace(canonicalName2, ".", "_") + "_LifecycleAdapter";
                String fullName = packageName.length() == 0 ? adapterName : packageName + "." + adapterName;
                Class adapterClass = Class.forName(fullName);
                Constructor cons = adapterClass.getDeclaredConstructor(klass);
                if (!cons.isAccessible()) {
                    // Lets a non-public adapter constructor be invoked later by createAdapter.
                    cons.setAccessible(true);
                }
                adapterCtor = cons;
            } catch (ClassNotFoundException ignored) {
                // No adapter class for this observer, so the annotated-method scan below decides.
                adapterCtor = null;
            } catch (NoSuchMethodException e) {
                Logger2.log(e);
                // Returns 0 without writing infoCache, so the next call repeats the whole lookup.
                return 0;
            }

            if (adapterCtor != null) {
                callbackCache.put(klass, ArrayUtils.singletonListOf(adapterCtor));
                result = 2;
            } else {
                MethodInfoCache instance = MethodInfoCache.INSTANCE;
                // Only a FALSE answer is stored in hasAnnotatedMethods here; when an annotation is
                // found, createInfo receives every declared method.
                Boolean hasSyntheticMethods = (Boolean) instance.hasAnnotatedMethods.get(klass);
                if (hasSyntheticMethods == null) {
                    Method[] methods;
                    try {
                        methods = klass.getDeclaredMethods();
                    } catch (NoClassDefFoundError e) {
                        // getDeclaredMethods fails for the whole class if any method signature
                        // refers to a type missing at run time.
                        throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.", e);
                    }
                    boolean foundSynthetic = false;
                    int length = methods.length;
                    for (int i = 0; i < length; i++) {
                        Method method = methods[i];
                        // The loop stops at the first annotated method.
                        if (((StateEventHandler) method.getAnnotation(StateEventHandler.class)) != null) {
                            instance.createInfo(klass, methods);
                            foundSynthetic = true;
                            break;
                        }
                    }
                    hasSyntheticMethods = foundSynthetic;
                    if (!hasSyntheticMethods) {
                        instance.hasAnnotatedMethods.put(klass, Boolean.FALSE);
                    }
                }

                if (hasSyntheticMethods) {
                    result = 1;
                } else {
                    Class superclass = klass.getSuperclass();
                    ArrayList list = null;
                    // Only a superclass that is itself a LifecycleObserver contributes, and
                    // resolving it recursively fills callbackCache for it first.
                    if (superclass != null && LifecycleObserver.class.isAssignableFrom(superclass)) {
                        int superInfo = resolveInfo(superclass);
                        if (superInfo != 1) {
                            Object superCallbacks = callbackCache.get(superclass);
                            // A copy, so adding interface callbacks below leaves the superclass's
                            // cached list unchanged.
                            list = new ArrayList((Collection) superCallbacks);
                        } else {
                            // One supertype that resolves to 1 makes this class 1 too; the result
                            // is cached at once and the remaining interfaces are skipped.
                            infoCache.put(klass, 1);
                            return 1;
                        }
                    }
                    // Each observer interface adds its cached constructors to the same list, after
                    // those of the superclass.
                    for (Class iface : klass.getInterfaces()) {
                        if (iface != null && LifecycleObserver.class.isAssignableFrom(iface)) {
                            int ifaceInfo = resolveInfo(iface);
                            if (ifaceInfo != 1) {
                                if (list == null) {
                                    list = new ArrayList();
                                }
                                Object ifaceCallbacks = callbackCache.get(iface);
                                list.addAll((Collection) ifaceCallbacks);
                            } else {
                                infoCache.put(klass, 1);
                                return 1;
                            }
                        }
                    }

                    // A null list means no observer supertype was found, which gives 1.
                    if (list != null) {
                        callbackCache.put(klass, list);
                        result = 2;
                    } else {
                        result = 1;
                    }
                }
            }
        } else {
            result = 1;
        }

        // Every outcome reaching here is cached, including the early 1 for classes without a
        // canonical name.
        infoCache.put(klass, Integer.valueOf(result));
        return result;
    }
}
