package unnamed;

/**
 * Three objects kept together; what each one is depends on the user (the typeface cache keeps its
 * lock in second and its map in third).
 */
public final class ObjectTriple {
    public Object first;
    public Object second;
    public Object third;

    public ObjectTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
