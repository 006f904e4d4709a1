/*
 * A ClickAction that does one of two things, chosen by the constructor that built it. Mode 0
 * clears stateFlow and calls SearchScreenKt.startSearch. Mode 1 reads the current values of
 * stateFlow and stateFlow2 and calls SearchScreenKt.openTorrent. Three fields are typed Object or
 * a shared base type because they hold different types in each mode, and invoke casts them
 * according to mode. A field whose type does not match its mode throws ClassCastException when the
 * action runs. Both branches return Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import android.content.Context;
import android.content.SharedPreferences;

public final class ScopedTaskRunner implements ClickAction {

    public final StateHolder stateFlow;
    public final Context context;
    /**
     * Holds SharedPreferences in mode 0 and a Function1 in mode 1.
     */
    public final Object preferences;
    public final CoroutineScope repository;
    public final StateHolder stateFlow2;
    public final StateHolder flowA;
    public final StateHolder flowB;
    public final StateHolder flowC;
    public final StateHolder flowD;
    public final StateHolder flowE;
    public final StateHolder flowF;
    public final IntState dispatcher;
    /**
     * Holds a StateHolder used as the request flow in mode 0, and a TaskInfo in mode 1.
     */
    public final Object callback;
    /**
     * Holds an IntState in mode 0 and a ClickAction in mode 1.
     */
    public final Object dispatcherState;
    public final StateHolder flowG;
    public final StateHolder flowH;
    public final StateHolder flowI;
    public final StateHolder flowK;
    public final StateHolder flowJ;
    /**
     * Set to 0 or 1 by the constructor. invoke treats any value other than 0 as mode 1.
     */
    public final int mode;

    /**
     * The mode-0 constructor. callback comes last and dispatcherState arrives as a second
     * IntState. flowJ precedes flowK in the parameter list even though flowK's field is declared
     * first.
     */
    public ScopedTaskRunner(StateHolder stateFlow, Context context, SharedPreferences preferences, CoroutineScope repository, StateHolder stateFlow2, StateHolder flowA, StateHolder flowB, StateHolder flowC, StateHolder flowD, StateHolder flowE, StateHolder flowF, IntState dispatcher, IntState dispatcherState, StateHolder flowG, StateHolder flowH, StateHolder flowI, StateHolder flowJ, StateHolder flowK, StateHolder callback) {
        this.mode = 0;
        this.stateFlow = stateFlow;
        this.context = context;
        this.preferences = preferences;
        this.repository = repository;
        this.stateFlow2 = stateFlow2;
        this.flowA = flowA;
        this.flowB = flowB;
        this.flowC = flowC;
        this.flowD = flowD;
        this.flowE = flowE;
        this.flowF = flowF;
        this.dispatcher = dispatcher;
        this.dispatcherState = dispatcherState;
        this.flowG = flowG;
        this.flowH = flowH;
        this.flowI = flowI;
        this.flowJ = flowJ;
        this.flowK = flowK;
        this.callback = callback;
    }


    /**
     * Mode 1: preferences holds a Function1, dispatcherState a ClickAction, and callback a
     * TaskInfo.
     */
    public ScopedTaskRunner(CoroutineScope repository, ClickAction dispatcherState, Function1 preferences, StateHolder stateFlow, StateHolder stateFlow2, StateHolder flowA, StateHolder flowB, StateHolder flowC, StateHolder flowD, StateHolder flowE, StateHolder flowF, StateHolder flowG, StateHolder flowH, StateHolder flowI, StateHolder flowJ, StateHolder flowK, IntState dispatcher, TaskInfo callback, Context context) {
        // The parameter order here differs completely from the mode-0 constructor, so arguments
        // must be matched by name, not by position.
        this.mode = 1;
        this.callback = callback;
        this.stateFlow = stateFlow;
        this.stateFlow2 = stateFlow2;
        this.repository = repository;
        this.flowA = flowA;
        this.flowB = flowB;
        this.flowC = flowC;
        this.flowD = flowD;
        this.flowE = flowE;
        this.flowF = flowF;
        this.flowG = flowG;
        this.flowH = flowH;
        this.flowI = flowI;
        this.preferences = preferences;
        this.dispatcherState = dispatcherState;
        this.context = context;
        this.flowJ = flowJ;
        this.flowK = flowK;
        this.dispatcher = dispatcher;
    }


    @Override
    public final Object invoke() {
        switch (mode) {
            case 0 -> {
                SharedPreferences preferences = (SharedPreferences) this.preferences;
                IntState dispatcherState = (IntState) this.dispatcherState;
                StateHolder requestFlow = (StateHolder) callback;
                // stateFlow is set to an empty string before startSearch runs. startSearch
                // receives stateFlow2 and the other flows, but not stateFlow itself.
                stateFlow.setValue("");
                // Both IntStates are passed, dispatcher first and then dispatcherState, with
                // requestFlow just before the null SearchParams.
                SearchScreenKt.startSearch(context, preferences, repository, stateFlow2, flowA, flowB, flowC, flowD, flowE, flowF, dispatcher, dispatcherState, flowG, flowH, flowI, flowJ, flowK, requestFlow, (SearchParams) null, 786432);
                return Unit.INSTANCE;
            }
            default -> {
                TaskInfo taskFlow = (TaskInfo) callback;
                Function1 $this$runSearch = (Function1) preferences;
                ClickAction targetState = (ClickAction) dispatcherState;
                // Both values are read when the action runs, before openTorrent, which also
                // receives stateFlow and stateFlow2 themselves.
                CatalogVideo startVideo = (CatalogVideo) stateFlow.getValue();
                PlayMode fallback = (PlayMode) stateFlow2.getValue();
                // The arguments do not follow the field order: dispatcher comes between flowC and
                // flowD, and the two values read above come last.
                SearchScreenKt.openTorrent(repository, flowA, flowB, flowC, dispatcher, flowD, flowE, flowF, stateFlow, stateFlow2, flowG, flowH, flowI, $this$runSearch, targetState, context, flowJ, flowK, taskFlow, startVideo, fallback);
                return Unit.INSTANCE;
            }
        }
    }
}
