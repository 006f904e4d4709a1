/*
 * A one-argument callback whose behaviour is chosen by kind. Kind 0 copies a LoadStatus into three
 * states, and kind 1 turns a chosen host into an SMB URL and display name. Any other kind fills a
 * lazy list with a header button and one item per list entry. The three StateHolders hold
 * different value types for each kind, so each caller must pass holders that match the kind it
 * picks.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.List;

public final class StateUpdater implements Action1 {
    public final int kind;
    public final StateHolder busy;
    public final StateHolder count;
    public final StateHolder enabled;

    /**
     * The parameters come in the order enabled, count, busy, which differs from the field order,
     * so positional callers must follow this order.
     */
    public StateUpdater(StateHolder enabled, StateHolder count, StateHolder busy, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.count = count;
        this.busy = busy;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                LoadStatus loadStatus = (LoadStatus) value;
                loadStatus.getClass();
                this.enabled.setValue(Boolean.valueOf(loadStatus.isLoaded()));
                // An unloaded status also resets count to 0 and clears busy; a loaded one leaves
                // both unchanged.
                if (!loadStatus.isLoaded()) {
                    this.count.setValue(0L);
                    this.busy.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                HostEntry hostEntry = (HostEntry) value;
                hostEntry.getClass();
                String host = hostEntry.host;
                int port = hostEntry.port;
                // 445 is the default SMB port and is left out of the URL
                this.enabled.setValue("smb://" + host + (port == 445 ? "" : ":" + port) + "/");
                // The name is filled only while count is blank, so a name already entered is kept;
                // a blank entry name falls back to the host.
                if (StringUtils.isBlank((String) this.count.getValue())) {
                    String name = hostEntry.name;
                    this.count.setValue(!StringUtils.isBlank(name) ? name : host);
                }
                this.busy.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                LazyListScope listScope = (LazyListScope) value;
                listScope.getClass();
                // Adds a header item first, built from an ActionLambda of kind 3 over enabled,
                // ahead of the list items.
                ActionLambda actionLambda = new ActionLambda(this.enabled, 3);
                LayoutUtils.item(listScope, null, new ComposableLambda2(-1195257450, true, actionLambda), 3);
                List list = (List) this.count.getValue();
                Buffer2 buffer2 = new Buffer2(11);
                // count must hold a non-null List here. Its size sets the item count, and the key,
                // type and content factories all index into the same list.
                int size = list.size();
                ItemKeyFactory keyFactory = new ItemKeyFactory(17, buffer2, list);
                ItemTypeFactory typeFactory = new ItemTypeFactory(list, 12);
                ItemContentLambda content = new ItemContentLambda(list, this.busy, this.enabled, 2);
                listScope.items(size, keyFactory, typeFactory, new ComposableLambda2(802480018, true, content));
                return Unit.INSTANCE;
            }
        }
    }
}
