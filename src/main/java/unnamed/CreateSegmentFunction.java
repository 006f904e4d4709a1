/*
 * Wraps BufferedChannelKt's createSegment as a two-argument function object, and CREATE_SEGMENT is
 * a shared instance whose invoke builds the next ChannelSegment from a numeric id and the segment
 * before it.
 */
package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.BufferedChannelKt;
import kotlinx.coroutines.channels.ChannelSegment;

public final class CreateSegmentFunction extends FunctionReferenceImpl implements Function2 {
    /**
     * The arity of 2 and the JVM signature describe createSegment(long, ChannelSegment). Invoke
     * builds the segment directly rather than calling that method.
     */
    public static final CreateSegmentFunction CREATE_SEGMENT = new CreateSegmentFunction(
            2,
            BufferedChannelKt.class,
            "createSegment",
            "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;",
            1
    );

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Number, for example a boxed Long. Any other type throws ClassCastException.
        long segmentId = ((Number) p1).longValue();
        ChannelSegment cast = (ChannelSegment) p2;
        // The new segment keeps the previous segment's channel, which must not be null, and begins
        // with a count of 0.
        return new ChannelSegment(segmentId, cast, Objects.requireNonNull(cast.getChannel()), 0);
    }

    public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
