package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas picked by kind. Kinds 1 and 2 give a regex match's text. Kind 13 writes a paragraph's character range as
 * "[start, end)" for text-layout error messages. Kind 10 is the empty frame callback
 * (withFrameNanos { }) of callers that only wait for the next frame. Kind 11 is the key of a library
 * source in the sources list (StateUpdater kind 2): its id.
 */
public final class Buffer2 implements Function1 {
    public final int kind;

    public Buffer2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 1:
            case 2:
                return ((java.util.regex.MatchResult) value).group();
            case 10:
                return kotlin.Unit.INSTANCE;
            case 11:
                return ((MediaSource) value).id;
            case 13: {
                TextLine line = (TextLine) value;
                return "[" + line.startIndex + ", " + line.endIndex + ")";
            }
            default:
                throw new IllegalStateException("Unknown lambda kind " + kind);
        }
    }
}
