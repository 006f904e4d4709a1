package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of IconCatalog.SidebarIcon: recomposes it with the same arguments. Kind 9 is the
 * only kind used.
 */
public final class SidebarIconUpdate implements Function2 {
    public final String title;
    public final Modifier2 modifier;
    public final int changed;
    public final int kind;

    public SidebarIconUpdate(String title, Modifier2 modifier, int changed, int kind) {
        this.title = title;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        IconCatalog.SidebarIcon(this.title, this.modifier, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
