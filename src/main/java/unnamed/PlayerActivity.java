/*
 * Carries the pendingResume flag and the playerState field; adds no methods.
 */
package unnamed;

public final class PlayerActivity extends AsyncComponent {
    public boolean pendingResume;
    public PlayerState playerState;

    public PlayerActivity() {}
}
