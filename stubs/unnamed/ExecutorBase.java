package unnamed;

/**
 * Stand-in for AndroidX arch core: TaskExecutor, the base of the task executors
 * (ThreadPoolHolder).
 */
public abstract class ExecutorBase {
}
