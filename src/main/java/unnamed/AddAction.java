package unnamed;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

/**
 * The app dialog's "move" (FavoritesScreenContent): the app becomes the one being moved. The
 * order shown now is kept so that back restores it (LauncherReducer GoBack), the dialog closes
 * and the home opens with the apps row shown, where MoveAppOrder moves the app and OpenTile
 * stores the new order. (ComposeLambda's add-source action shares this name in the shrunk build.)
 */
public final class AddAction implements Action {
    public final List appOrder;
    public final AppEntry app;
    public final ItemRepository sources;
    public final StateHolder orderBeforeMove;
    public final StateHolder movingPackage;
    public final StateHolder selectedApp;
    public final StateHolder screen;
    public final StateHolder query;
    public final StateHolder hiddenSources;

    public AddAction(List appOrder, AppEntry app, ItemRepository sources, StateHolder orderBeforeMove,
            StateHolder movingPackage, StateHolder selectedApp, StateHolder screen, StateHolder query,
            StateHolder hiddenSources) {
        this.appOrder = appOrder;
        this.app = app;
        this.sources = sources;
        this.orderBeforeMove = orderBeforeMove;
        this.movingPackage = movingPackage;
        this.selectedApp = selectedApp;
        this.screen = screen;
        this.query = query;
        this.hiddenSources = hiddenSources;
    }

    @Override
    public final Object invoke() {
        orderBeforeMove.setValue(new ArrayList(appOrder));
        movingPackage.setValue(app.packageName);
        selectedApp.setValue(null);
        query.setValue(null);
        screen.setValue(ContentTab.Home);
        // A move in a hidden apps row could not be seen, so that row is shown again.
        if (((List) hiddenSources.getValue()).contains(ChannelSource.DEFAULT.key)) {
            hiddenSources.setValue(sources.mapChannels(ChannelSource.DEFAULT, false));
        }
        return Unit.INSTANCE;
    }
}
