package unnamed;

/**
 * The EventLoop of the current thread.
 */
public abstract class ThreadLocalEventLoop {
    private static final ThreadLocal<EventLoop> LOOP = ThreadLocal.withInitial(EventLoop::new);

    public static EventLoop current() {
        return LOOP.get();
    }
}
