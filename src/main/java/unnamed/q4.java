package unnamed;

/**
 * Shrunk name of a player event's time (the analytics EventTime) that an event flag set maps its
 * flags to (TypedHolder kind 2).
 */
public class q4 {
}
