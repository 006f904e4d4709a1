package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The pick of the add-app dialog (ListPanel): puts the picked entry on the home. An app
 * ("app:<package>") is taken out of the hidden apps, marked as added and placed last in the app
 * order, all stored; a content source key (ChannelSource) is shown again. The dialog then closes and the
 * home brings the new tile into view.
 */
public final class ArgsLambda implements ReferenceFunction {
    public final Map appsByPackage;
    public final List appOrder;
    public final SharedPreferences prefs;
    public final ItemRepository sources;
    public final Context context;
    public final StateHolder order;
    public final StateHolder hiddenApps;
    public final StateHolder hiddenSources;
    public final StateHolder addAppDialog;
    public final StateHolder selectedApp;
    public final StateHolder query;
    public final StateHolder screen;
    public final LongStateHolder requestIds;
    public final StateHolder request;
    public final Map labels;

    public ArgsLambda(Map appsByPackage, List appOrder, SharedPreferences prefs, ItemRepository sources,
            Context context, StateHolder order, StateHolder hiddenApps, StateHolder hiddenSources,
            StateHolder addAppDialog, StateHolder selectedApp, StateHolder query, StateHolder screen,
            LongStateHolder requestIds, StateHolder request, Map labels) {
        this.appsByPackage = appsByPackage;
        this.appOrder = appOrder;
        this.prefs = prefs;
        this.sources = sources;
        this.context = context;
        this.order = order;
        this.hiddenApps = hiddenApps;
        this.hiddenSources = hiddenSources;
        this.addAppDialog = addAppDialog;
        this.selectedApp = selectedApp;
        this.query = query;
        this.screen = screen;
        this.requestIds = requestIds;
        this.request = request;
        this.labels = labels;
    }

    @Override
    public final Object invoke(Object value) {
        String id = (String) value;
        String route;
        if (id.startsWith("app:")) {
            String packageName = id.substring(4);
            Set hidden = CollectionUtils.minus((Set) hiddenApps.getValue(), packageName);
            hiddenApps.setValue(hidden);
            // "added" keeps the apps put on the home by hand, so a phone app stays there while
            // phone apps are otherwise left off the home.
            Set stored = prefs.getStringSet("added", null);
            Set added = CollectionUtils.plus(stored != null ? stored : (Set) kotlin.collections.EmptySet.INSTANCE, packageName);
            prefs.edit().putStringSet("hidden", hidden).putStringSet("added", added).apply();
            List current = (List) order.getValue();
            ArrayList newOrder = new ArrayList(current != null ? current : appOrder);
            newOrder.remove(packageName);
            newOrder.add(packageName);
            order.setValue(newOrder);
            DateFormatter.saveAppOrder(prefs, order, appOrder);
            AppEntry app = (AppEntry) appsByPackage.get(packageName);
            if (app != null) {
                DateFormatter.showToast(context, "Добавлено на главный экран: " + DateFormatter.format(labels, app));
            }
            route = "applications";
        } else {
            ChannelSource source = FileUtils.findSource(id);
            // An id that is neither an app nor a source adds nothing; the dialog still closes.
            if (source != null) {
                hiddenSources.setValue(sources.mapChannels(source, false));
            }
            route = id;
        }
        addAppDialog.setValue(Boolean.FALSE);
        selectedApp.setValue(null);
        query.setValue(null);
        screen.setValue(ContentTab.Home);
        DateFormatter.navigate(requestIds, request, route, id);
        return Unit.INSTANCE;
    }
}
