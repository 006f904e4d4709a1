/*
 * Stores per-video bookmark flags in a SharedPreferences file, one JSON string per video keyed by
 * provider and id. readEntry loads and parses that string, and toggle builds on it: it flips
 * either the "later" or the "favorite" flag, stores the video's own JSON next to the flags, and
 * deletes the key once neither flag is set. Writes go through apply(), so they are queued rather
 * than written before toggle returns.
 */
package unnamed;

import kotlin.Result;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

public final class BookmarkStore {
    public final SharedPreferences prefs;

    public BookmarkStore(Context context) {
        context.getClass();
        this.prefs = context.getSharedPreferences("nova_catalog_bookmarks", 0);
    }

    public static String bookmarkKey(final CatalogVideo video) {
        return ScanWorker.concat(video.provider, ":", video.id);
    }

    public final JSONObject readEntry(final CatalogVideo video) {
        JSONObject it = null;
        final String key = bookmarkKey(video);
        // A missing key yields null here, so the method returns null without trying to parse.
        String stored = this.prefs.getString(key, null);
        if (stored != null) {
            Object jsonObject14;
            try {
                jsonObject14 = new JSONObject(stored);
            } catch (Throwable th) {
                // A parse failure is wrapped and then discarded, so a corrupt stored string reads
                // as null and toggle starts a fresh entry over it.
                jsonObject14 = new Result.Failure(th);
            }
            if (!(jsonObject14 instanceof Result.Failure)) {
                it = (JSONObject) jsonObject14;
            }
        }
        return it;
    }

    public final void toggle(final CatalogVideo video, final boolean later) {
        try {
            video.getClass();
            JSONObject entry = readEntry(video);
            if (entry == null) {
                entry = new JSONObject();
            }
            final String str = later ? "later" : "favorite";
            // A flag that is absent counts as false, so the first toggle of either kind sets it to
            // true.
            entry.put(str, !entry.optBoolean(str, false));
            entry.put("video", video.toJson());
            // With both flags false the key is removed rather than kept as an entry holding only
            // the video.
            if (!entry.optBoolean("later") && !entry.optBoolean("favorite")) {
                this.prefs.edit().remove(bookmarkKey(video)).apply();
            } else {
                this.prefs.edit().putString(bookmarkKey(video), entry.toString()).apply();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
