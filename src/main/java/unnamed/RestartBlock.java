/*
 * One class serves both card functions: withDefaults, fixed by the constructor chosen, decides
 * which one invoke calls. content is kept as an Object so it can hold either lambda type.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Reruns a settings card when its restart scope is invalidated, with the arguments of its last
 * call: the first constructor for SettingsComposables.renderBadge, the second for
 * renderBadgeWithDefaults (changed | 1 forces the rerun).
 */
public final class RestartBlock implements Function2 {
    public final boolean withDefaults;
    public final Modifier2 modifier;
    public final CardColors colors;
    public final Object content;
    public final int changed;
    public final int defaults;

    public RestartBlock(CardColors colors, Modifier2 modifier, ComposableLambda2 content, int changed, int kind) {
        this(false, modifier, colors, content, changed, kind);
    }

    /**
     * Unlike the first constructor, this one takes modifier before colors; both pass them to the
     * private constructor in the same order.
     */
    public RestartBlock(Modifier2 modifier, CardColors colors, Function1 content, int changed, int defaults) {
        this(true, modifier, colors, content, changed, defaults);
    }

    private RestartBlock(boolean withDefaults, Modifier2 modifier, CardColors colors, Object content, int changed, int defaults) {
        this.withDefaults = withDefaults;
        this.modifier = modifier;
        this.colors = colors;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        if (withDefaults) {
            // The composer is the one the restart passes in, and content is cast back to the type
            // its constructor took.
            SettingsComposables.renderBadgeWithDefaults(modifier, colors, (Function1) content, (Composer) composer, changed | 1,
                    defaults);
        } else {
            SettingsComposables.renderBadge(colors, modifier, (ComposableLambda2) content, (Composer) composer, changed | 1);
        }
        return Unit.INSTANCE;
    }
}
