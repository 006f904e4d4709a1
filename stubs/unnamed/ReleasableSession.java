package unnamed;

/**
 * Stand-in for the player's platform session helper (a LogSessionId-backed playback session on
 * API 34+): a resource released with the player.
 */
public final class ReleasableSession {
    public final AutoCloseable resource;
    public boolean released;

    public ReleasableSession(AutoCloseable resource) {
        this.resource = resource;
    }

    public static void release(ReleasableSession session) {
        if (session.released) {
            return;
        }
        session.released = true;
        try {
            session.resource.close();
        } catch (Exception ignored) {
            // Closing is best effort; the player is going away.
        }
    }
}
