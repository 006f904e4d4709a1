package unnamed;

public interface PlayerControl {

    /**
     * A shared constant, so every implementer sees the same NoOpControl instance.
     */
    NoOpControl LISTENER = new NoOpControl();

    void setListener(ControlListener listener);
    
    void start();
    
    void stop();

    void release();
}
