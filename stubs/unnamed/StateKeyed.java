package unnamed;

/**
 * Stand-in for Compose UI graphics: ColorProducer, which gives the colour to draw with (the long
 * Compose colour) when it is read, so a changing colour needs no recomposition.
 */
public interface StateKeyed {
    long getKey();
}
