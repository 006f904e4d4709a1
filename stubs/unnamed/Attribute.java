package unnamed;

/**
 * Stand-in for Compose UI: the property reference (KProperty) behind one delegated semantics
 * property such as stateDescription; only its name is kept.
 */
public final class Attribute {
    public final String name;

    public Attribute(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "property " + name;
    }
}
