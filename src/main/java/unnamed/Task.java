package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * Small background jobs merged into one Runnable; kind picks the job: 11 releases a player's
 * analytics collector, 21 closes the source a P5 conversion was reading, 22 deletes a P5 job's
 * output folder.
 */
public final class Task implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public Task(int kind, Object first) {
        this(kind, first, null);
    }

    public Task(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                // A released loader tells its release callback once its last load is done.
                ((Callback2) this.first).onComplete();
                return;
            case 11:
                ((PlayerNotifier) this.first).release();
                return;
            case 21: {
                MediaSessionController conversion = (MediaSessionController) this.first;
                DataSource source = (DataSource) this.second;
                // Only the source still registered is dropped, so a newer one is left alone.
                conversion.connection.compareAndSet(source, null);
                try {
                    source.close();
                } catch (IOException | RuntimeException ignored) {
                    // The conversion is being cancelled; a failing close changes nothing.
                }
                return;
            }
            case 22:
                ki0.k((File) this.first);
                return;
            default:
                throw new IllegalStateException("Task kind " + this.kind);
        }
    }
}
