package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Drains the P5 worker's output (stdout with stderr merged) on its own thread. A line
 * "PROGRESS n" reports n percent; any other non-blank line is kept as the last message, which
 * a failed job shows. reachedEnd is set when the output closed normally.
 */
public final class ProgressReader implements Runnable {
    public final CoroutineScope scope;
    public final Process process;
    public final Function1 progress;
    public final AtomicBoolean reachedEnd;
    public final AtomicReference lastMessage;

    public ProgressReader(CoroutineScope scope, Process process, Function1 progress, AtomicBoolean reachedEnd, AtomicReference lastMessage) {
        this.scope = scope;
        this.process = process;
        this.progress = progress;
        this.reachedEnd = reachedEnd;
        this.lastMessage = lastMessage;
    }

    @Override
    public final void run() {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
            int lastPercent = -1;
            String line;
            while ((line = reader.readLine()) != null) {
                String text = line.trim();
                if (text.isEmpty()) {
                    continue;
                }
                if (text.startsWith("PROGRESS ")) {
                    Integer percent = StringPredicatesKt.toIntOrNull(text.substring(9).trim());
                    // Only changes are reported, and never once the job's scope was cancelled.
                    if (percent != null && percent != lastPercent && CoroutineScopeKt.isActive(scope)) {
                        lastPercent = Math.max(0, Math.min(100, percent));
                        progress.invoke("Обработка кадров P5 → P8.1: " + lastPercent + "%");
                    }
                } else {
                    // Long diagnostic lines are cut so the toast stays readable.
                    lastMessage.set(text.length() > 200 ? text.substring(0, 200) : text);
                }
            }
            reachedEnd.set(true);
        } catch (Throwable ignored) {
            // The stream was closed under the reader (the job is being torn down): not the end.
        }
    }
}
