/*
 * Acts as a one-argument callback that fills a Scope passed to invoke, in one of two modes fixed
 * by the constructor used. Mode 0 holds a list, a map, callbacks and a loader, and registers one
 * item per list element with a key provider, a content type and a content builder. Mode 1 holds a
 * Context and eight state holders and launches seven content blocks into the scope. Most fields
 * are typed Object so both constructors can fill the same slots with different types, and invoke
 * casts them back by mode, so a field's real type depends on which constructor built the instance.
 */
package unnamed;

import unnamed.ItemKeyLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import android.content.Context;

import java.util.List;
import java.util.Map;

public final class DeferredRenderer implements Action1 {
    /**
     * Set to 0 by the list constructor and 1 by the state-holder constructor; invoke treats every
     * value other than 1 as mode 0.
     */
    public final int mode;
    public final Object map;
    public final Object context;
    public final Action scope;
    public final StateHolder renderer1;
    public final StateHolder renderer2;
    public final CoroutineScope provider;
    /**
     * stage1 to stage5 hold four Action1 callbacks and an ItemLoader in mode 0, and five
     * StateHolders in mode 1.
     */
    public final Object stage1;
    public final Object stage2;
    public final Object stage3;
    public final Object stage4;
    public final Object stage5;

    public DeferredRenderer(List list, Map map, Action1 snackbarBinding, Action1 secondAction, Action1 thirdAction, Action1 fourthAction, Action snackbarUtil, CoroutineScope spliceHeader, ItemLoader itemLoader, StateHolder firstFlow, StateHolder secondFlow) {
        this.mode = 0;
        this.context = list;
        this.map = map;
        this.stage1 = snackbarBinding;
        this.stage2 = secondAction;
        this.stage3 = thirdAction;
        this.stage4 = fourthAction;
        this.scope = snackbarUtil;
        this.provider = spliceHeader;
        this.stage5 = itemLoader;
        this.renderer1 = firstFlow;
        this.renderer2 = secondFlow;
    }

    public DeferredRenderer(StateHolder firstFlow, StateHolder secondFlow, Context context, CoroutineScope coroutineScope, Action action, StateHolder thirdFlow, StateHolder fourthFlow, StateHolder fifthFlow, StateHolder sixthFlow, StateHolder seventhFlow, StateHolder eighthFlow) {
        this.mode = 1;
        this.renderer1 = firstFlow;
        this.renderer2 = secondFlow;
        this.context = context;
        this.provider = coroutineScope;
        this.scope = action;
        // thirdFlow through eighthFlow land in map and stage1 to stage5, and invoke reads them
        // back in that order as its first to sixth flows, so the two naming schemes are offset by
        // two.
        this.map = thirdFlow;
        this.stage1 = fourthFlow;
        this.stage2 = fifthFlow;
        this.stage3 = sixthFlow;
        this.stage4 = seventhFlow;
        this.stage5 = eighthFlow;
    }

    @Override
    public final Object invoke(final Object o) {
        final int mode = this.mode;
        final Unit instance = Unit.INSTANCE;
        switch (mode) {
            default: {
                final List list = (List) this.context;
                final Map map = (Map) this.map;
                final Action1 firstAction = (Action1) this.stage1;
                final Action1 secondAction = (Action1) this.stage2;
                final Action1 thirdAction = (Action1) this.stage3;
                final Action1 fourthAction = (Action1) this.stage4;
                final ItemLoader itemLoader = (ItemLoader) this.stage5;
                // The argument must be a Scope; any other type throws ClassCastException at this
                // cast.
                final Scope scope = (Scope) o;
                final LazyKey key = new LazyKey((byte) 0, 6);
                // size fixes how many items the scope receives; an empty list registers zero
                // items.
                final int size = list.size();
                final ItemKeyLambda keyProvider = new ItemKeyLambda(10, key, list);
                final LazyContentType contentType = new LazyContentType(list, 6);
                // The list is passed twice, and the action, provider and both state holders are
                // forwarded unchanged into the per-item content.
                final ListItemContent content = new ListItemContent(list, map, firstAction, secondAction, thirdAction, fourthAction, list, this.scope, this.provider, itemLoader, this.renderer1, this.renderer2);
                // The content is wrapped in a KeyedLambda with a fixed integer key and a true
                // flag, the same wrapping each launch in mode 1 uses.
                scope.items(size, keyProvider, contentType, new KeyedLambda(2039820996, true, content));
                return instance;
            }
            case 1: {
                final Context context = (Context) this.context;
                final StateHolder firstFlow = (StateHolder) this.map;
                final StateHolder secondFlow = (StateHolder) this.stage1;
                final StateHolder thirdFlow = (StateHolder) this.stage2;
                final StateHolder fourthFlow = (StateHolder) this.stage3;
                final StateHolder fifthFlow = (StateHolder) this.stage4;
                final StateHolder sixthFlow = (StateHolder) this.stage5;
                final Scope scope2 = (Scope) o;
                // Five of the seven blocks are ActionLambdas with second arguments 6 to 10; only
                // the one with 7 uses renderer2, the rest use renderer1.
                Coroutines.launch$default(scope2, null, new KeyedLambda(-524956289, true, new ActionLambda(this.renderer1, 6)), 3);
                Coroutines.launch$default(scope2, null, new KeyedLambda(-1972318424, true, new ActionLambda(this.renderer2, 7)), 3);
                Coroutines.launch$default(scope2, null, new KeyedLambda(1285638471, true, new ActionLambda(this.renderer1, 8)), 3);
                Coroutines.launch$default(scope2, null, new KeyedLambda(248628070, true, new ActionLambda(this.renderer1, 9)), 3);
                Coroutines.launch$default(scope2, null, new KeyedLambda(-788382331, true, new ActionLambda(this.renderer1, 10)), 3);
                // PanelContent receives the provider, the action, all six holders read above and
                // the Context.
                Coroutines.launch$default(scope2, null, new KeyedLambda(-1825392732, true, new PanelContent(this.provider, this.scope, firstFlow, secondFlow, thirdFlow, fourthFlow, fifthFlow, sixthFlow, context)), 3);
                // HeaderContent reuses two of those holders, the fifth and the third, together
                // with the Context.
                Coroutines.launch$default(scope2, null, new KeyedLambda(1432564163, true, new HeaderContent(1, fifthFlow, thirdFlow, context)), 3);
                // Both branches return Unit.INSTANCE, so callers get no result beyond the effects
                // on the scope.
                return instance;
            }
        }
    }
}
