package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public abstract class ValueEquality {
    /** Compose's mutableStateOf(value): an observable state with structural equality. */
    public static ObservableState mutableStateOf(Object value) {
        return StateFactory.createState(value);
    }

    /** The same mutableStateOf under the name other callers use. */
    public static ObservableState stateOf(Object value) {
        return StateFactory.createState(value);
    }

    /** mutableStateOf under its shrunk name. */
    public static ObservableState a0(Object value) {
        return StateFactory.createState(value);
    }

    /** mutableStateOf once more, as the settings screens name it. */
    public static ObservableState newState(Object value) {
        return StateFactory.createState(value);
    }

    /** mutableStateOf as the text spans name it. */
    public static ObservableState createState(Object value) {
        return StateFactory.createState(value);
    }

    /** Compose's derivedStateOf(calculation). */
    public static DerivedState createDerivedState(kotlin.jvm.functions.Function0 calculation) {
        return StateFactory.create(calculation);
    }

    /** Compose's TextRange.constrain(0, length): both ends of a packed range clamped into the text. */
    public static long constrainRange(int length, long range) {
        int start = Math.max(0, Math.min((int) (range >> 32), length));
        int end = Math.max(0, Math.min((int) range, length));
        return TextRanges.packRange(start, end);
    }

    /**
     * Moves a lazy list to entry index (StoreSetupWorker kind 0): in scope, the list state scrolls
     * so the entry is the first visible one, as StoreIconLoader.storeFromList does before it
     * focuses an entry. A negative index, given for an empty list, moves nothing and returns null.
     * The entries, the two states and the focus targets are not used: what they hold is keyed by
     * entry, and no file reads a key of a SearchHints entry.
     */
    public static Job select(List entries, CoroutineScope scope, StateHolder selected, StateHolder focused,
            FlowSource listState, Map focusTargets, int index) {
        if (index < 0) {
            return null;
        }
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (receiver, continuation) -> Suspends.INSTANCE.scrollToIndex(listState, index, (Continuation) continuation));
    }

    /** OkHttp's String.toMediaType(): throws IllegalArgumentException when it is not one. */
    public static MediaType parseMediaType(String value) {
        return MediaType.parse(value);
    }
}
