/*
 * Passes the initial owner count unchanged to the MutexHandle constructor and adds nothing else.
 */
package unnamed;

public final class ListFactory extends MutexHandle {

    public ListFactory(int initialOwnerCount) {
        super(initialOwnerCount);
    }
}
