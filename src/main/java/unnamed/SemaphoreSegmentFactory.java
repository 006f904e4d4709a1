/*
 * A function reference that builds a new SemaphoreSegment from a long value and a previous
 * segment, passing 0 as the third argument; CREATE_SEGMENT is the shared instance.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SemaphoreSegmentFactory extends FunctionReferenceImpl implements Function2 {
    public static final SemaphoreSegmentFactory CREATE_SEGMENT = new SemaphoreSegmentFactory(2, ScanConfig.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public SemaphoreSegmentFactory(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Number, and the second a SemaphoreSegment, or the casts
        // throw.
        long jLongValue = ((Number) obj).longValue();
        SemaphoreSegment previous = (SemaphoreSegment) obj2;
        int i = ScanConfig.STATE;
        return new SemaphoreSegment(jLongValue, previous, 0);
    }
}
