/*
 * Stores the arguments of one SourceIcon call and replays them when invoked with a composer; the
 * second invoke argument is not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs ChipViewKt.SourceIcon again with the arguments of its last call when its restart group is
 * invalidated.
 */
public final class SourceIconRecompose implements Function2 {
    public final SourceItem item;
    public final String key;
    public final String description;
    public final Modifier2 modifier;
    public final int changed;
    public final int defaults;

    public SourceIconRecompose(SourceItem item, String key, String description, Modifier2 modifier, int changed, int defaults) {
        this.item = item;
        this.key = key;
        this.description = description;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Sets bit 0 of changed, as the other restart blocks here do, then passes the result
        // through NovaUiHelpers.updateChangedFlags. The defaults bits go through unchanged, so
        // defaulted parameters stay defaulted.
        ChipViewKt.SourceIcon(item, key, description, modifier, (Composer) composer, NovaUiHelpers.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }
}
