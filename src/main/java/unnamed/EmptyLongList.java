/*
 * Always-empty LongList: size is 0, get returns 0 for any index without bounds checks, and set,
 * clear and attach do nothing.
 */
package unnamed;

public final class EmptyLongList implements LongList {


    @Override
    public void clear() {
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public long get(int index) {
        return 0L;
    }

    @Override
    public void set(int index, long value) {
    }

    @Override
    public void attach(Owner owner) {
    }
}
