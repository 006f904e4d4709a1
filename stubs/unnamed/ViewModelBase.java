package unnamed;

/**
 * Stand-in for AndroidX lifecycle's ViewModel: the base of the objects a view-model factory
 * (ClassResolverOptions) creates.
 */
public abstract class ViewModelBase {
}
