package unnamed;

import kotlin.jvm.internal.ClassReference;

/**
 * Stand-in for AndroidX lifecycle's ViewModelProvider.Factory: creates a view model of the asked
 * class, by Java class or Kotlin class, with or without creation extras.
 */
public interface ClassResolverOptions {
    ViewModelBase create(Class c);

    ViewModelBase create(Class c, CreationParams params);

    ViewModelBase create(ClassReference reference, CreationParams params);
}
