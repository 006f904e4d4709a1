package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for AndroidX activity: ActivityResultRegistry. Keys registered by launchers get request
 * codes; a result for a code goes to the key's callback when the key was launched, else it waits:
 * raw (pendingResults, ResultData by key) or already parsed (parsedPendingResults) until the key
 * registers again (SwitchFunction kind 0).
 */
public final class ResultRegistry {
    public final Map requestCodeToKey = new LinkedHashMap();
    public final LinkedHashMap keyToRequestCode = new LinkedHashMap();
    public final Map keyToCallback = new LinkedHashMap();
    public final ArrayList launchedKeys = new ArrayList();
    public final LinkedHashMap parsedPendingResults = new LinkedHashMap();
    public final Bundle pendingResults = new Bundle();

    /** Hands an activity result to the key of requestCode; false when no key has that code. */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = (String) requestCodeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        CallbackAndContract entry = (CallbackAndContract) keyToCallback.get(key);
        if (entry != null && entry.callback != null && launchedKeys.contains(key)) {
            Object parsed = entry.contract.parseResult(data, resultCode);
            ((Function1) ((StateHolder) entry.callback.currentCallback).getValue()).invoke(parsed);
            launchedKeys.remove(key);
        } else {
            parsedPendingResults.remove(key);
            pendingResults.putParcelable(key, new ResultData(resultCode, data));
        }
        return true;
    }
}
