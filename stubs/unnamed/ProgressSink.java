package unnamed;

/**
 * Stand-in for Compose UI: the base of node coordinators (one step of a layout node's measure and
 * draw chain).
 */
public class ProgressSink {
}
