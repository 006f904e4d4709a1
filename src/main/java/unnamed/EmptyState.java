/*
 * A presentable state with no presentation. isEnabled reports the flag passed in, and toString
 * prints Empty{Active} or Empty{New} from that flag.
 */
package unnamed;

public final class EmptyState implements EnabledPresentable {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public final boolean isEnabled() {
        return this.active;
    }

    @Override
    public final Presentation getPresentation() {
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Empty{");
        sb.append(this.active ? "Active" : "New");
        sb.append('}');
        return sb.toString();
    }
}
