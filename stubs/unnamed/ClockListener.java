package unnamed;

/**
 * Stand-in for Media3's DefaultMediaClock.PlaybackParametersListener, which a RendererMediaClock
 * keeps; the first-commit code only stores it.
 */
public interface ClockListener {
}
