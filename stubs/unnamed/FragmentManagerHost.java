package unnamed;

/**
 * Stand-in for Media3's Player interface as analytics and the controls are handed the player.
 */
public interface FragmentManagerHost {
}
