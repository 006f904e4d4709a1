package unnamed;

/**
 * Something that carries a fixed int type tag.
 */
public interface TypeTagged {
    int getType();
}
