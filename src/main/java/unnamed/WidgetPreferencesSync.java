/*
 * Coroutine body that starts a search with the widget's context, preferences, scope and state
 * holders once prefix is at least two characters long. invoke follows the suspend-lambda pattern.
 * create builds a fresh instance holding the same captured values and the new continuation, and
 * invokeSuspend then runs that instance straight through, since its body has no suspension point.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import android.content.Context;
import android.content.SharedPreferences;

public final class WidgetPreferencesSync extends SuspendLambda implements Function2<Object, Object, Object> {
	public final IntState firstDay;
	public final IntState lastDay;

	public final String prefix;
	public final Context context;

	public final SharedPreferences prefs;

	public final CoroutineScope scope;

	public final StateHolder stateJ;
	public final StateHolder stateK;
	public final StateHolder stateL;
	public final StateHolder stateM;
	public final StateHolder stateN;
	public final StateHolder stateP;
	public final StateHolder stateQ;
	public final StateHolder stateT;
	public final StateHolder stateV;
	public final StateHolder stateW;
	public final StateHolder stateX;
	public final StateHolder stateY;
	public final StateHolder stateZ;

	public WidgetPreferencesSync(String prefix, Context ctx, SharedPreferences prefs, CoroutineScope scope, StateHolder checked, StateHolder expanded,
								  StateHolder typeFilter, StateHolder oldestFirst, StateHolder itemSize, StateHolder gridColumns, StateHolder cardScale,
								  IntState showFlags, IntState nowStyle, StateHolder weekStart, StateHolder hideToday, StateHolder titleSize, StateHolder cardHeight,
								  StateHolder headerBg, StateHolder headerText, Continuation continuation) {
		// Arity 2 matches the invoke(scope, continuation) shape of Function2.
		super(2, continuation);

		this.prefix = prefix;
		this.context = ctx;
		this.prefs = prefs;
		this.scope = scope;
		this.stateJ = checked;
		this.stateK = expanded;
		this.stateL = typeFilter;
		this.stateM = oldestFirst;
		this.stateN = itemSize;
		this.stateP = gridColumns;
		this.stateQ = cardScale;
		this.firstDay = showFlags;
		this.lastDay = nowStyle;
		this.stateT = weekStart;
		this.stateV = hideToday;
		this.stateW = titleSize;
		this.stateX = cardHeight;
		this.stateY = headerBg;
		this.stateZ = headerText;
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		// create ignores the scope argument, so the copy keeps the captured scope field.
		WidgetPreferencesSync instance = (WidgetPreferencesSync) this.create((CoroutineScope) scope,
				(Continuation) continuation);
		Unit instance1 = Unit.INSTANCE;
		instance.invokeSuspend(instance1);

		return instance1;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {

		return new WidgetPreferencesSync(prefix, context, prefs, scope, stateJ, stateK, stateL, stateM, stateN, stateP, stateQ,
				firstDay, lastDay, stateT, stateV, stateW, stateX, stateY, stateZ, continuation);
	}

	@Override
	public final Object invokeSuspend(Object current) {
		// Rethrows if the incoming result holds a failure, before any other work.
		ResultUtils.throwOnFailure(current);

		// Short prefixes start nothing: "a" is skipped, while "ab" runs the search.
		if (prefix.length() >= 2) {
			// The states are passed in constructor order, with firstDay and lastDay between stateQ
			// and stateT.
			SearchScreenKt.startSearch(context, prefs, scope, stateJ, stateK, stateL, stateM, stateN, stateP, stateQ, firstDay,
					lastDay, stateT, stateV, stateW, stateX, stateY, stateZ, null, 786432);
		}

		return Unit.INSTANCE;
	}
}
