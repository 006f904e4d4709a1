/*
 * Scheduled task that runs a wrapped Runnable; time and repeating come from ScheduledTask.
 * toString shows the runnable's class, its identity hex string, the time, and "Blocking" when
 * repeating is true, otherwise "Non-blocking".
 */
package unnamed;

public final class RunnableTask extends ScheduledTask {
    public final Runnable task;

    public RunnableTask(Runnable runnable, long j, boolean z) {
        super(j, z);
        this.task = runnable;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Task[");
        Runnable runnable = this.task;
        sb.append(runnable.getClass().getSimpleName());
        sb.append('@');
        sb.append(ArrayUtils.toIdentityHexString(runnable));
        sb.append(", ");
        sb.append(time);
        sb.append(", ");
        sb.append(repeating ? "Blocking" : "Non-blocking");
        sb.append(']');
        return sb.toString();
    }

    @Override
    public final void run() {
        this.task.run();
    }
}
