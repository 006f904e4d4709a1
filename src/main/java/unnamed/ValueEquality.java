package unnamed;

public abstract class ValueEquality {
}
