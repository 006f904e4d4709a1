package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Stand-in for androidx.startup's Initializer: a component that the app initializer builds once,
 * after the initializers it depends on.
 */
public interface userInterfaceObject {
    Object create(Context context);

    /** The initializer classes that must be created first. */
    List dependencies();
}
