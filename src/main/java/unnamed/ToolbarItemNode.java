/*
 * Function2 that calls PublicationsDialog.show again with the twelve values it captured plus the
 * composer it is given. The final int constructor argument is not stored; the flags passed on come
 * from NovaUiHelpers.updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import java.util.Set;

public final class ToolbarItemNode implements Function2 {
    public final PublicationsState scope;
    public final boolean enabled;
    public final String label;
    public final String description;
    public final Function1 icon;
    public final Set tags;
    public final Function1 trailing;
    public final boolean selected;
    public final ClickAction onClick;
    public final ClickAction onLongClick;
    public final Function1 badge;
    public final ClickAction onTooltip;

    public ToolbarItemNode(PublicationsState scope, boolean enabled, String label, String description,
                           Function1 icon, Set tags, Function1 trailing,
                           boolean selected, ClickAction onClick, ClickAction onLongClick,
                           Function1 badge, ClickAction onTooltip, int changed) {
        this.scope = scope;
        this.enabled = enabled;
        this.label = label;
        this.description = description;
        this.icon = icon;
        this.tags = tags;
        this.trailing = trailing;
        this.selected = selected;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.badge = badge;
        this.onTooltip = onTooltip;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer optimizedState = (Composer) p1;
        // The second argument is unboxed but unused; it must be an Integer or the cast fails.
        int trackingFlag = ((Integer) p2).intValue();
        int $force = NovaUiHelpers.updateChangedFlags(805330953);
        // The restart lambda of the publications dialog (filed by the shrunk build under DateFormatter).
        PublicationsDialog.show((scope), (enabled), (label), (description), (Action1) icon, (tags), (Action1) trailing, (selected), onClick, onLongClick, (Action1) badge, onTooltip, optimizedState, $force);
        return Unit.INSTANCE;
    }
}
