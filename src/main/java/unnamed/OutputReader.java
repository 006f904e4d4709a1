package unnamed;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Drains a child process's output on its own thread, so the process never blocks on a full pipe.
 * kind 1: the TorrServer process; its lines go to the debug log under "NovaTorr".
 */
public final class OutputReader implements Runnable {
    public final int kind;
    public final InputStream input;

    public OutputReader(int kind, InputStream input) {
        this.kind = kind;
        this.input = input;
    }

    @Override
    public final void run() {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(this.input, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (this.kind == 1) {
                    Log.d("NovaTorr", line);
                }
            }
        } catch (IOException e) {
            // The pipe closes when the process is destroyed; nothing is left to drain.
        }
    }
}
