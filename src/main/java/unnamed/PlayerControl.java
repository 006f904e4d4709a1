package unnamed;

public interface PlayerControl {

    /**
     * A shared constant, so every implementer sees the same no-op control (CharMatcher).
     */
    CharMatcher LISTENER = new CharMatcher();

    void setListener(ControlListener listener);
    
    void start();
    
    void stop();

    void release();
}
