package unnamed;

/**
 * A key selector under its shrunk name: b(element) gives the element's key.
 */
public interface xb1 {
    Object b(Object element);
}
