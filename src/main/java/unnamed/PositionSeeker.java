/*
 * A Parent that can also be moved to a given long position.
 */
package unnamed;

public interface PositionSeeker extends Parent {

    void seekTo(long position);

}
