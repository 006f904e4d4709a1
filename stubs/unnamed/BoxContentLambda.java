package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Stand-in for Compose foundation: BoxWithConstraints' subcompose block, by kind. Kind 0 composes
 * the content (scope, composer, change flags) in a scope that carries the constraints it got.
 */
public final class BoxContentLambda implements BinaryFunction {
    /** BoxWithConstraintsScope: the constraints the content is composed under (null: none known). */
    public static final class Scope implements ConstraintsScope {
        public final Object constraints;

        public Scope(Object constraints) {
            this.constraints = constraints;
        }

        /** No layout engine measures the box, so its width is taken as the screen's, in dp. */
        @Override
        public float maxWidth() {
            android.util.DisplayMetrics metrics = android.content.res.Resources.getSystem().getDisplayMetrics();
            return metrics.widthPixels / metrics.density;
        }
    }

    public final int kind;
    public final MeasurePolicy measurePolicy;
    public final Object content;

    public BoxContentLambda(int kind, MeasurePolicy measurePolicy, Object content) {
        this.kind = kind;
        this.measurePolicy = measurePolicy;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object constraints) {
        return ((Function3) content).invoke(new Scope(constraints), composer, 0);
    }
}
