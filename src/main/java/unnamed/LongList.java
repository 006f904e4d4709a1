package unnamed;

/**
 * A list of longs that can be attached to an owner.
 */
public interface LongList {
    void clear();

    int size();

    long get(int index);

    void set(int index, long value);

    void attach(Owner owner);
}
