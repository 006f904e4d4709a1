/*
 * Adapts a three-argument function into a single render call on FormattedString.instance, casting
 * the scope and composer arguments and passing the stored enabled flag and content along with
 * fixed nulls and zero floats.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class ComposableLambda4 implements Function3 {
    public final boolean enabled;
    public final ItemContent content;

    public ComposableLambda4(ItemContent content, boolean enabled) {
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ProgressSource progress = (ProgressSource) scopeArg;
        ComposerHandle composer = (ComposerHandle) composerArg;
        int i = ((Number) changedArg).intValue();

        // The last argument keeps only bits 1 to 3 of the changed value and ORs in a fixed
        // constant: 23 & 14 is 6, giving 0x6000006.
        FormattedString.instance.render(
            progress, 
            null, 
            this.enabled, 
            this.content, 
            null, 
            null, 
            0.0F, 
            0.0F, 
            composer, 
            i & 14 | 0x6000000
        );

        return Unit.INSTANCE;
    }
}
