/*
 * Holds one animatable value as an AnimationVector inside ChunkState and converts it to and from
 * the caller's type through the VectorConverter. Per-dimension lower and upper bounds are picked
 * once, from the class of the state's vector. clampValue uses those bounds to coerce a value.
 * animateTo packs the spec, the current state value, the target and a start vector into a
 * ValueSource, then runs a ScopedCollector through MutationGuard.mutate on this controller's
 * scope. reset clears the vector and frame time and marks the controller as not running.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChunkedController {

    public final VectorConverter converter;

    public final Object target;

    public final ChunkState animationState;

    public final ObservableState running;

    public final ObservableState currentValue;

    public final MutationGuard scope;

    public final AnimationVector defaultMin;

    public final AnimationVector defaultMax;

    public final AnimationVector minBound;

    public final AnimationVector maxBound;

    public ChunkedController(final Object initialValue, final VectorConverter typeConverter, final Object visibilityThreshold) {
        converter = typeConverter;
        target = visibilityThreshold;
        animationState = new ChunkState(converter, initialValue, null, 60);
        running = ValueEquality.stateOf(Boolean.valueOf(false));
        currentValue = ValueEquality.stateOf(initialValue);
        scope = new MutationGuard();
        new DefaultSpring(target);
        AnimationVector value = animationState.vector;
        // The bound constants are chosen by the vector's class: 1D, 2D or 3D each get their own
        // pair, and any other vector class gets the 4D constants.
        defaultMin = value instanceof AnimationVector1D ? ScanChecks.lower1D : value instanceof AnimationVector2D ? ScanChecks.lower2D : value instanceof AnimationVector3D ? ScanChecks.lower3D : ScanChecks.lower4D;
        defaultMax = value instanceof AnimationVector1D ? ScanChecks.upper1D : value instanceof AnimationVector2D ? ScanChecks.upper2D : value instanceof AnimationVector3D ? ScanChecks.upper3D : ScanChecks.upper4D;
        // minBound and maxBound start equal to the defaults, so clampValue leaves values untouched
        // unless they are set to something else.
        minBound = defaultMin;
        maxBound = defaultMax;
    }

    /**
     * Bit 4 of i drops the third argument: i = 4 passes a null threshold, while i = 0 keeps obj2.
     */
    public ChunkedController(Object obj, VectorConverter converter, Object obj2, int i) {
        this(obj, converter, (i & 4) != 0 ? null : obj2);
    }

    /**
     * Returns the value itself when both bounds equal the defaults. Otherwise each component
     * outside [min, max] is coerced into range and the vector is converted back. For example, with
     * min 0 and max 1, a component of 1.5 becomes 1.0.
     */
    public static final Object clampValue(ChunkedController controller, Object value) {
        VectorConverter typeConverter = controller.converter;
        AnimationVector max = controller.maxBound;
        AnimationVector min = controller.minBound;
        if (!Equality.areEqual(min, controller.defaultMin) || !Equality.areEqual(max, controller.defaultMax)) {
            AnimationVector vector = (AnimationVector) typeConverter.toVector.invoke(value);
            int size = vector.getSize();
            boolean updated = false;
            for (int i = 0; i < size; i++) {
                if (vector.get(i) < min.get(i) || vector.get(i) > max.get(i)) {
                    vector.set(MathUtils.coerceInFloat(vector.get(i), min.get(i), max.get(i)), i);
                    updated = true;
                }
            }
            // If every component was already in range, the original object is returned rather than
            // a fresh conversion.
            if (updated) {
                return typeConverter.fromVector.invoke(vector);
            }
        }
        return value;
    }

    /**
     * Only the vector, the frame time and the running flag change here; valueState keeps its last
     * value.
     */
    public static final void reset(ChunkedController controller) {
        ChunkState chunk = controller.animationState;
        AnimationVector vector = chunk.vector;
        vector.reset();
        // Long.MIN_VALUE is the frame time that animateTo later reads as startTime.
        chunk.lastFrameTime = Long.MIN_VALUE;
        controller.running.setValue(false);
    }


    /**
     * Bit 8 of i clears onFrame. The start value is read from the state's vector before the
     * ValueSource is built, and the frame time is captured before mutate runs the collector.
     */
    public static Object animateTo(ChunkedController controller, Object value, AnimationSpec specification, Function1 onFrame, CoroutineImpl continuation, int i) {

        Object startValue = controller.converter.fromVector.invoke(controller.animationState.vector);
        if ((i & 8) != 0) {
            onFrame = null;
        }
        Object currentState = controller.getCurrentState();

        VectorConverter typeConverter = controller.converter;
        ValueSource source = new ValueSource(specification, typeConverter, currentState, value, (AnimationVector) typeConverter.toVector.invoke(startValue));
        long startTime = controller.animationState.lastFrameTime;
        return MutationGuard.mutate(controller.scope, new ScopedCollector(controller, startValue, source, startTime, onFrame, null), continuation);
    }

    /**
     * Reads the ChunkState's valueState, not the currentValue field.
     */
    public final Object getCurrentState() {
        return animationState.valueState.getValue();
    }
}
