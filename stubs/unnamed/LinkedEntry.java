package unnamed;

/**
 * Stand-in for AndroidX arch core: SafeIterableMap.Entry, a link of the map's doubly linked list
 * of entries; its iterators step along next and previous.
 */
public class LinkedEntry {
    public LinkedEntry next;
    public LinkedEntry previous;
}
