/*
 * Toggles one app's place on the launcher home. invoke first asks whether the package is in
 * shownPackages, and either hands the tile id "app:<package>" to ArgsLambda or hides the app in
 * place. Hiding changes both the in-memory state holders and SharedPreferences in a set order:
 * hidden set first, then stored sets, then the app order, then the selection.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The app dialog's "add to / remove from the home screen" (FavoritesScreenContent). An app the
 * home shows is hidden (stored under "hidden", no longer marked as added, out of the order) and
 * the dialog closes; any other app is put on the home as the add-app dialog puts it (ArgsLambda).
 */
public final class HomeScreenToggleAction implements Action {
    public final Set shownPackages;
    public final AppEntry app;
    public final List appOrder;
    public final SharedPreferences prefs;
    public final StateHolder order;
    public final StateHolder selectedApp;
    public final StateHolder screen;
    public final StateHolder query;
    public final LongStateHolder requestIds;
    public final StateHolder request;
    public final Map appsByPackage;
    public final ItemRepository sources;
    public final Context context;
    public final StateHolder hiddenApps;
    public final StateHolder hiddenSources;
    public final StateHolder addAppDialog;
    public final Map labels;

    public HomeScreenToggleAction(Set shownPackages, AppEntry app, List appOrder, SharedPreferences prefs,
            StateHolder order, StateHolder selectedApp, StateHolder screen, StateHolder query, LongStateHolder requestIds,
            StateHolder request, Map appsByPackage, ItemRepository sources, Context context, StateHolder hiddenApps,
            StateHolder hiddenSources, StateHolder addAppDialog, Map labels) {
        this.shownPackages = shownPackages;
        this.app = app;
        this.appOrder = appOrder;
        this.prefs = prefs;
        this.order = order;
        this.selectedApp = selectedApp;
        this.screen = screen;
        this.query = query;
        this.requestIds = requestIds;
        this.request = request;
        this.appsByPackage = appsByPackage;
        this.sources = sources;
        this.context = context;
        this.hiddenApps = hiddenApps;
        this.hiddenSources = hiddenSources;
        this.addAppDialog = addAppDialog;
        this.labels = labels;
    }

    @Override
    public final Object invoke() {
        String packageName = app.packageName;
        // shownPackages is the set the launcher root built from leanback, phone-app and added apps
        // not yet hidden. Any app outside it takes the add path, which is given the same holders
        // and preferences, so both paths act on one set of state.
        if (!shownPackages.contains(packageName)) {
            return new ArgsLambda(appsByPackage, appOrder, prefs, sources, context, order, hiddenApps, hiddenSources,
                    addAppDialog, selectedApp, query, screen, requestIds, request, labels).invoke("app:" + packageName);
        }
        // Builds the new hidden set from the holder's current value; that same set is then set on
        // the holder, so the home recomposes, and written under "hidden".
        Set hidden = CollectionUtils.plus((Set) hiddenApps.getValue(), packageName);
        hiddenApps.setValue(hidden);
        SharedPreferences.Editor editor = prefs.edit().putStringSet("hidden", hidden);
        // With no stored "added" set there is nothing to take the package out of. Otherwise it is
        // removed, so the app no longer counts as put on the home from the add-app dialog.
        Set added = prefs.getStringSet("added", null);
        if (added != null) {
            editor.putStringSet("added", CollectionUtils.minus(added, packageName));
        }
        editor.apply();
        // A null order means the user never reordered apps, so nothing is removed or saved.
        // Otherwise a copy is edited and set as a new list, rather than changing the held list in
        // place.
        List current = (List) order.getValue();
        if (current != null) {
            ArrayList newOrder = new ArrayList(current);
            newOrder.remove(packageName);
            order.setValue(newOrder);
            DateFormatter.saveAppOrder(prefs, order, appOrder);
        }
        selectedApp.setValue(null);
        return Unit.INSTANCE;
    }
}
