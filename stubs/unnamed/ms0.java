package unnamed;

/**
 * Stand-in for Media3 HLS: a media playlist (the previous load is handed to the next parser).
 */
public class ms0 {
}
