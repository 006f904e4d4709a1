package unnamed;

/**
 * One command of a vector path (Compose's PathNode); kind is the code each command passes up
 * (2 for the cubic curves).
 */
public abstract class CurveSegment {
    public final int kind;

    public CurveSegment(int kind) {
        this.kind = kind;
    }
}
