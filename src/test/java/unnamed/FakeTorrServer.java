package unnamed;

import android.content.Context;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

import org.json.JSONObject;

/**
 * Test stand-in for the bundled TorrServer binary: TorrServerManager runs
 * nativeLibraryDir/libtorrserver.so with "--port N"; here that file is a shell script that writes
 * its arguments down and sleeps, and this class then serves TorrServer's JSON API on
 * 127.0.0.1:N. Each request is kept as "path body" with its Authorization header.
 */
final class FakeTorrServer implements AutoCloseable {
    final List<String> requests = new CopyOnWriteArrayList<>();
    final List<String> auth = new CopyOnWriteArrayList<>();
    private final Function<JSONObject, String> torrents;
    private final File args;
    private final Thread watcher;
    private volatile HttpServer server;

    /** torrents answers the /torrents actions (add, get, list, drop). */
    FakeTorrServer(Context context, Function<JSONObject, String> torrents) throws IOException {
        this.torrents = torrents;
        File dir = Files.createTempDirectory("torrserver").toFile();
        File binary = new File(dir, "libtorrserver.so");
        args = new File(dir, "args");
        Files.writeString(binary.toPath(), "#!/bin/sh\necho \"$@\" > \"" + args + ".tmp\"\nmv \"" + args + ".tmp\" \""
                + args + "\"\nexec sleep 120\n");
        binary.setExecutable(true);
        context.getApplicationInfo().nativeLibraryDir = dir.getPath();
        watcher = new Thread(this::serveWhenStarted, "fake-torrserver");
        watcher.setDaemon(true);
        watcher.start();
    }

    private void serveWhenStarted() {
        try {
            while (!args.isFile()) {
                Thread.sleep(20);
            }
            String[] words = Files.readString(args.toPath()).trim().split(" ");
            int port = Integer.parseInt(words[java.util.Arrays.asList(words).indexOf("--port") + 1]);
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            http.createContext("/", this::handle);
            http.start();
            server = http;
        } catch (Exception e) {
            // The test times out waiting for requests.
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String path = exchange.getRequestURI().getPath();
        requests.add(path + " " + body);
        auth.add(String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")));
        String reply = "{}";
        try {
            if (path.equals("/torrents")) {
                reply = torrents.apply(new JSONObject(body));
            }
        } catch (Exception e) {
            reply = "{}";
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The first request whose text starts with prefix, waiting up to 20 s for it. */
    String await(String prefix) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            for (String request : requests) {
                if (request.startsWith(prefix)) {
                    return request;
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no request " + prefix + " in " + requests);
    }

    @Override
    public void close() {
        TorrServerManager.INSTANCE.stop();
        watcher.interrupt();
        HttpServer http = server;
        if (http != null) {
            http.stop(0);
        }
    }
}
