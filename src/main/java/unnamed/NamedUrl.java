/*
 * Holds a label, an optional tag and a URL, with value equality and hashing over all three.
 */
package unnamed;

import java.util.Objects;

public final class NamedUrl extends LabeledNode {
    public final String tag;
    public final String url;

    public NamedUrl(String label, String tag, String url) {
        super(label);
        this.tag = tag;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // The exact-class comparison makes an object of any other class unequal.
        if (obj == null || NamedUrl.class != obj.getClass()) return false;

        NamedUrl other = (NamedUrl)obj;
        // tag may be null and is compared null-safely, but label and url are dereferenced
        // directly, so a null in either throws NullPointerException.
        return label.equals(other.label)
                && Objects.equals(tag, other.tag)
                && url.equals(other.url);
    }

    @Override
    public final int hashCode() {
        int result = 17;
        result = 31 * result + label.hashCode();
        // A null tag adds 0, which keeps the hash consistent with equals.
        result = 31 * result + (tag != null ? tag.hashCode() : 0);
        result = 31 * result + url.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // The tag is left out of the string form.
        return label + ": url=" + url;
    }
}
