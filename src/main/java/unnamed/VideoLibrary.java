package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jcifs.CIFSContext;
import jcifs.smb.SmbFile;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The media library: the user's sources (folders, SMB shares, WebDAV, playlists, URLs, torrents)
 * and the videos found in them, with progress and marks. Kept as JSON in the shared preferences
 * "nova_library", so every instance sees the same library; writes are serialised on one lock.
 */
public final class VideoLibrary {
    private static final Object LOCK = new Object();
    private static final Set<String> VIDEO_EXTENSIONS = new HashSet<>(java.util.Arrays.asList(
            "mkv", "mp4", "m4v", "avi", "mov", "webm", "ts", "m2ts", "mts", "mpg", "mpeg", "wmv", "flv", "3gp", "vob"));
    /** Walks of folders, shares and WebDAV trees stop here, so a huge tree can't hang the count. */
    private static final int MAX_WALK_ENTRIES = 20000;
    private static final Pattern EXTINF_ATTR = Pattern.compile("([A-Za-z0-9-]+)=\"([^\"]*)\"");

    public final Context context;
    public final SharedPreferences prefs;

    public VideoLibrary(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.prefs = this.context.getSharedPreferences("nova_library", 0);
    }

    // ---- sources ----

    public final ArrayList<MediaSource> getSources() {
        ArrayList<MediaSource> result = new ArrayList<>();
        JSONArray array = readArray("sources");
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            if (o == null) {
                continue;
            }
            result.add(new MediaSource(o.optString("id"), o.optString("title"), o.optString("uri"), o.optString("kind"),
                    o.optString("user"), o.optString("password"), o.optString("domain")));
        }
        return result;
    }

    /** Adds the source, or replaces the one with the same id in place. */
    public final void saveSource(MediaSource source) {
        synchronized (LOCK) {
            ArrayList<MediaSource> sources = getSources();
            boolean replaced = false;
            for (int i = 0; i < sources.size(); i++) {
                if (sources.get(i).id.equals(source.id)) {
                    sources.set(i, source);
                    replaced = true;
                }
            }
            if (!replaced) {
                sources.add(source);
            }
            writeSources(sources);
        }
    }

    /** Removes the source and the videos found in it. */
    public final void removeSource(String id) {
        synchronized (LOCK) {
            ArrayList<MediaSource> sources = getSources();
            ArrayList<MediaSource> kept = new ArrayList<>();
            for (MediaSource s : sources) {
                if (!s.id.equals(id)) {
                    kept.add(s);
                }
            }
            writeSources(kept);
            ArrayList<Episode> videos = getVideos();
            ArrayList<Episode> keptVideos = new ArrayList<>();
            for (Episode e : videos) {
                if (!e.sourceId.equals(id)) {
                    keptVideos.add(e);
                }
            }
            saveVideos(keptVideos);
        }
    }

    /** Removes the sources with these ids and the videos found in them, in one write. */
    public final void removeSources(Set ids) {
        synchronized (LOCK) {
            ArrayList<MediaSource> kept = new ArrayList<>();
            for (MediaSource s : getSources()) {
                if (!ids.contains(s.id)) {
                    kept.add(s);
                }
            }
            writeSources(kept);
            ArrayList<Episode> keptVideos = new ArrayList<>();
            for (Episode e : getVideos()) {
                if (!ids.contains(e.sourceId)) {
                    keptVideos.add(e);
                }
            }
            saveVideos(keptVideos);
        }
    }

    /**
     * Adds one picked file as a video of the "local" source. Its id is a UUID of the uri, so
     * picking the same file again keeps its progress and marks.
     */
    public final String addLocalVideo(Uri uri) {
        String text = uri.toString();
        String title = ContentQueries.queryColumn(this.context, uri, "_display_name");
        if (title == null || title.isEmpty()) {
            String segment = uri.getLastPathSegment();
            title = segment == null || segment.isEmpty() ? text : segment;
        }
        String id = UUID.nameUUIDFromBytes(("local:" + text).getBytes(StandardCharsets.UTF_8)).toString();
        // Defaults 16 | 32 | 16384: group by source, no headers, no watched mark.
        mergeVideos(Collections.singletonList(new Episode(id, title, text, "local", null, null, null, 16 | 32 | 16384)));
        return id;
    }

    /**
     * Opens a URI handed to the app from outside (MainActivity): an .m3u playlist is imported and
     * the library shown; any other file or stream is added as a local video and played. Returns
     * the Intent to start.
     */
    public final Intent open(Uri uri) throws IOException {
        String path = uri.getPath() == null ? "" : uri.getPath().toLowerCase(Locale.ROOT);
        if (path.endsWith(".m3u")) {
            String name = uri.getLastPathSegment();
            importPlaylist(uri.toString(), name == null || name.isEmpty() ? uri.toString() : name);
            // By name, so that the library does not depend on the launcher's classes.
            return new Intent().setClassName(this.context, "uz.vidda.novamedia.launcher.LauncherActivity")
                    .putExtra("nova.section", "library");
        }
        String id = addLocalVideo(uri);
        return new Intent().setClassName(this.context, "uz.vidda.novamedia.media.NovaPlayerActivity").putExtra("video_id", id);
    }

    // ---- videos ----

    public final ArrayList<Episode> getVideos() {
        ArrayList<Episode> result = new ArrayList<>();
        JSONArray array = readArray("videos");
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            if (o != null) {
                result.add(fromJson(o));
            }
        }
        return result;
    }

    /** Every video of the library, as the player looks them up by id. */
    public final ArrayList<Episode> loadAll() {
        return getVideos();
    }

    /** The stored videos, as the torrent listing prefers them over freshly listed ones. */
    public final ArrayList<Episode> episodes() {
        return getVideos();
    }

    /** Replaces the whole video list. */
    public final void saveVideos(List<Episode> videos) {
        JSONArray array = new JSONArray();
        for (Episode e : videos) {
            array.put(toJson(e));
        }
        synchronized (LOCK) {
            this.prefs.edit().putString("videos", array.toString()).apply();
        }
    }

    /**
     * Adds the videos; one whose id is already stored takes the new title, uri and headers but
     * keeps its progress and marks, so adding the same torrent again duplicates nothing.
     */
    public final void mergeVideos(List<Episode> incoming) {
        synchronized (LOCK) {
            ArrayList<Episode> videos = getVideos();
            LinkedHashMap<String, Integer> index = new LinkedHashMap<>();
            for (int i = 0; i < videos.size(); i++) {
                index.put(videos.get(i).id, i);
            }
            long now = System.currentTimeMillis();
            for (Episode e : incoming) {
                Integer at = index.get(e.id);
                if (at != null) {
                    Episode old = videos.get(at);
                    videos.set(at, new Episode(e.id, e.title, e.uri, e.sourceId, e.groupKey, e.headers, old.position, old.durationMs,
                            old.lastPlayedAt, old.favorite, old.addedAt, old.watchLater, e.isLive, e.external, old.watched, e.skipMetadata));
                } else {
                    // Bits kept: all but addedAt (1024), which becomes now.
                    videos.add(Episode.copy(e, null, 0L, 0L, 0L, false, now, false, null, 4 | 32 | 64 | 128 | 256 | 512 | 2048 | 16384));
                    index.put(e.id, videos.size() - 1);
                }
            }
            saveVideos(videos);
        }
    }

    public final void toggleFavorite(String id) {
        synchronized (LOCK) {
            ArrayList<Episode> videos = getVideos();
            for (int i = 0; i < videos.size(); i++) {
                Episode e = videos.get(i);
                if (e.id.equals(id)) {
                    // Bits kept: all but favorite (512).
                    videos.set(i, Episode.copy(e, null, 0L, 0L, 0L, !e.favorite, 0L, false, null, 4 | 32 | 64 | 128 | 256 | 1024 | 2048 | 16384));
                }
            }
            saveVideos(videos);
        }
    }

    public final void toggleWatchLater(String id) {
        synchronized (LOCK) {
            ArrayList<Episode> videos = getVideos();
            for (int i = 0; i < videos.size(); i++) {
                Episode e = videos.get(i);
                if (e.id.equals(id)) {
                    // Bits kept: all but watchLater (2048).
                    videos.set(i, Episode.copy(e, null, 0L, 0L, 0L, false, 0L, !e.watchLater, null, 4 | 32 | 64 | 128 | 256 | 512 | 1024 | 16384));
                }
            }
            saveVideos(videos);
        }
    }

    /**
     * Saves where playback of the video stopped. A duration of 0 keeps the stored one; an ended
     * video is saved at its end, so it counts as watched and next time starts from 0.
     */
    public final void savePosition(long position, long durationMs, String id, boolean ended) {
        updateProgress(id, position, durationMs, ended);
    }

    /** Saves the progress of the video the playlist moved away from; see savePosition. */
    public final void recordProgress(long position, long durationMs, String id, boolean ended) {
        updateProgress(id, position, durationMs, ended);
    }

    private void updateProgress(String id, long position, long durationMs, boolean ended) {
        synchronized (LOCK) {
            ArrayList<Episode> videos = getVideos();
            long now = System.currentTimeMillis();
            for (int i = 0; i < videos.size(); i++) {
                Episode e = videos.get(i);
                if (!e.id.equals(id) || e.isLive) {
                    continue;
                }
                long duration = durationMs > 0 ? durationMs : e.durationMs;
                long pos = ended && duration > 0 ? duration : Math.max(0L, position);
                // Bits kept: uri, headers, favorite, addedAt, watchLater, watched.
                videos.set(i, Episode.copy(e, null, pos, duration, now, false, 0L, false, null, 4 | 32 | 512 | 1024 | 2048 | 16384));
            }
            saveVideos(videos);
        }
    }

    // ---- importing and counting ----

    /**
     * Reads the M3U playlist at uri and stores its entries as the videos of the playlist source
     * with that uri (the title names a new source when there is none). Entries keep the progress
     * and marks of earlier imports. Returns the number of entries.
     */
    public final int importPlaylist(String uri, String title) throws IOException {
        String sourceId = null;
        for (MediaSource s : getSources()) {
            if (s.uri.equals(uri)) {
                sourceId = s.id;
            }
        }
        if (sourceId == null) {
            sourceId = UUID.nameUUIDFromBytes(("playlist:" + uri).getBytes(StandardCharsets.UTF_8)).toString();
            saveSource(new MediaSource(sourceId, title, uri, "playlist", "", "", ""));
        }
        String text = readText(uri);
        ArrayList<Episode> entries = parseM3u(text, sourceId, uri);
        synchronized (LOCK) {
            ArrayList<Episode> videos = getVideos();
            ArrayList<Episode> others = new ArrayList<>();
            for (Episode e : videos) {
                if (!e.sourceId.equals(sourceId)) {
                    others.add(e);
                }
            }
            // Entries gone from the playlist are dropped; the rest merge by id.
            HashSet<String> fresh = new HashSet<>();
            for (Episode e : entries) {
                fresh.add(e.id);
            }
            ArrayList<Episode> keptOld = new ArrayList<>(others);
            for (Episode e : videos) {
                if (e.sourceId.equals(sourceId) && fresh.contains(e.id)) {
                    keptOld.add(e);
                }
            }
            saveVideos(keptOld);
            mergeVideos(entries);
        }
        return entries.size();
    }

    /**
     * Counts the videos a source holds: files with a video extension under a folder, SMB share or
     * WebDAV collection, the stored videos of a torrent, one for a single URL.
     */
    public final int countSourceItems(MediaSource source) throws IOException {
        if ("torrent".equals(source.kind)) {
            int n = 0;
            for (Episode e : getVideos()) {
                if (e.sourceId.equals(source.id)) {
                    n++;
                }
            }
            return n;
        }
        Uri uri = Uri.parse(source.uri);
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase(Locale.ROOT);
        if ("smb".equals(scheme)) {
            return countSmb(source);
        }
        if ("webdav".equals(source.kind)) {
            return countWebDav(source);
        }
        if ("content".equals(scheme)) {
            return countDocumentTree(uri);
        }
        if ("file".equals(scheme) || scheme.isEmpty()) {
            File root = new File("file".equals(scheme) ? uri.getPath() : source.uri);
            return root.isDirectory() ? countFiles(root) : (isVideo(root.getName()) ? 1 : 0);
        }
        return 1;
    }

    private static boolean isVideo(String name) {
        int dot = name.lastIndexOf('.');
        return dot >= 0 && VIDEO_EXTENSIONS.contains(name.substring(dot + 1).toLowerCase(Locale.ROOT));
    }

    private static int countFiles(File root) {
        int count = 0;
        int seen = 0;
        ArrayDeque<File> queue = new ArrayDeque<>();
        queue.add(root);
        while (!queue.isEmpty() && seen < MAX_WALK_ENTRIES) {
            File[] children = queue.poll().listFiles();
            if (children == null) {
                continue;
            }
            for (File f : children) {
                seen++;
                if (f.isDirectory()) {
                    queue.add(f);
                } else if (isVideo(f.getName())) {
                    count++;
                }
            }
        }
        return count;
    }

    private int countDocumentTree(Uri treeUri) {
        ContentResolver resolver = this.context.getContentResolver();
        int count = 0;
        int seen = 0;
        ArrayDeque<String> queue = new ArrayDeque<>();
        queue.add(DocumentsContract.getTreeDocumentId(treeUri));
        String[] columns = {DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_DISPLAY_NAME,
                DocumentsContract.Document.COLUMN_MIME_TYPE};
        while (!queue.isEmpty() && seen < MAX_WALK_ENTRIES) {
            Uri children = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, queue.poll());
            try (Cursor cursor = resolver.query(children, columns, null, null, null)) {
                while (cursor != null && cursor.moveToNext()) {
                    seen++;
                    String name = cursor.getString(1);
                    if (DocumentsContract.Document.MIME_TYPE_DIR.equals(cursor.getString(2))) {
                        queue.add(cursor.getString(0));
                    } else if (name != null && isVideo(name)) {
                        count++;
                    }
                }
            }
        }
        return count;
    }

    private static int countSmb(MediaSource source) throws IOException {
        // The player's SMB context; a blank user reads as a guest.
        CIFSContext cifs = MathUtils.createCifsContext(source, false);
        String root = source.uri.endsWith("/") ? source.uri : source.uri + "/";
        int count = 0;
        int seen = 0;
        ArrayDeque<String> queue = new ArrayDeque<>();
        queue.add(root);
        try {
            while (!queue.isEmpty() && seen < MAX_WALK_ENTRIES) {
                try (SmbFile dir = new SmbFile(queue.poll(), cifs)) {
                    for (SmbFile f : dir.listFiles()) {
                        seen++;
                        String name = f.getName();
                        if (name.endsWith("/")) {
                            queue.add(f.getURL().toString());
                        } else if (isVideo(name)) {
                            count++;
                        }
                        f.close();
                    }
                }
            }
        } finally {
            cifs.close();
        }
        return count;
    }

    /** Walks the collection with PROPFIND, depth 1 at a time, with Basic auth when a user is set. */
    private static int countWebDav(MediaSource source) throws IOException {
        String root = source.uri.endsWith("/") ? source.uri : source.uri + "/";
        Pattern hrefPattern = Pattern.compile("<(?:[A-Za-z]+:)?href>([^<]*)</(?:[A-Za-z]+:)?href>");
        int count = 0;
        int seen = 0;
        HashSet<String> visited = new HashSet<>();
        ArrayDeque<URL> queue = new ArrayDeque<>();
        queue.add(new URL(root));
        while (!queue.isEmpty() && seen < MAX_WALK_ENTRIES) {
            URL dir = queue.poll();
            if (!visited.add(dir.getPath())) {
                continue;
            }
            HttpURLConnection conn = (HttpURLConnection) dir.openConnection();
            try {
                setMethod(conn, "PROPFIND");
                conn.setRequestProperty("Depth", "1");
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(20000);
                if (!source.user.trim().isEmpty()) {
                    String token = Base64.encodeToString((source.user + ":" + source.password).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                    conn.setRequestProperty("Authorization", "Basic " + token);
                }
                int code = conn.getResponseCode();
                if (code != 207 && code != 200) {
                    throw new IOException("WebDAV " + code + " for " + dir);
                }
                String body = readAll(conn.getInputStream());
                Matcher m = hrefPattern.matcher(body);
                while (m.find()) {
                    String href = Uri.decode(m.group(1).trim());
                    URL target = new URL(dir, href);
                    if (target.getPath().equals(dir.getPath())) {
                        continue;
                    }
                    seen++;
                    if (href.endsWith("/")) {
                        queue.add(target);
                    } else if (isVideo(href)) {
                        count++;
                    }
                }
            } finally {
                conn.disconnect();
            }
        }
        return count;
    }

    /** HttpURLConnection refuses methods it doesn't know, such as PROPFIND; set it directly. */
    private static void setMethod(HttpURLConnection conn, String method) throws IOException {
        try {
            conn.setRequestMethod(method);
        } catch (java.net.ProtocolException e) {
            try {
                java.lang.reflect.Field field = HttpURLConnection.class.getDeclaredField("method");
                field.setAccessible(true);
                field.set(conn, method);
            } catch (ReflectiveOperationException | RuntimeException inner) {
                throw new IOException("PROPFIND not available", inner);
            }
        }
    }

    private String readText(String uri) throws IOException {
        Uri parsed = Uri.parse(uri);
        String scheme = parsed.getScheme() == null ? "" : parsed.getScheme().toLowerCase(Locale.ROOT);
        if ("http".equals(scheme) || "https".equals(scheme)) {
            HttpURLConnection conn = (HttpURLConnection) new URL(uri).openConnection();
            try {
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(30000);
                int code = conn.getResponseCode();
                if (code < 200 || code > 299) {
                    throw new IOException("Playlist " + code + " for " + uri);
                }
                return readAll(conn.getInputStream());
            } finally {
                conn.disconnect();
            }
        }
        if ("content".equals(scheme) || "file".equals(scheme)) {
            InputStream in = this.context.getContentResolver().openInputStream(parsed);
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            return readAll(in);
        }
        return readAll(new java.io.FileInputStream(uri));
    }

    private static String readAll(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            char[] buf = new char[8192];
            int n;
            while ((n = reader.read(buf)) >= 0) {
                sb.append(buf, 0, n);
            }
        }
        // A byte order mark would hide "#EXTM3U" and be read as an entry.
        return sb.length() > 0 && sb.charAt(0) == '\uFEFF' ? sb.substring(1) : sb.toString();
    }

    /**
     * Entries of an M3U text: "#EXTINF:<duration> <attrs>,<name>" then the stream URL. A
     * duration of -1 or 0 marks a live channel; group-title groups channels; #EXTVLCOPT lines give
     * the User-Agent and Referer of the next entry. Ids follow from the source and URL, so a
     * reimport finds the same entries.
     */
    private static ArrayList<Episode> parseM3u(String text, String sourceId, String playlistUri) {
        ArrayList<Episode> result = new ArrayList<>();
        String name = null;
        String group = null;
        boolean live = false;
        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        HashSet<String> ids = new HashSet<>();
        for (String raw : text.split("\r?\n")) {
            String line = raw.trim();
            if (line.isEmpty() || line.startsWith("#EXTM3U")) {
                continue;
            }
            if (line.startsWith("#EXTINF:")) {
                String info = line.substring(8);
                int comma = findNameComma(info);
                name = comma >= 0 ? info.substring(comma + 1).trim() : null;
                String head = comma >= 0 ? info.substring(0, comma) : info;
                String duration = head.split("\\s", 2)[0];
                try {
                    live = Double.parseDouble(duration) <= 0;
                } catch (NumberFormatException e) {
                    live = true;
                }
                Matcher m = EXTINF_ATTR.matcher(head);
                group = null;
                while (m.find()) {
                    if ("group-title".equalsIgnoreCase(m.group(1)) && !m.group(2).trim().isEmpty()) {
                        group = m.group(2).trim();
                    }
                }
                continue;
            }
            if (line.startsWith("#EXTVLCOPT:")) {
                String opt = line.substring(11);
                int eq = opt.indexOf('=');
                if (eq > 0) {
                    String key = opt.substring(0, eq).trim().toLowerCase(Locale.ROOT);
                    if (key.equals("http-user-agent")) {
                        headers.put("User-Agent", opt.substring(eq + 1).trim());
                    } else if (key.equals("http-referrer") || key.equals("http-referer")) {
                        headers.put("Referer", opt.substring(eq + 1).trim());
                    }
                }
                continue;
            }
            if (line.startsWith("#")) {
                continue;
            }
            String url = Uri.parse(playlistUri).getScheme() != null && !line.contains("://")
                    ? Uri.withAppendedPath(Uri.parse(playlistUri.substring(0, playlistUri.lastIndexOf('/') + 1)), line).toString()
                    : line;
            String id = UUID.nameUUIDFromBytes((sourceId + ":" + url).getBytes(StandardCharsets.UTF_8)).toString();
            if (ids.add(id)) {
                String title = name == null || name.isEmpty() ? Uri.parse(url).getLastPathSegment() : name;
                result.add(new Episode(id, title == null ? url : title, url, sourceId, group == null ? sourceId : sourceId + ":" + group,
                        headers.isEmpty() ? Collections.<String, String>emptyMap() : new LinkedHashMap<>(headers),
                        0L, 0L, 0L, false, 0L, false, live, false, null, live));
            }
            name = null;
            group = null;
            live = false;
            headers.clear();
        }
        return result;
    }

    /** The comma before the name is the first one outside quoted attribute values. */
    private static int findNameComma(String info) {
        boolean quoted = false;
        for (int i = 0; i < info.length(); i++) {
            char c = info.charAt(i);
            if (c == '"') {
                quoted = !quoted;
            } else if (c == ',' && !quoted) {
                return i;
            }
        }
        return -1;
    }

    // ---- storage ----

    private JSONArray readArray(String key) {
        String text = this.prefs.getString(key, null);
        if (text == null) {
            return new JSONArray();
        }
        try {
            return new JSONArray(text);
        } catch (JSONException e) {
            // A damaged list reads as empty rather than breaking every screen that shows it.
            return new JSONArray();
        }
    }

    private void writeSources(List<MediaSource> sources) {
        JSONArray array = new JSONArray();
        try {
            for (MediaSource s : sources) {
                array.put(new JSONObject().put("id", s.id).put("title", s.title).put("uri", s.uri).put("kind", s.kind)
                        .put("user", s.user).put("password", s.password).put("domain", s.domain));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        this.prefs.edit().putString("sources", array.toString()).apply();
    }

    private static JSONObject toJson(Episode e) {
        try {
            JSONObject headers = new JSONObject();
            for (Map.Entry<String, String> h : e.headers.entrySet()) {
                headers.put(h.getKey(), h.getValue());
            }
            JSONObject o = new JSONObject().put("id", e.id).put("title", e.title).put("uri", e.uri).put("sourceId", e.sourceId)
                    .put("groupKey", e.groupKey).put("headers", headers).put("position", e.position).put("durationMs", e.durationMs)
                    .put("lastPlayedAt", e.lastPlayedAt).put("favorite", e.favorite).put("addedAt", e.addedAt)
                    .put("watchLater", e.watchLater).put("isLive", e.isLive).put("external", e.external)
                    .put("skipMetadata", e.skipMetadata);
            if (e.watched != null) {
                o.put("watched", e.watched.booleanValue());
            }
            return o;
        } catch (JSONException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private static Episode fromJson(JSONObject o) {
        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        JSONObject h = o.optJSONObject("headers");
        if (h != null) {
            for (Iterator<String> it = h.keys(); it.hasNext(); ) {
                String k = it.next();
                headers.put(k, h.optString(k));
            }
        }
        String sourceId = o.optString("sourceId");
        return new Episode(o.optString("id"), o.optString("title"), o.optString("uri"), sourceId, o.optString("groupKey", sourceId),
                headers.isEmpty() ? Collections.<String, String>emptyMap() : headers, o.optLong("position"), o.optLong("durationMs"),
                o.optLong("lastPlayedAt"), o.optBoolean("favorite"), o.optLong("addedAt"), o.optBoolean("watchLater"),
                o.optBoolean("isLive"), o.optBoolean("external"), o.has("watched") ? Boolean.valueOf(o.optBoolean("watched")) : null,
                o.optBoolean("skipMetadata"));
    }
}
