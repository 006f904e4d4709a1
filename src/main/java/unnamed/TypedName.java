/*
 * Wraps a name string and always reports the same fixed constant as its type.
 */
package unnamed;

public final class TypedName implements TypeTagged {
    public final String name;

    public TypedName(String str) {
        this.name = str;
    }

    @Override
    public final int getType() {
        return 1852994675;
    }
}
