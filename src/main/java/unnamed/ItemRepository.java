package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * What the launcher home shows besides single apps: which content sources (ChannelSource) are
 * hidden, kept in the launcher's extra preferences under "hidden_sources".
 */
public final class ItemRepository {
    public final SharedPreferences prefs;

    public ItemRepository(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences("nova_launcher_extra", 0);
    }

    /** The keys of the hidden sources, in ChannelSource order. */
    public final List hiddenSources() {
        Set stored = prefs.getStringSet("hidden_sources", null);
        ArrayList hidden = new ArrayList();
        for (ChannelSource source : ChannelSource.values()) {
            if (stored != null && stored.contains(source.key)) {
                hidden.add(source.key);
            }
        }
        return hidden;
    }

    /**
     * Hides or shows one source, stores the choice and gives the keys of the sources now hidden,
     * in ChannelSource order (the home's channel-list state).
     */
    public final List mapChannels(ChannelSource source, boolean hidden) {
        // The stored set belongs to SharedPreferences, so a copy is changed and written back.
        LinkedHashSet stored = new LinkedHashSet(hiddenSources());
        if (hidden) {
            stored.add(source.key);
        } else {
            stored.remove(source.key);
        }
        prefs.edit().putStringSet("hidden_sources", stored).apply();
        return hiddenSources();
    }
}
