package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * The dialog body of ActionButton.ItemCard: the series' episodes as buttons; choosing one opens it
 * (the selected state, which also titles the dialog), and its play button hands it on through
 * ActionButton.updateStyledText (onClick first, then onSelect). The library, scope, long-click
 * action, flag and text states are kept for the card's other actions, which this version does not
 * show.
 */
public final class ItemCardContent implements yn0 {
    public final SeriesGroup group;
    public final Function0 onClick;
    public final Function1 onSelect;
    public final kt1 selected;
    public final kt1 items;
    public final CoroutineScope scope;
    public final VideoLibrary library;
    public final Function0 onLongClick;
    public final kt1 flag;
    public final kt1 text;

    public ItemCardContent(SeriesGroup group, Function0 onClick, Function1 onSelect, kt1 selected, kt1 items, CoroutineScope scope,
            VideoLibrary library, Function0 onLongClick, kt1 flag, kt1 text) {
        this.group = group;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.selected = selected;
        this.items = items;
        this.scope = scope;
        this.library = library;
        this.onLongClick = onLongClick;
        this.flag = flag;
        this.text = text;
    }

    @Override
    public final Object f(Object columnScope, Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) flagsArg).intValue();
        if (!composer.T(changed & 1, (changed & 17) != 16)) {
            composer.W();
            return Unit.INSTANCE;
        }
        Episode chosen = (Episode) selected.getValue();
        if (chosen != null) {
            ClickAction play = () -> {
                ActionButton.updateStyledText(onClick, onSelect, chosen);
                return Unit.INSTANCE;
            };
            ActionButton.TextWithIcon("Воспроизвести", play, null, composer, 0, 4);
            return Unit.INSTANCE;
        }
        for (Object item : group.episodes) {
            Episode episode = (Episode) item;
            ClickAction open = () -> {
                selected.setValue(episode);
                return Unit.INSTANCE;
            };
            ActionButton.TextWithIcon(episode.title, open, null, composer, 0, 4);
        }
        return Unit.INSTANCE;
    }
}
