package unnamed;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

/**
 * Predicate on a torrent hash chosen by kind; kind 29 asks TorrServer to remove the torrent and
 * answers whether that worked (a torrent the server refused stays in the library).
 */
public final class HashPredicate implements Function1 {
    public final int kind;

    public HashPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        String hash = (String) obj;
        try {
            TorrServerManager.request("/torrents", new JSONObject().put("action", "rem").put("hash", hash));
            return Boolean.TRUE;
        } catch (Exception e) {
            Logger2.log(e);
            return Boolean.FALSE;
        }
    }
}
