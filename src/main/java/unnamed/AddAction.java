package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The app dialog's "move" (FavoritesScreenContent): the app becomes the one being moved. The
 * order shown now is kept so that back restores it (LauncherReducer GoBack), the dialog closes
 * and the home opens with the apps row shown, where MoveAppOrder moves the app and OpenTile
 * stores the new order. Kind 1 is the library's add-source form (ComposeLambda case 1, "Добавить"):
 * it hands the filled-in source to the form's onConfirmed, which stores it.
 */
public final class AddAction implements Action {
    public final int kind;
    public final List appOrder;
    public final AppEntry app;
    public final ItemRepository sources;
    public final StateHolder orderBeforeMove;
    public final StateHolder movingPackage;
    public final StateHolder selectedApp;
    public final StateHolder screen;
    public final StateHolder query;
    public final StateHolder hiddenSources;
    // Kind 1: the form's source type ("smb", "url", "webdav"), the callback taking the new
    // MediaSource, and the form fields.
    public final String sourceType;
    public final Function1 onConfirmed;
    public final StateHolder address;
    public final StateHolder sharePicker;
    public final StateHolder name;
    public final StateHolder login;
    public final StateHolder password;
    public final StateHolder domain;
    public final StateHolder playlist;

    public AddAction(List appOrder, AppEntry app, ItemRepository sources, StateHolder orderBeforeMove,
            StateHolder movingPackage, StateHolder selectedApp, StateHolder screen, StateHolder query,
            StateHolder hiddenSources) {
        this.kind = 0;
        this.appOrder = appOrder;
        this.app = app;
        this.sources = sources;
        this.orderBeforeMove = orderBeforeMove;
        this.movingPackage = movingPackage;
        this.selectedApp = selectedApp;
        this.screen = screen;
        this.query = query;
        this.hiddenSources = hiddenSources;
        this.sourceType = null;
        this.onConfirmed = null;
        this.address = null;
        this.sharePicker = null;
        this.name = null;
        this.login = null;
        this.password = null;
        this.domain = null;
        this.playlist = null;
    }

    public AddAction(String sourceType, Function1 onConfirmed, StateHolder address, StateHolder sharePicker, StateHolder name,
            StateHolder login, StateHolder password, StateHolder domain, StateHolder playlist) {
        this.kind = 1;
        this.sourceType = sourceType;
        this.onConfirmed = onConfirmed;
        this.address = address;
        this.sharePicker = sharePicker;
        this.name = name;
        this.login = login;
        this.password = password;
        this.domain = domain;
        this.playlist = playlist;
        this.appOrder = null;
        this.app = null;
        this.sources = null;
        this.orderBeforeMove = null;
        this.movingPackage = null;
        this.selectedApp = null;
        this.screen = null;
        this.query = null;
        this.hiddenSources = null;
    }

    @Override
    public final Object invoke() {
        if (kind == 1) {
            addSource();
            return Unit.INSTANCE;
        }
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

    /**
     * Builds the source from the form: a URL marked as an IPTV playlist becomes a "playlist"
     * source, login and password are kept except for URLs and the domain only for SMB. The id is a
     * UUID of kind and address, so adding the same place again replaces it. An empty address adds
     * nothing.
     */
    private void addSource() {
        String uri = ((String) address.getValue()).trim();
        if (uri.isEmpty()) {
            return;
        }
        boolean isUrl = "url".equals(sourceType);
        String sourceKind = isUrl && (Boolean) playlist.getValue() ? "playlist" : sourceType;
        String title = ((String) name.getValue()).trim();
        String id = UUID.nameUUIDFromBytes((sourceKind + ":" + uri).getBytes(StandardCharsets.UTF_8)).toString();
        MediaSource source = new MediaSource(id, title.isEmpty() ? uri : title, uri, sourceKind,
                isUrl ? "" : (String) login.getValue(), isUrl ? "" : (String) password.getValue(),
                "smb".equals(sourceType) ? (String) domain.getValue() : "");
        // The share picker belongs to the form; it closes with it.
        sharePicker.setValue(Boolean.FALSE);
        onConfirmed.invoke(source);
    }
}
