/*
 * Mutable holder for one int location, where Integer.MIN_VALUE means none.
 */
package unnamed;

public final class SourceLocation {
    public int location;

    public SourceLocation(int location) {
        this.location = location;
    }

    // Integer.MIN_VALUE marks a missing location
    public final boolean hasLocation() {
        return !(this.location == Integer.MIN_VALUE);
    }

    @Override
    public final String toString() {
        // super.toString() supplies class name and identity hash, e.g. SourceLocation@1b6d3586{
        // location = 5 }.
        StringBuilder sb = new StringBuilder(super.toString());
        sb.append("{ location = ");
        return TextHelper.appendAndBuild(sb, this.location, " }");
    }
}
