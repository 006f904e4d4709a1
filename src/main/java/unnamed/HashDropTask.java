/*
 * run() takes one of two branches, chosen by which constructor set kind. Kind also fixes how
 * payload is cast: a ConnectionHolder for kind 0, an ArrayList of hash strings for kind 1. The
 * kind 1 branch holds the TorrServerManager lock throughout and stops once the start counter no
 * longer equals its timestamp.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * kind 0 reports to the player's analytics that audio playout started at timestamp (event 1010,
 * Media3's audio position advancing); kind 1 drops stale torrents for the start identified by
 * timestamp.
 */
public final class HashDropTask implements Runnable {
    public final int kind;
    public final Object payload;
    public final long timestamp;

    public HashDropTask(long timestamp, ArrayList hashes) {
        this.kind = 1;
        this.timestamp = timestamp;
        this.payload = hashes;
    }

    public HashDropTask(ConnectionHolder connectionHolder, long timestamp) {
        this.kind = 0;
        this.payload = connectionHolder;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ConnectionHolder connectionHolder = (ConnectionHolder) this.payload;
                long timestamp = this.timestamp;
                Session session = connectionHolder.session;
                String tag = CrcUtil.TAG;
                // The event goes through the analytics collector of the session's client and is
                // stamped with a newly created EventTime.
                PlayerNotifier transport = session.client.analyticsCollector;
                EventTime request = transport.newRequest();
                transport.send(request, 1010, new ControlSetOperator(request, timestamp));
                return;
            }
            default: {
                long timestamp = this.timestamp;
                ArrayList hashes = (ArrayList) this.payload;
                TorrServerManager torrServerManager = TorrServerManager.INSTANCE;
                synchronized (torrServerManager) {
                    dropStale:
                    {
                        // Only the start whose timestamp is still current may reset shared state;
                        // an older task does nothing at all.
                        if (TorrServerManager.startLock.isCurrent(timestamp)) {
                            synchronized (TorrServerManager.countLock) {
                                // pendingCount is cleared only if it still holds this start's
                                // timestamp; countLock guards that field separately.
                                if (TorrServerManager.pendingCount == timestamp) {
                                    TorrServerManager.pendingCount = 0L;
                                }
                            }
                            TorrServerManager.keepAlive = false;
                            if (torrServerManager.isRunning()) {
                                // Duplicates are removed first, so each hash gets at most one drop
                                // request.
                                Iterable distinct = CollectionUtils.distinct(CollectionUtils.toList(hashes));
                                ArrayList<String> matching = new ArrayList<>();
                                for (Object next : distinct) {
                                    String hash = (String) next;
                                    // Keeps only strings of 40 to 64 hexadecimal characters in
                                    // either case; a 39-character string, or one containing 'g',
                                    // is skipped.
                                    Pattern compile = Pattern.compile("[a-fA-F0-9]{40,64}");
                                    compile.getClass();
                                    hash.getClass();
                                    if (compile.matcher(hash).matches()) {
                                        matching.add(hash);
                                    }
                                }
                                nextHash:
                                for (String hash : matching) {
                                    // A newer start took over; stop without touching activity.
                                    if (((AtomicLong) TorrServerManager.startLock.counter).get() != timestamp) {
                                        break dropStale;
                                    }
                                    // keepAlive is re-read for every hash; while it is true, no
                                    // drop request is sent.
                                    boolean keepAlive = TorrServerManager.keepAlive;
                                    Set pending = CollectionUtils.toSet(TorrServerManager.pendingHashes.values());
                                    if (!keepAlive) {
                                        // A hash still listed among the pendingHashes values,
                                        // compared ignoring case, is kept.
                                        for (Object other : pending) {
                                            if (StringPredicatesKt.equalsIgnoreCase((String) other, hash)) {
                                                continue nextHash;
                                            }
                                        }
                                        // A failure in one drop request is swallowed, so the
                                        // remaining hashes are still tried.
                                        try {
                                            JSONObject body = new JSONObject().put("action", "drop").put("hash", hash);
                                            body.getClass();
                                            TorrServerManager.request("/torrents", body);
                                        } catch (Throwable e) {
                                        }
                                    }
                                }
                                // Reached when the loop ends normally, including when no hash
                                // passed the filter; the early break skips it.
                                TorrServerManager.touchActivity();
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
