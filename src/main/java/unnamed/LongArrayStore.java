/*
 * An indexed store of long values that can be cleared and observed.
 */
package unnamed;

public interface LongArrayStore {

    void clear();

    int size();

    long getLong(int index);

    void setLong(int index, long value);

    void register(LambdaDispatcher2 observer);
}
