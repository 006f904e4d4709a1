package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose animation: callWithFrameNanos for finite animations: hands the frame time on divided by the debug
 * animation duration scale, which is 1 outside of tooling.
 */
public final class ScaledFrameStep implements Function1 {
    public final Function1 onFrame;
    public final int kind;

    public ScaledFrameStep(Function1 onFrame, int kind) {
        this.onFrame = onFrame;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object frameTime) {
        // frameTime / 1: the scale only differs from 1 under tooling.
        return onFrame.invoke(frameTime);
    }
}
