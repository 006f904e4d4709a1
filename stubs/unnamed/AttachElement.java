package unnamed;

/**
 * Stand-in for Compose foundation: the modifier element that ties a text field to its input node.
 */
public final class AttachElement implements Modifier2 {
    public final AttachTarget target;

    public AttachElement(AttachTarget target) {
        this.target = target;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AttachElement && ((AttachElement) other).target == target;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(target);
    }
}
