/*
 * Stores up to 30 user tracker sources as a JSON array string under the key "items" in a
 * preferences file. add normalizes a source, replaces any entry with the same id, checks the limit
 * and writes the list through persist. getAll parses the array back and normalizes each entry. The
 * constructor also opens a second preferences file into the static TrackerPrefs.prefs.
 */
package unnamed;

import kotlin.Result;

import kotlin.collections.IntIterator;

import kotlin.ranges.IntRange;

import kotlin.collections.EmptyList;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TrackerStore {
    public final SharedPreferences prefs;

    public TrackerStore(Context context) {
        context.getClass();
        TrackerPrefs.prefs = context.getApplicationContext().getSharedPreferences("nova_tracker_browser", 0);
        this.prefs = context.getSharedPreferences("nova_web_trackers", 0);
    }

    public final void add(TrackerSource trackerSource) throws UnsupportedEncodingException, JSONException {
        // Normalizing before the comparison means ids are matched in their normalized form.
        TrackerSource normalized = TrackerSources.normalize(trackerSource);
        List list = getAll();
        ArrayList arrayList = new ArrayList();
        // Entries with the same id are dropped and the new one is appended, so an updated source
        // moves to the end of the list.
        for (Object obj : list) {
            if (!((TrackerSource) obj).id.equals(normalized.id)) {
                arrayList.add(obj);
            }
        }
        ArrayList updated = CollectionUtils.plus(arrayList, normalized);
        // The limit is checked after the replacement. Updating an existing id when 30 entries are
        // stored succeeds, while a 31st new id goes to CoroutineCheck.fail without saving.
        if (updated.size() <= 30) {
            persist(updated);
            return;
        }
        CoroutineCheck.fail("Доступно до 30 пользовательских источников");
    }

    public final List getAll() {
        Object result;
        try {
            // A missing key defaults to an empty array and yields an empty list.
            JSONArray jSONArray = new JSONArray(this.prefs.getString("items", "[]"));
            IntRange indices = kotlin.ranges.RangesKt.until(0, jSONArray.length());
            ArrayList list = new ArrayList();
            result = list;
            IntIterator it = (IntIterator) indices.iterator();
            while (it.hasNext()) {
                int nextInt = it.nextInt();
                Object parsed;
                // Each element is parsed on its own, and getString throws when id, name or url is
                // missing. Only that entry is skipped, and the others are still returned.
                try {
                    JSONObject jSONObject = jSONArray.getJSONObject(nextInt);
                    // Missing section and template become empty strings through optString, parser
                    // defaults to phpbb, and enabled defaults to true.
                    parsed = TrackerSources.normalize(new TrackerSource(Objects.requireNonNull(jSONObject.getString("id")), Objects.requireNonNull(jSONObject.getString("name")), Objects.requireNonNull(jSONObject.getString("url")), Objects.requireNonNull(jSONObject.optString("section")), Objects.requireNonNull(jSONObject.optString("template")), Objects.requireNonNull(jSONObject.optString("parser", "phpbb")), jSONObject.optBoolean("enabled", true)));
                } catch (Throwable th) {
                    parsed = new Result.Failure(th);
                }
                if (parsed instanceof Result.Failure) {
                    parsed = null;
                }
                TrackerSource trackerSource = (TrackerSource) parsed;
                if (trackerSource != null) {
                    list.add(trackerSource);
                }
            }
        } catch (Throwable th) {
            // If the stored string is not a valid JSON array, the whole read yields an empty list
            // instead of throwing.
            result = new Result.Failure(th);
        }

        return (List) (result instanceof Result.Failure ? EmptyList.INSTANCE : result);
    }

    public final void persist(ArrayList arrayList) throws JSONException {
        JSONArray jSONArray = new JSONArray();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            TrackerSource trackerSource = (TrackerSource) it.next();
            jSONArray.put(new JSONObject().put("id", trackerSource.id).put("name", trackerSource.name).put("url", trackerSource.url).put("section", trackerSource.section).put("template", trackerSource.template).put("parser", trackerSource.parser).put("enabled", trackerSource.enabled));
        }
        // The whole array is rewritten each time. apply updates the in-memory preferences at once
        // and saves to disk in the background, so getAll sees the new list immediately.
        this.prefs.edit().putString("items", jSONArray.toString()).apply();
    }
}
