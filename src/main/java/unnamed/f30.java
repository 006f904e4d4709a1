package unnamed;

import java.lang.reflect.Constructor;

/**
 * Looks up the constructor of an optional extractor extension by reflection; it throws
 * ClassNotFoundException when the extension is not in the app.
 */
public interface f30 {
    Constructor c() throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException,
            java.lang.reflect.InvocationTargetException;
}
