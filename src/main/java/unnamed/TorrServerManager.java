/*
 * Runs a bundled native torrent server as a child process and talks to it over authenticated HTTP
 * on the loopback interface. startServer picks a free port, writes a fresh password to the
 * server's account file, launches the binary, polls until it answers and then pushes cache and
 * feature settings. The other operations go through post/request to add, list, inspect, restore
 * and drop torrents, or turn custom torrent URIs into local stream URLs. Every piece of run state
 * lives in static fields, which stop() resets at once while a daemon thread kills the old process
 * and deletes its disk cache session. Most public methods are synchronized on the singleton, and
 * startServer locks on it explicitly, so a start, a stop and the lookups that depend on the port
 * and token never interleave.
 */
package unnamed;

import kotlin.Result;

import okio.ByteString;

import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;

import kotlin.ranges.IntRange;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import java.net.URLDecoder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uz.vidda.novamedia.torrent.TorrentService;

/**
 * Singleton holder whose instance is the monitor for the synchronized methods; all of the server's
 * run state is held in static fields rather than in the instance.
 */
public final class TorrServerManager {

    /**
     * The one instance; startServer receives it as the manager and synchronizes on it, so callers
     * must pass this object for the locking to hold.
     */
    public static final TorrServerManager INSTANCE;

    public static final SafeLock startLock;

    /**
     * Guards pendingCount; dropTorrent reads that counter under this lock rather than under the
     * instance monitor.
     */
    public static final Object countLock;

    /**
     * Maps each registration id (boxed Long) to a lower-cased hash, in insertion order; one hash
     * may appear under several ids, and dropTorrent keeps a torrent loaded while any id still maps
     * to it.
     */
    public static final LinkedHashMap pendingHashes;

    /**
     * The live server process, or null before the first start and after stop; isRunning also
     * treats an exited process as not running.
     */
    public static Process process;

    /**
     * Loopback port chosen at start and reset to 0 by stop; baseUrl and the port check in
     * openStream both read it, so URLs built during an earlier run are refused after a restart.
     */
    public static int port;

    /**
     * Cache size in megabytes sent to the server as bytes (256 becomes 268435456); 0 while
     * stopped.
     */
    public static volatile int bufferMb;

    /**
     * Monotonic timestamp of the last use, written by touchActivity.
     */
    public static volatile long lastActivityMs;

    /**
     * Password for the Basic auth header, regenerated on every start and written into the server's
     * account file before launch.
     */
    public static String authToken;

    /**
     * Canonical storage directory holding the disk cache, or null in RAM mode.
     */
    public static File cacheDir;

    /**
     * Per-run subfolder named session- plus a random UUID inside cacheDir; whether it is set
     * decides UseDisk, and stop hands it to cleanup for deletion.
     */
    public static File cacheSessionDir;

    /**
     * Display label of the storage in use; startServer resets it to the RAM default and overwrites
     * it with the chosen option's label in disk mode.
     */
    public static volatile String storageKey;

    /**
     * When true, dropTorrent never asks the server to drop anything; stop resets it to false.
     */
    public static volatile boolean keepAlive;

    /**
     * Last id handed out by registerHash; it starts at 0, so the first registration gets 1.
     */
    public static long requestCounter;

    /**
     * While non-zero, dropTorrent skips the drop request, in the same way as keepAlive.
     */
    public static long pendingCount;

    /**
     * Client for control calls: read timeout 3, write timeout 30, no retry on connection failure
     * and no SSL redirects.
     */
    public static final RequestConfig client;

    /**
     * Built from client's settings via newBuilder, so it keeps the read timeout and the flags,
     * then overrides the write timeout to 2 and the connect timeout to 3 seconds; only
     * getTorrentStats uses it.
     */
    public static final RequestConfig longPollClient;

    static {
        INSTANCE = new TorrServerManager();
        startLock = new SafeLock(6);
        countLock = new Object();
        pendingHashes = new LinkedHashMap<>();
        authToken = "";
        // Same RAM label that startServer writes when no disk storage is selected.
        storageKey = "ОЗУ";
        HttpClientBuilder builder = new HttpClientBuilder();
        builder.setReadTimeout(3L);
        builder.setWriteTimeout(30L);
        builder.retryOnConnectionFailure = false;
        builder.followSslRedirects = false;
        client = new RequestConfig(builder);
        // newBuilder copies the base client's configuration, so only the two timeouts set below
        // differ between the two clients.
        HttpClientBuilder longPollBuilder = client.newBuilder();
        longPollBuilder.setWriteTimeout(2L);
        longPollBuilder.setConnectTimeout(3L, TimeUnit.SECONDS);
        longPollClient = new RequestConfig(longPollBuilder);
    }

    public static void touchActivity() {
        // elapsedRealtime keeps counting through deep sleep and is not affected by wall-clock
        // changes, so differences between stamps stay meaningful.
        lastActivityMs = SystemClock.elapsedRealtime();
    }

    public static String baseUrl() {
        // Joins the loopback prefix with the current port; after stop the port is 0, so callers
        // must start the server before building URLs.
        return StringHelpers.withNumber(port, "http://127.0.0.1:");
    }

    /**
     * Sends a POST to the local server with the Basic auth header and returns the body as text, or
     * an empty string when the response has no body. A response that is not successful throws
     * IllegalStateException carrying the status code. The response is closed on both paths: via
     * closeFinally when anything throws, and explicitly after reading otherwise.
     */
    public static String post(String path, ObjectsEquality body) throws IOException {
        HttpRequestBuilder builder = new HttpRequestBuilder(4);
        builder.url(baseUrl().concat(path));
        builder.method("POST", body);
        // authHeaders returns a single-entry map, and the value is read back by key.
        builder.header("Authorization", (String) MapUtils.getValue("Authorization", authHeaders()));
        HttpRequest request = builder.build();
        RequestConfig httpClient = client;
        HttpResponse response = new HttpCall(httpClient, request).execute();
        String text;
        try {
            if (!response.isSuccessful()) {
                String message = "NovaTorr: ошибка " + response.code;
                throw new IllegalStateException(message);
            }
            ResponseBody responseBody = response.body;
            if (responseBody != null) {
                text = responseBody.string();
            } else {
                text = null;
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseSuppressor.closeFinally(response, e);
            }
        }
        String result = text == null ? "" : text;
        response.close();
        return result;
    }

    /**
     * Serializes the JSON object and posts it as application/json; every control endpoint used
     * here (/torrents and /settings) goes through this method, so all of them share its error and
     * close rules.
     */
    public static String request(String path, JSONObject body) throws IOException {
        String json = body.toString();
        Pattern typePattern = MediaType.TYPE_PATTERN;
        return post(path, RequestBodyFactory.create(json, MediaType.parse("application/json")));
    }

    /**
     * Builds Basic credentials from the fixed user name and the current token, encoded as
     * ISO-8859-1 and then base64. With token "abc", the string "nova:abc" becomes "Basic
     * bm92YTphYmM=". The token is read on each call, so headers built before a restart stop
     * matching afterwards.
     */
    public static Map authHeaders() {
        String token = authToken;
        Charset charset = StandardCharsets.ISO_8859_1;
        String credentials = "nova:".concat(token);
        Map headers = Collections.singletonMap("Authorization",
                "Basic ".concat(new ByteString(credentials.getBytes(charset)).base64()));
        return headers;
    }

    public final synchronized TorrentFile resolveTorrentFile(Uri uri) {
        try {
            if (!isRunning()) {
                throw new IllegalStateException("NovaTorr остановлен. Запустите загрузку повторно.");
            }
            String host = uri.getHost();
            if (host == null) {
                host = "";
            }
            // 40 to 64 hex characters covers SHA-1 info hashes (40) and SHA-256 info hashes (64).
            Pattern pattern = Pattern.compile("[a-fA-F0-9]{40,64}");
            if (!pattern.matcher(host).matches()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            List<String> pathSegments = uri.getPathSegments();
            String first = (String) CollectionUtils.first(pathSegments);
            if (first != null) {
                Integer index = StringPredicatesKt.toIntOrNull(first);
                if (index != null) {
                    int fileIndex = index;
                    JSONObject query = new JSONObject().put("action", "get").put("hash", host);
                    String response = request("/torrents", query);
                    TorrentItem item = parseTorrent(new JSONObject(response));
                    // The comparison ignores case, because the URI host may be written in either
                    // case.
                    if (!item.hash.equalsIgnoreCase(host)) {
                        throw new IllegalStateException("NovaTorr вернул другой торрент");
                    }
                    ArrayList files = item.files;
                    int size = files.size();
                    for (int i = 0; i < size; i++) {
                        TorrentFile file = (TorrentFile) files.get(i);
                        if (file.index == fileIndex) {
                            return file;
                        }
                    }
                    return null;
                }
            }
            throw new IllegalStateException("Не указан файл торрента");
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public final synchronized Uri resolveStreamUri(Context context, Uri uri, boolean preload, boolean respectManualStop) {
        if (!Equality.areEqual(uri.getScheme(), "novatorrent")) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // flags 2 sets only the start-service bit; force is !respectManualStop, so a caller that
        // ignores manual stop also resets that preference.
        startServer(this, context, !respectManualStop, 2);
        String host = uri.getHost();
        if (host == null) {
            host = "";
        }
        Pattern pattern = Pattern.compile("[a-fA-F0-9]{40,64}");
        if (!pattern.matcher(host).matches()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        List<String> pathSegments = uri.getPathSegments();
        String first = (String) CollectionUtils.first(pathSegments);
        if (first != null) {
            Integer index = StringPredicatesKt.toIntOrNull(first);
            if (index != null) {
                int fileIndex = index;
                if (fileIndex <= 0) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // May re-add the torrent from saved metadata when the server reports it in state 4
                // or 5, so this call can take several HTTP round trips.
                ensureTorrentLoaded(context, host);
                // Checked again after the possibly slow restore, so a manual stop saved to
                // preferences in the meantime still takes effect.
                if (respectManualStop && isManualStop(context)) {
                    throw new IllegalStateException("NovaTorr остановлен вручную");
                }
                Uri.Builder builder = Uri.parse(baseUrl().concat("/stream")).buildUpon()
                        .appendQueryParameter("link", host)
                        .appendQueryParameter("index", String.valueOf(fileIndex))
                        .appendQueryParameter("play", "");
                if (preload) {
                    builder.appendQueryParameter("preload", "");
                }
                Uri streamUri = builder.build();
                return streamUri;
            }
        }
        throw new IllegalStateException("Не указан файл торрента");
    }

    /**
     * Builds, without sending, an authenticated request for a stream URL produced by
     * resolveStreamUri, requiring the server to be running.
     */
    public final synchronized HttpRequest openStream(Uri uri) {
        if (!isRunning()) {
            throw new IllegalStateException("NovaTorr остановлен. Запустите загрузку повторно.");
        }
        // Only the local server's authenticated stream endpoint may be opened.
        if (!Equality.areEqual(uri.getScheme(), "http") || !Equality.areEqual(uri.getHost(), "127.0.0.1")
                || uri.getPort() != port || !Equality.areEqual(uri.getPath(), "/stream")
                || uri.getUserInfo() != null) {
            // The port must equal the current run's port and user info must be absent, so a URL
            // from an earlier run or one carrying its own credentials is refused.
            throw new IllegalArgumentException("Failed requirement.");
        }
        HttpRequestBuilder builder = new HttpRequestBuilder(4);
        String url = uri.toString();
        builder.url(url);
        builder.header("Authorization", (String) MapUtils.getValue("Authorization", authHeaders()));
        // Asks for the body without compression, so byte offsets and lengths in the response match
        // the file.
        builder.header("Accept-Encoding", "identity");
        return builder.build();
    }

    /**
     * Records that a caller uses a torrent and returns a new id for it. Registering the same hash
     * twice yields two ids (1, then 2), and both must be dropped before dropTorrent sends a drop
     * request. The hash is stored lower-cased under a boxed Long key, which is the key type
     * dropTorrent removes with.
     */
    public final synchronized long registerHash(String hash) {
        Pattern pattern = Pattern.compile("[a-fA-F0-9]{40,64}");
        if (!pattern.matcher(hash).matches()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        long id = requestCounter + 1L;
        requestCounter = id;
        Map hashes = pendingHashes;
        String lowerHash = hash.toLowerCase(Locale.ROOT);
        hashes.put(id, lowerHash);
        touchActivity();
        return id;
    }

    /**
     * Ends one registration. An unknown id returns at once without touching activity. If the
     * server is running, neither keepAlive nor a non-zero pendingCount applies, and no remaining
     * registration holds the same hash ignoring case, it asks the server to drop the torrent. With
     * ids 1 and 2 both on hash h, drop(1) sends nothing and drop(2) sends the drop.
     */
    public final synchronized void dropTorrent(long id) {
        LinkedHashMap hashes = pendingHashes;
        String hash = (String) hashes.remove(Long.valueOf(id));
        if (hash == null) {
            return;
        }
        boolean hasPending;
        // pendingCount is guarded by countLock, not by this object's monitor, so it is read under
        // that lock.
        synchronized (countLock) {
            hasPending = pendingCount != 0L;
        }
        if (isRunning()) {
            boolean keep = keepAlive || hasPending;
            // Taken after the removal, so the id being dropped no longer counts as a user of its
            // hash.
            Set remaining = CollectionUtils.toSet((Iterable) hashes.values());
            if (!keep) {
                // Another registration still uses this torrent.
                for (Object other : remaining) {
                    if (StringPredicatesKt.equalsIgnoreCase((String) other, hash)) {
                        touchActivity();
                        return;
                    }
                }
                try {
                    JSONObject body = new JSONObject().put("action", "drop").put("hash", hash);
                    request("/torrents", body);
                } catch (Throwable e) {
                    // Dropping is best effort.
                }
            }
        }
        touchActivity();
    }

    /**
     * flags 6 sets both the start-service and force bits, so the false passed as force is
     * overridden and any manual stop is cleared before fetching and parsing the torrent.
     */
    public final TorrentItem getTorrent(Context context, String hash) {
        try {
            startServer(this, context, false, 6);
            JSONObject query = new JSONObject().put("action", "get").put("hash", hash);
            String response = request("/torrents", query);
            return parseTorrent(new JSONObject(response));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public final synchronized boolean hasTorrents() {
        // True while at least one registration from registerHash has not been dropped.
        return !pendingHashes.isEmpty();
    }

    /**
     * Stops the server without blocking the caller. It captures the old process and cache folders,
     * asks the process to end, then clears every run field at once so isRunning turns false and a
     * new start can begin while the old process may still be exiting. The waiting, force-killing
     * and cache deletion, which can take several seconds, run on a daemon thread.
     */
    public final synchronized void stop() {
        Process oldProcess = process;
        File oldCacheDir = cacheDir;
        File oldSessionDir = cacheSessionDir;

        if (oldProcess != null) {
            oldProcess.destroy();
        }

        process = null;
        port = 0;
        bufferMb = 0;
        keepAlive = false;
        cacheDir = null;
        cacheSessionDir = null;

        // Receives the captured references, since the fields were already cleared above and a new
        // start may overwrite them.
        Thread thread = new Thread(() -> stopAndCleanup(oldProcess, oldCacheDir, oldSessionDir), "NovaTorr-cleanup");
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * Starts the server if it is not running, under the manager's monitor. Bit 2 of flags starts
     * the foreground service and, together with force, clears the manual-stop preference; bit 4
     * forces the start. With 6 both apply, while with 2 force stays as passed. A manual stop
     * blocks any start that is not forced; when the server is already running, the call only
     * records activity. Setup failures before launch throw without calling stop, and any Exception
     * after launch stops the manager and is rethrown.
     */
    public static void startServer(TorrServerManager manager, Context context, boolean force, int flags) {
        try {
            boolean startService = (flags & 2) != 0;
            if ((flags & 4) != 0) {
                force = true;
            }

            synchronized (manager) {
                if (startService && force) {
                    // Only a forced start that also starts the service clears the manual-stop
                    // preference; a forced start with bit 2 clear leaves it as it is.
                    setManualStop(context, false);
                }
                if (!force && isManualStop(context)) {
                    throw new IllegalStateException("NovaTorr остановлен вручную");
                }
                touchActivity();
                if (!manager.isRunning()) {
                    Context appContext = context.getApplicationContext();
                    String nativeLibraryDir = appContext.getApplicationInfo().nativeLibraryDir;
                    // The binary is looked up in the app's native library directory, and a missing
                    // file aborts before any run state changes.
                    File binary = new File(nativeLibraryDir, "libtorrserver.so");
                    if (!binary.isFile()) {
                        throw new IllegalArgumentException("Для этой архитектуры нет встроенного NovaTorr");
                    }

                    File filesDir = appContext.getFilesDir();
                    File workDir = new File(filesDir, "torrserver");
                    workDir.mkdirs();
                    UUID first = UUID.randomUUID();
                    UUID second = UUID.randomUUID();
                    // Two random UUID strings of 36 characters each, giving a 72-character
                    // password.
                    authToken = "" + first + second;
                    File accounts = new File(workDir, "accs.db");
                    String accountsJson = new JSONObject().put("nova", authToken).toString();
                    // Written before launch, so the server's account file and authHeaders agree
                    // from the first request.
                    ProgressReporter.writeText(accounts, accountsJson);

                    // Reserve a free loopback port, then release it for the server to bind.
                    InetAddress loopback = InetAddress.getByName("127.0.0.1");
                    ServerSocket socket = new ServerSocket(0, 1, loopback);
                    int localPort;
                    try {
                        // If reading the port fails, the socket is closed with the error attached
                        // before it is rethrown.
                        localPort = socket.getLocalPort();
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseSuppressor.closeFinally(socket, e);
                        }
                    }
                    socket.close();
                    // Set before launch so that request() reaches the new server during the
                    // readiness poll.
                    port = localPort;
                    // The RAM limit applies here: with a 256 MB preference and a 512 MB RAM
                    // estimate the cache is 256 MB.
                    bufferMb = Math.min(getBufferMb(appContext), calcRamBufferMb(appContext));
                    // RAM-mode defaults; the disk branch below overrides them only when a stored
                    // storage choice other than ram is found.
                    storageKey = "ОЗУ";
                    cacheDir = null;
                    cacheSessionDir = null;

                    SharedPreferences preferences = appContext.getSharedPreferences("nova_torrent", 0);
                    String storage = "ram";
                    // The stored value is ram or one of the ids from getStorageOptions, such as
                    // internal or external:1.
                    String savedStorage = preferences.getString("storage", "ram");
                    if (savedStorage != null) {
                        storage = savedStorage;
                    }
                    if (!storage.equals("ram")) {
                        ArrayList options = getStorageOptions(appContext);
                        int size = options.size();
                        StorageOption selected = null;
                        for (int index = 0; index < size; index++) {
                            StorageOption candidate = (StorageOption) options.get(index);
                            if (candidate.id.equals(storage)) {
                                selected = candidate;
                                break;
                            }
                        }
                        // A stored storage id that no longer appears among the options, for
                        // example a removed card, fails the start.
                        if (selected == null) {
                            throw new IllegalStateException("Выбранный накопитель недоступен");
                        }
                        File storageDir = selected.dir.getCanonicalFile();
                        if (!storageDir.isDirectory() && !storageDir.mkdirs()) {
                            throw new IllegalStateException("Не удалось создать папку кеша");
                        }
                        // Leave 256 MB free and cap the disk cache at 2 GB.
                        long freeMb = storageDir.getUsableSpace() / 1024L / 1024L - 256L;
                        // 1000 MB usable leaves 744 MB, so diskMb is 744; 10000 MB usable gives
                        // 9744 and is capped at 2048. Less than 256 MB usable makes the value
                        // negative, which the check below rejects.
                        int diskMb = (int) (freeMb > 2048L ? 2048L : freeMb);
                        if (diskMb < 32) {
                            throw new IllegalStateException("Недостаточно места для кеша NovaTorr");
                        }
                        // Rounded down to a multiple of 32: 744 becomes 23 times 32, that is 736,
                        // then min with the preference, such as 256. In disk mode the RAM estimate
                        // no longer limits the cache.
                        bufferMb = Math.min(getBufferMb(appContext), diskMb / 32 * 32);
                        storageKey = selected.label;
                        cacheDir = storageDir;
                        // A fresh session name per run means cleanup only deletes this run's
                        // files; mkdir, unlike mkdirs, fails if the folder already exists.
                        String sessionName = "session-" + UUID.randomUUID();
                        File sessionDir = new File(storageDir, sessionName);
                        if (!sessionDir.mkdir()) {
                            throw new IllegalStateException("Не удалось создать кеш NovaTorr");
                        }
                        cacheSessionDir = sessionDir;
                    }

                    // The service is started before the process, and only when bit 2 of flags is
                    // set.
                    if (startService) {
                        ServiceLauncher.startService(appContext, new Intent(appContext, TorrentService.class));
                    }

                    try {
                        // Binds to loopback on the reserved port, with HTTP auth enabled and the
                        // data and log files in the work directory.
                        String[] command = {binary.getAbsolutePath(), "--ip", "127.0.0.1", "--port",
                                String.valueOf(port), "--path", workDir.getPath(), "--httpauth", "--logpath",
                                new File(workDir, "server.log").getPath(), "--weblogpath",
                                new File(workDir, "web.log").getPath()};
                        // Merging stderr into stdout lets one reader thread drain both, since a
                        // child process that fills an unread pipe can stall.
                        Process started = new ProcessBuilder(command).directory(workDir).redirectErrorStream(true)
                                .start();
                        // Stored immediately, so isRunning inside the poll loop reflects this
                        // process.
                        process = started;
                        InputStream output = started.getInputStream();
                        OutputReader reader = new OutputReader(1, output);
                        Thread thread = new Thread(reader, "TorrServer-output");
                        thread.setDaemon(true);
                        thread.start();

                        // Poll the settings endpoint until the server answers or 15 seconds pass.
                        long deadline = SystemClock.elapsedRealtime() + 15000L;
                        boolean ready = false;
                        while (!ready && SystemClock.elapsedRealtime() < deadline) {
                            if (!manager.isRunning()) {
                                throw new IllegalStateException("NovaTorr завершился при запуске");
                            }
                            Object result;
                            try {
                                JSONObject probe = new JSONObject().put("action", "get");
                                request("/settings", probe);
                                result = Boolean.TRUE;
                            } catch (Throwable e) {
                                // A thrown probe is wrapped as a failure and turned into false
                                // just below, so the loop keeps polling instead of failing.
                                result = new Result.Failure(e);
                            }
                            if (result instanceof Result.Failure) {
                                result = Boolean.FALSE;
                            }
                            ready = (Boolean) result;
                            if (!ready) {
                                Thread.sleep(200L);
                            }
                        }
                        if (!ready) {
                            throw new IllegalStateException("NovaTorr не ответил на запуск");
                        }

                        JSONObject getSettings = new JSONObject().put("action", "get");
                        String currentSettings = request("/settings", getSettings);
                        // The settings are read first and sent back whole, so keys not overridden
                        // here keep the server's values. CacheSize is in bytes (256 MB becomes
                        // 268435456), and PreloadCache is the stored percentage, 10 by default,
                        // clamped to 0 to 100. UseDisk is true exactly when a session folder was
                        // created.
                        JSONObject settings = new JSONObject(currentSettings).put("CacheSize", bufferMb * 1048576L)
                                .put("PreloadCache",
                                        MathUtils.coerceInInt(appContext.getSharedPreferences("nova_torrent", 0)
                                                .getInt("preload_percent", 10), 0, 100))
                                .put("ReaderReadAHead", 95)
                                .put("UseDisk", cacheSessionDir != null);
                        File savedSessionDir = cacheSessionDir;
                        String savePath;
                        if (savedSessionDir != null) {
                            savePath = savedSessionDir.getPath();
                        } else {
                            savePath = null;
                        }
                        // In RAM mode the save path is the empty string. RemoveCacheOnDrop makes a
                        // drop clear that torrent's data, and the remaining keys turn off network
                        // discovery, search, debug output and tracker lists.
                        JSONObject allSettings = settings.put("TorrentsSavePath", savePath == null ? "" : savePath)
                                .put("RemoveCacheOnDrop", true).put("EnableDLNA", false).put("EnableBonjour", false)
                                .put("EnableLPD", false).put("DisableUPNP", true).put("EnableDebug", false)
                                .put("EnableRutorSearch", false).put("EnableTorznabSearch", false)
                                .put("RetrackersMode", 0).put("TrackersListURL", "").put("DefaultTrackers", "");
                        JSONObject update = new JSONObject().put("action", "set").put("sets", allSettings);
                        request("/settings", update);
                        return;
                    } catch (Exception e) {
                        // stop also schedules deletion of the session folder created above; only
                        // Exception subclasses reach this handler, while Errors pass straight to
                        // the outer rethrow.
                        manager.stop();
                        throw e;
                    }
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * False when no process was started and also when the process has exited; exitValue returns
     * only for a finished process.
     */
    public final synchronized boolean isRunning() {
        Process current = process;
        boolean running = false;
        if (current == null) {
            return false;
        }
        try {
            current.exitValue();
        } catch (IllegalThreadStateException e) {
            // exitValue() throws while the process is still alive.
            running = true;
        }
        return running;
    }

    /**
     * Runs on the cleanup thread. It waits for the old process, force-kills it on API 26 and
     * later, and deletes the run's session folder only once the process has certainly exited. The
     * folder must sit directly inside a folder named novatorr-buffer and match session- followed
     * by 36 characters, as created by startServer.
     */
    public static void stopAndCleanup(Process oldProcess, File bufferDir, File sessionDir) {
        try {
            // Give the server up to five seconds to exit on its own.
            int waitAttempts = 0;
            while (oldProcess != null) {
                try {
                    oldProcess.exitValue();
                } catch (IllegalThreadStateException e) {
                    // 50 sleeps of 100 ms give the five seconds; after that the loop breaks with
                    // the process still alive.
                    if (waitAttempts++ < 50) {
                        Thread.sleep(100L);
                        continue;
                    }
                }
                // Reached both when exitValue returned, meaning the process has exited, and when
                // the wait ran out.
                break;
            }

            if (oldProcess != null) {
                try {
                    oldProcess.exitValue();
                } catch (IllegalThreadStateException e) {
                    // Process.destroyForcibly is only available from API 26; older devices get no
                    // forced kill, and the cleanup then ends at the check below.
                    if (Build.VERSION.SDK_INT >= 26) {
                        oldProcess.destroyForcibly();
                        int killWaits = 0;
                        while (true) {
                            try {
                                oldProcess.exitValue();
                                break;
                            } catch (IllegalThreadStateException e1) {
                                // Up to 20 more waits of 100 ms, about two seconds, after the
                                // forced kill.
                                if (killWaits++ < 20) {
                                    Thread.sleep(100L);
                                    continue;
                                }
                                break;
                            }
                        }
                    }
                }
            }

            // Never delete the cache while the server may still be using it.
            if (oldProcess != null) {
                try {
                    oldProcess.exitValue();
                } catch (IllegalThreadStateException e) {
                    return;
                }
            }

            if (bufferDir != null && sessionDir != null
                    && Equality.areEqual(bufferDir.getName(), "novatorr-buffer")) {
                String name = sessionDir.getName();
                Pattern pattern = Pattern.compile("session-[a-f0-9-]{36}");
                // The parent is compared by canonical path, so a session folder reached through a
                // symbolic link elsewhere is not deleted.
                if (pattern.matcher(name).matches()
                        && Equality.areEqual(sessionDir.getCanonicalFile().getParentFile(),
                                bufferDir.getCanonicalFile())) {
                    try {
                        // Each level passes itself as the expected parent for its children.
                        deleteRecursively(sessionDir, bufferDir);
                    } catch (Throwable e) {
                        // Cleanup failures are ignored.
                    }
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Deletes a file or folder tree, but only when the file's canonical parent equals the given
     * parent; recursion passes each folder as the parent of its own children. A symbolic link
     * whose target lies elsewhere fails the check and is left in place, and the result of delete
     * is ignored.
     */
    public static final void deleteRecursively(File file, File parent) throws IOException {
        // Only deletes direct children of the expected parent.
        if (!Equality.areEqual(file.getCanonicalFile().getParentFile(), parent.getCanonicalFile())) {
            return;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursively(child, file);
                }
            }
        }
        file.delete();
    }

    /**
     * Reads a .torrent from a content URI and passes it to addTorrentFile with startIfNeeded true.
     * A null stream reports the file as unavailable. Checked exceptions escape unchecked through
     * rethrow.
     */
    public final TorrentItem addTorrentFromUri(Context context, Uri uri) {
        try {
            InputStream stream = context.getContentResolver().openInputStream(uri);
            if (stream != null) {
                byte[] bytes;
                try {
                    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                    // Reads in 8 KiB chunks.
                    byte[] chunk = new byte[8192];
                    while (true) {
                        int read = stream.read(chunk);
                        if (read < 0) {
                            break;
                        }
                        // Checked before writing, so the buffer never exceeds 8388608 bytes (8
                        // MiB); a chunk that would cross the limit fails the read.
                        if (buffer.size() + read > 8388608) {
                            throw new IllegalArgumentException("Файл .torrent слишком большой");
                        }
                        buffer.write(chunk, 0, read);
                    }
                    bytes = buffer.toByteArray();
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseSuppressor.closeFinally(stream, e);
                    }
                }
                // Reached only when reading succeeded; the failing path closed the stream in the
                // handler.
                stream.close();
                if (bytes != null) {
                    return addTorrentFile(context, bytes, true);
                }
            }
            Failures.failState("Файл недоступен");
            return null;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Uploads raw .torrent bytes and keeps a copy for later restores. The bytes must be non-empty
     * and at most 8 MiB. With startIfNeeded the server is started with flags 6, which clears a
     * manual stop; without it, a stopped server fails the call. That second mode is the one
     * ensureTorrentLoaded uses so a restore never restarts the server. After the upload, the
     * parsed torrent's hash names the file under torrent-metadata where the bytes are saved.
     */
    public final TorrentItem addTorrentFile(Context context, byte[] bytes, boolean startIfNeeded)
            throws IOException, JSONException {
        // A bencoded .torrent file starts with 'd'.
        if (bytes.length != 0 && bytes.length <= 8388608 && bytes[0] == 100) {
            if (startIfNeeded) {
                startServer(this, context, false, 6);
            } else if (!isRunning()) {
                Failures.failState("NovaTorr остановлен");
                return null;
            }

            // A random UUID serves as the multipart boundary, so it will not occur in the torrent
            // bytes by chance.
            String boundaryText = UUID.randomUUID().toString();
            ByteString empty = ByteString.EMPTY;
            ByteString boundary = ByteString.encodeUtf8(boundaryText);
            MediaType defaultType = MultipartBody.FORM;
            ArrayList parts = new ArrayList<>();
            MediaType formType = MultipartBody.FORM;
            if (formType.type.equals("multipart")) {
                // The save field is sent with value true alongside the file part.
                parts.add(FormParts.create("save", null, RequestBodyFactory.create("true", null)));
                Pattern typePattern = MediaType.TYPE_PATTERN;
                MediaType torrentType = MediaType.parse("application/x-bittorrent");
                int length = bytes.length;
                Checks.checkOffsetAndCount(bytes.length, 0L, length);
                // The file part is always named video.torrent and typed application/x-bittorrent,
                // whatever the source was called.
                parts.add(FormParts.create("file", "video.torrent", new RequestBody(torrentType, length, bytes)));
                if (!parts.isEmpty()) {
                    String response = post("/torrent/upload",
                            new MultipartBody(boundary, formType, CollectionUtils.toList(parts)));
                    // Skips leading whitespace only to decide between an array and an object;
                    // parsing below still uses the untrimmed response.
                    int responseLength = response.length();
                    int start = 0;
                    CharSequence trimmed;
                    while (true) {
                        if (start >= responseLength) {
                            trimmed = "";
                            break;
                        }
                        if (!ProgressReporter.isWhitespace(response.charAt(start))) {
                            trimmed = response.subSequence(start, response.length());
                            break;
                        }
                        start++;
                    }
                    // The server may answer with a single object or with an array of them.
                    JSONObject json;
                    if (StringPredicatesKt.startsWith(trimmed.toString(), "[", false)) {
                        // For an array response, only the first element is used.
                        json = new JSONArray(response).getJSONObject(0);
                    } else {
                        json = new JSONObject(response);
                    }
                    TorrentItem item = parseTorrent(json);
                    // Saved under the server's hash, lower-cased by getTorrentFile, overwriting
                    // any earlier copy; ensureTorrentLoaded reads it back when the server loses
                    // the torrent.
                    File file = getTorrentFile(context, item.hash);
                    FileOutputStream output = new FileOutputStream(file);
                    try {
                        output.write(bytes);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseSuppressor.closeFinally(output, e);
                        }
                    }
                    // Reached only when the write succeeded; the failing path closed the stream in
                    // the handler.
                    output.close();
                    return item;
                }
                Failures.failState("Multipart body must have at least one part.");
                return null;
            }
            ArgumentReporter.fail(formType, "multipart != ");
            return null;
        }
        Failures.requireArgument("Выберите файл .torrent до 8 МБ");
        return null;
    }

    /**
     * Adds a torrent from a magnet link or an HTTPS link to a .torrent, starting the server with
     * flags 6. The scheme is compared exactly against the two allowed values. The server is told
     * to save the torrent to its database, unlike the restore path in ensureTorrentLoaded.
     */
    public final TorrentItem addMagnet(Context context, String link) {
        try {
            if (CollectionUtils.contains(CollectionUtils.listOf(new String[]{"magnet", "https"}), Uri.parse(link).getScheme())) {
                startServer(this, context, false, 6);
                JSONObject body = new JSONObject().put("action", "add").put("link", link).put("save_to_db", true);
                String response = request("/torrents", body);
                return parseTorrent(new JSONObject(response));
            }
            Failures.requireArgument("Нужна magnet-ссылка или HTTPS-ссылка на .torrent");
            return null;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * With start true the server is started with flags 6, clearing a manual stop; otherwise a
     * stopped server yields an empty list without any request.
     */
    public final List listTorrentsFor(Context context, boolean start) {
        if (start) {
            startServer(this, context, false, 6);
        } else if (!isRunning()) {
            return EmptyList.INSTANCE;
        }
        return listTorrents();
    }

    /**
     * Asks the server for all torrents and parses each array element in order; checked exceptions
     * escape unchecked through rethrow.
     */
    public static ArrayList listTorrents() {
        try {
            JSONObject body = new JSONObject().put("action", "list");
            String response = request("/torrents", body);
            JSONArray array = new JSONArray(response);
            IntRange indices = MathUtils.until(0, array.length());
            ArrayList items = new ArrayList<>(CollectionUtils.sizeOrDefault(indices));
            Iterator iterator = indices.iterator();
            while (true) {
                IntIterator ints = (IntIterator) iterator;
                if (!ints.hasNext()) {
                    return items;
                }
                JSONObject json = array.getJSONObject(ints.nextInt());
                items.add(parseTorrent(json));
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Lists the folders usable as a disk cache: the internal cache's novatorr-buffer folder with
     * id internal, then one for each non-null external cache folder. External ids use the position
     * in the system's array, including null slots, so for [primary, null, card] the ids are
     * external:0 and external:2. Their labels come from the storage volume description on API 24
     * and later; otherwise they are numbered from 1, giving 1 and 3 here. Options that resolve to
     * the same canonical path keep only the first.
     */
    public static ArrayList getStorageOptions(Context context) {
        try {
            ListBuilder options = ArrayUtils.createListBuilder();
            File internalCacheDir = context.getCacheDir();
            File internalBuffer = new File(internalCacheDir, "novatorr-buffer");
            options.add(new StorageOption(internalBuffer, "internal", "Внутренняя память"));
            File[] externalCacheDirs = context.getExternalCacheDirs();
            int index = 0;
            for (File externalDir : externalCacheDirs) {
                int number = index + 1;
                if (externalDir != null) {
                    String description = null;
                    if (Build.VERSION.SDK_INT >= 24) {
                        // StorageManager.getStorageVolume(File) exists from API 24, which is why
                        // older devices always get numbered labels.
                        StorageVolume volume = context.getSystemService(StorageManager.class)
                                .getStorageVolume(externalDir);
                        if (volume != null) {
                            description = volume.getDescription(context);
                        }
                    }
                    String id = StringHelpers.withNumber(index, "external:");
                    if (description == null) {
                        description = StringHelpers.withNumber(number, "Накопитель ");
                    }
                    File externalBuffer = new File(externalDir, "novatorr-buffer");
                    options.add(new StorageOption(externalBuffer, id, description));
                }
                // Advances even for null entries, so ids keep their positions in the system's
                // array.
                index = number;
            }
            ListBuilder builtOptions = ArrayUtils.build(options);
            // Drop options that resolve to the same directory.
            HashSet seenPaths = new HashSet<>();
            ArrayList unique = new ArrayList<>();
            ListIterator iterator = builtOptions.listIterator(0);
            while (true) {
                ListBuilderIterator items = (ListBuilderIterator) iterator;
                if (!items.hasNext()) {
                    return unique;
                }
                Object option = items.next();
                // HashSet.add returns false for a canonical path already seen, so later duplicates
                // are skipped.
                if (seenPaths.add(((StorageOption) option).dir.getCanonicalPath())) {
                    unique.add(option);
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Converts the server's torrent JSON into a TorrentItem. The hash is required and its absence
     * throws JSONException. A blank title falls back to name and then to a default, and missing
     * file_stats gives an empty file list. Each file entry needs id and path, while a missing
     * length becomes 0.
     */
    public static TorrentItem parseTorrent(JSONObject json) throws JSONException {
        JSONArray fileStats = json.optJSONArray("file_stats");
        if (fileStats == null) {
            fileStats = new JSONArray();
        }
        String hash = json.getString("hash");
        String title = json.optString("title");
        if (StringUtils.isBlank(title)) {
            title = json.optString("name", "Торрент");
        }
        String status = json.optString("stat_string");
        IntRange indices = MathUtils.until(0, fileStats.length());
        ArrayList files = new ArrayList<>(CollectionUtils.sizeOrDefault(indices));
        Iterator iterator = indices.iterator();
        while (true) {
            IntIterator ints = (IntIterator) iterator;
            if (!ints.hasNext()) {
                return new TorrentItem(hash, title, status, files);
            }
            JSONObject fileJson = fileStats.getJSONObject(ints.nextInt());
            int id = fileJson.getInt("id");
            String path = fileJson.getString("path");
            long length = fileJson.optLong("length");
            files.add(new TorrentFile(id, length, path));
        }
    }

    /**
     * Fetches live counters for one torrent using the short-timeout client. It returns null when
     * the hash is not 40 to 64 hex characters, the server is not running, the response is not
     * successful, or the returned hash differs. That last comparison is case-sensitive, unlike
     * elsewhere in this class. Negative counts and sizes clamp to 0, so active_peers of -1 gives
     * 0, and missing keys read as 0 through the opt defaults. A failed connection throws rather
     * than returning null.
     */
    public final TorrentStats getTorrentStats(String hash) {
        try {
            Pattern pattern = Pattern.compile("[a-fA-F0-9]{40,64}");
            boolean matches = pattern.matcher(hash).matches();
            Double speed = null;
            TorrentStats stats = null;
            if (matches && isRunning()) {
                String json = new JSONObject().put("action", "get").put("hash", hash).toString();
                Pattern typePattern = MediaType.TYPE_PATTERN;
                RequestBody body = RequestBodyFactory.create(json, MediaType.parse("application/json"));
                HttpRequestBuilder builder = new HttpRequestBuilder(4);
                builder.url(baseUrl().concat("/torrents"));
                builder.header("Authorization", (String) MapUtils.getValue("Authorization", authHeaders()));
                builder.method("POST", body);
                HttpRequest request = builder.build();
                RequestConfig httpClient = longPollClient;
                HttpResponse response = new HttpCall(httpClient, request).execute();
                try {
                    if (response.isSuccessful()) {
                        ResponseBody responseBody = response.body;
                        String text = responseBody != null ? responseBody.string() : null;
                        JSONObject object = new JSONObject(text == null ? "" : text);
                        if (Equality.areEqual(object.optString("hash"), hash)) {
                            int optPeers = object.optInt("active_peers");
                            int peers = optPeers < 0 ? 0 : optPeers;
                            int optSeeders = object.optInt("connected_seeders");
                            int seeders = optSeeders < 0 ? 0 : optSeeders;
                            double fallbackSpeed = 0.0;
                            double rawSpeed = object.optDouble("download_speed", 0.0);
                            Double boxedSpeed = rawSpeed;
                            // Rejects NaN, infinite and negative speeds.
                            if (Math.abs(rawSpeed) <= Double.MAX_VALUE && rawSpeed >= 0.0) {
                                speed = boxedSpeed;
                            }
                            // A rejected speed, for example NaN, is reported as 0.0.
                            double downloadSpeed = speed != null ? speed.doubleValue() : fallbackSpeed;
                            long optLoaded = object.optLong("loaded_size");
                            long loaded = optLoaded < 0L ? 0L : optLoaded;
                            long optPreloaded = object.optLong("preloaded_bytes");
                            long preloaded = optPreloaded < 0L ? 0L : optPreloaded;
                            long optPreloadSize = object.optLong("preload_size");
                            long preloadSize = optPreloadSize < 0L ? 0L : optPreloadSize;
                            stats = new TorrentStats(peers, seeders, downloadSpeed, loaded, preloaded, preloadSize);
                        }
                    }
                } catch (Throwable e) {
                    // The response is closed on the failing path here and explicitly after the
                    // block otherwise.
                    try {
                        throw e;
                    } finally {
                        CloseSuppressor.closeFinally(response, e);
                    }
                }
                response.close();
                return stats;
            }
            return null;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Makes sure the server holds the torrent before streaming. The server must answer with the
     * same hash ignoring case, or the call fails. In state 4 or 5 the torrent is added again:
     * first from the saved .torrent (1 byte to 8 MiB) via addTorrentFile without starting the
     * server, otherwise from an alphanumeric torrs_hash, otherwise from a stored magnet whose xt
     * matches. The re-added hash must match the requested one. Any other state needs no action.
     */
    public final void ensureTorrentLoaded(Context context, String hash) {
        try {
            JSONObject query = new JSONObject().put("action", "get").put("hash", hash);
            String response = request("/torrents", query);
            JSONObject torrent = new JSONObject(response);
            if (StringPredicatesKt.equalsIgnoreCase(torrent.optString("hash"), hash)) {
                int stat = torrent.optInt("stat", -1);
                // The torrent is re-added when the server reports state 4 or 5.
                if (stat == 4 || stat == 5) {
                    File file = getTorrentFile(context, hash);
                    String restoredHash;
                    restore: {
                        if (file.isFile()) {
                            long fileSize = file.length();
                            // 1 to 8388608 bytes inclusive, the same limit addTorrentFile accepts.
                            if (1L <= fileSize && fileSize < 8388609L) {
                                FileInputStream stream = new FileInputStream(file);
                                byte[] bytes;
                                try {
                                    long fileLength = file.length();
                                    if (fileLength > 2147483647L) {
                                        String message = "File " + file + " is too big (" + fileLength
                                                + " bytes) to fit in memory.";
                                        throw new OutOfMemoryError(message);
                                    }
                                    int size = (int) fileLength;
                                    bytes = new byte[size];
                                    int remaining = size;
                                    int offset = 0;
                                    while (remaining > 0) {
                                        int read = stream.read(bytes, offset, remaining);
                                        if (read < 0) {
                                            break;
                                        }
                                        remaining -= read;
                                        offset += read;
                                    }
                                    // The file shrank while being read: a 1000-byte file whose
                                    // stream ends after 900 bytes is trimmed to those 900.
                                    if (remaining > 0) {
                                        bytes = Arrays.copyOf(bytes, offset);
                                    } else {
                                        // The file grew while reading; append the rest.
                                        int next = stream.read();
                                        if (next != -1) {
                                            ByteArrayBuffer extra = new ByteArrayBuffer(8193);
                                            extra.write(next);
                                            ProgressReporter.copyTo(stream, extra);
                                            // A negative total means the int size overflowed.
                                            int total = extra.size() + size;
                                            if (total < 0) {
                                                String message = "File " + file + " is too big to fit in memory.";
                                                throw new OutOfMemoryError(message);
                                            }
                                            byte[] extraBytes = extra.toByteArray();
                                            bytes = Arrays.copyOf(bytes, total);
                                            ByteArrays.copyInto(extraBytes, bytes, size, 0, extra.size());
                                        }
                                    }
                                } catch (Throwable e) {
                                    try {
                                        throw e;
                                    } finally {
                                        CloseSuppressor.closeFinally(stream, e);
                                    }
                                }
                                stream.close();
                                restoredHash = addTorrentFile(context, bytes, false).hash;
                                // Skips the link lookup below, since the upload already gave the
                                // restored hash.
                                break restore;
                            }
                        }

                        String torrsHash = torrent.optString("torrs_hash");
                        String stripped = StringUtils.removePrefix(torrsHash, "torrs://");
                        String link;
                        findLink: {
                            if (!StringUtils.isBlank(stripped)) {
                                int position = 0;
                                while (true) {
                                    if (position >= stripped.length()) {
                                        link = "torrs://".concat(stripped);
                                        break findLink;
                                    }
                                    // Character.isLetterOrDigit accepts Unicode letters and
                                    // digits, not only ASCII ones.
                                    if (!Character.isLetterOrDigit(stripped.charAt(position))) {
                                        break;
                                    }
                                    position++;
                                }
                            }

                            // Look the torrent up among the magnets the server has stored.
                            HttpRequestBuilder builder = new HttpRequestBuilder(4);
                            builder.url(baseUrl().concat("/magnets"));
                            builder.header("Authorization",
                                    (String) MapUtils.getValue("Authorization", authHeaders()));
                            HttpRequest magnetsRequest = builder.build();
                            RequestConfig httpClient = client;
                            HttpResponse magnetsResponse = new HttpCall(httpClient, magnetsRequest).execute();
                            ArrayList links;
                            try {
                                // A failed listing aborts the restore, with the response closed by
                                // the handler.
                                if (!magnetsResponse.isSuccessful()) {
                                    throw new IllegalStateException("Не удалось получить сохранённые метаданные NovaTorr");
                                }
                                ResponseBody body = magnetsResponse.body;
                                String html;
                                if (body != null) {
                                    html = body.string();
                                } else {
                                    html = null;
                                }
                                // Collects the href of each anchor on the page, in document order.
                                ArrayList anchors = HtmlDocument.parse(html == null ? "" : html).select("a[href]");
                                links = new ArrayList<>(CollectionUtils.sizeOrDefault(anchors));
                                int anchorCount = anchors.size();
                                for (int i = 0; i < anchorCount; i++) {
                                    links.add(((HtmlElement) anchors.get(i)).attr("href"));
                                }
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } finally {
                                    CloseSuppressor.closeFinally(magnetsResponse, e);
                                }
                            }
                            magnetsResponse.close();

                            Object found = null;
                            int linkCount = links.size();
                            for (int i = 0; i < linkCount; i++) {
                                Object candidate = links.get(i);
                                Object matched;
                                try {
                                    URI candidateUri = new URI((String) candidate);
                                    String rawQuery = candidateUri.getRawQuery();
                                    boolean isMatch = true;
                                    if (rawQuery == null) {
                                        // Opaque magnet URIs keep the query inside the scheme-specific part.
                                        String schemeSpecificPart = candidateUri.getRawSchemeSpecificPart();
                                        if (schemeSpecificPart == null) {
                                            schemeSpecificPart = "";
                                        }
                                        if (!StringPredicatesKt.startsWith(schemeSpecificPart, "?", false)) {
                                            schemeSpecificPart = null;
                                        }
                                        if (schemeSpecificPart != null) {
                                            rawQuery = StringUtils.substringFromIndex(1, schemeSpecificPart);
                                        } else {
                                            rawQuery = null;
                                        }
                                        if (rawQuery == null) {
                                            rawQuery = "";
                                        }
                                    }
                                    matchCheck: {
                                        if (StringPredicatesKt.equalsIgnoreCase(candidateUri.getScheme(), "magnet")) {
                                            // Each pair is split at its first =, and both sides
                                            // are URL-decoded, which also turns + into a space. A
                                            // pair matches when the key is exactly xt and the
                                            // value equals urn:btih: plus the hash ignoring case,
                                            // so ABC matches abc.
                                            List params = StringUtils.split(rawQuery, new char[]{'&'}, 6);
                                            for (Object param : params) {
                                                String pair = (String) param;
                                                String key = URLDecoder.decode(
                                                        StringUtils.substringBefore(pair, '=', pair), "UTF-8");
                                                String value = URLDecoder.decode(
                                                        StringUtils.substringAfter(pair, '=', ""), "UTF-8");
                                                if (Equality.areEqual(key, "xt")
                                                        && StringPredicatesKt.equalsIgnoreCase(value, "urn:btih:" + hash)) {
                                                    break matchCheck;
                                                }
                                            }
                                        }
                                        // Reached for links that are not magnets and for magnets
                                        // without a matching xt.
                                        isMatch = false;
                                    }
                                    matched = isMatch;
                                } catch (Throwable e) {
                                    // An unparsable href is wrapped as a failure and counts as no
                                    // match, so one bad link does not stop the search.
                                    matched = new Result.Failure(e);
                                }
                                if (matched instanceof Result.Failure) {
                                    matched = Boolean.FALSE;
                                }
                                if ((Boolean) matched) {
                                    found = candidate;
                                    break;
                                }
                            }
                            link = (String) found;
                            if (link == null) {
                                Failures.failState("Метаданные торрента недоступны. Добавьте исходный .torrent повторно.");
                                return;
                            }
                        }
                        JSONObject add = new JSONObject().put("action", "add").put("link", link)
                                .put("save_to_db", false);
                        String added = request("/torrents", add);
                        restoredHash = new JSONObject(added).getString("hash");
                    }
                    // Catches the case where the saved file or link leads to a different torrent
                    // than the one asked for.
                    if (!StringPredicatesKt.equalsIgnoreCase(restoredHash, hash)) {
                        Failures.failState("Не удалось восстановить выбранный торрент");
                        return;
                    }
                }
                return;
            }
            Failures.failState("NovaTorr вернул другой торрент");
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Returns the metadata path for a hash, creating the torrent-metadata folder in app storage if
     * needed. The name is lower-cased, so upper- and lower-case spellings of one hash share a
     * single file; a hash that is not 40 to 64 hex characters is rejected.
     */
    public static File getTorrentFile(Context context, String hash) {
        Pattern pattern = Pattern.compile("[a-fA-F0-9]{40,64}");
        if (pattern.matcher(hash).matches()) {
            File filesDir = context.getFilesDir();
            File directory = new File(filesDir, "torrent-metadata");
            if (!directory.isDirectory() && !directory.mkdirs()) {
                Failures.failState("Check failed.");
                return null;
            }
            String lowerHash = hash.toLowerCase(Locale.ROOT);
            String fileName = lowerHash.concat(".torrent");
            return new File(directory, fileName);
        }
        Failures.requireArgument("Failed requirement.");
        return null;
    }

    public static ArrayList buildMediaItems(Context context, TorrentItem item) {
        String hash = item.hash;
        String sourceId = "torrent:".concat(hash);
        ArrayList files = item.files;
        ArrayList videos = new ArrayList<>();
        int fileCount = files.size();
        for (int i = 0; i < fileCount; i++) {
            Object file = files.get(i);
            String path = ((TorrentFile) file).path;
            Set extensions = CollectionUtils.setOf(new String[]{"mkv", "mp4", "m4v", "avi", "mov", "webm", "ts", "m2ts",
                    "mts", "mpg", "mpeg", "wmv", "flv", "3gp", "vob"});
            // Lower-cased first, so MKV and mkv both match.
            String extension = StringUtils.substringAfterLast(path, '.').toLowerCase(Locale.ROOT);
            if (extensions.contains(extension)) {
                videos.add(file);
            }
        }

        ArrayList episodes = new ArrayList<>(CollectionUtils.sizeOrDefault(videos));
        int videoCount = videos.size();
        for (int i = 0; i < videoCount; i++) {
            TorrentFile video = (TorrentFile) videos.get(i);
            int index = video.index;
            String path = video.path;
            byte[] seed = (sourceId + ":" + index).getBytes(TextCharsets.DEFAULT);
            // UUID.nameUUIDFromBytes builds a version-3 UUID from an MD5 digest of the seed bytes,
            // so equal seeds always give equal ids.
            String id = UUID.nameUUIDFromBytes(seed).toString();
            String name = StringUtils.substringAfterLast(path, '/');
            String link = new Uri.Builder().scheme("novatorrent").authority(hash)
                    .appendPath(String.valueOf(video.index))
                    .appendPath(StringUtils.substringAfterLast(path, '/')).build().toString();
            episodes.add(new Episode(id, name, link, sourceId, null, null, null, 32752));
        }

        VideoLibrary library = new VideoLibrary(context);
        String title = item.title;
        // The source id matches the prefix of every episode seed, which links the episodes to this
        // torrent's source.
        library.saveSource(new MediaSource(sourceId, title, hash, "torrent", "", "", ""));
        library.mergeVideos(episodes);
        return episodes;
    }

    public static int getBufferMb(Context context) {
        // User-set cache size in megabytes, 256 by default; startServer caps it by the RAM
        // estimate or by the free disk space.
        return context.getSharedPreferences("nova_torrent", 0).getInt("buffer_mb", 256);
    }

    public static int calcRamBufferMb(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        context.getSystemService(ActivityManager.class).getMemoryInfo(info);
        // A third of the free memory above 256 MB, in 32 MB steps.
        return MathUtils.coerceInInt((int) ((info.availMem / 1024L / 1024L - 256L) / 3L / 32L * 32L), 32, 2048);
    }

    public static boolean isPersistent(Context context) {
        return context.getSharedPreferences("nova_torrent", 0).getBoolean("persistent", true);
    }

    public static void setManualStop(Context context, boolean stopped) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so an isManualStop call right after sees the new value.
        context.getSharedPreferences("nova_torrent", 0).edit().putBoolean("manual_stop", stopped).apply();
    }

    public static boolean isManualStop(Context context) {
        // False until a manual stop is recorded; startServer and resolveStreamUri read it.
        return context.getSharedPreferences("nova_torrent", 0).getBoolean("manual_stop", false);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original exception propagates unchanged; callers
        // write throw rethrow(e) so the compiler treats that path as ending there.
        throw (T) thrown;
    }
}
