/*
 * Builds a row of filter chips inside a lazy list. It gathers chip names into an insertion-ordered
 * set and copies them to a list, then emits one button per name. Each pass reads catalogState and
 * filterState, so the row follows both. A click writes the chip's name into filterState, and the
 * next pass highlights that chip.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lists the store's filter chips (kind 1): the fixed filters that NovaHelpers.renderStoreCatalog
 * knows, then each category of the catalog once, in catalog order. A chip selects its filter.
 */
public final class CategoryChipsContent implements Function1 {
    /** The filters renderStoreCatalog matches by name; any other chip is a category name. */
    static final String[] FIXED_FILTERS = {"\u0420\u0435\u043a\u043e\u043c\u0435\u043d\u0434\u0443\u0435\u043c", "\u0412\u0441\u0435",
            "\u0423\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d\u043e", "\u041e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u044f",
            "\u0421\u043a\u0430\u0447\u0430\u0442\u044c \u0438\u0437 \u043c\u0430\u0433\u0430\u0437\u0438\u043d\u0430"};

    public final StateHolder catalogState;
    public final StateHolder filterState;
    public final int kind;

    public CategoryChipsContent(StateHolder catalogState, StateHolder filterState, int kind) {
        this.catalogState = catalogState;
        this.filterState = filterState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        // The LinkedHashSet keeps first-seen order and drops repeats. For example, apps in
        // "Games", "Video" and "Games" add one "Games" chip and one "Video" chip after the fixed
        // filters, and a category with the same name as a fixed filter adds nothing.
        LinkedHashSet<String> names = new LinkedHashSet<>();
        for (String filter : FIXED_FILTERS) {
            names.add(filter);
        }
        Catalog catalog = (Catalog) catalogState.getValue();
        // A null catalog leaves only the fixed filters as chips.
        if (catalog != null) {
            for (DownloadEntry app : catalog.apps) {
                // Blank categories are skipped, so no chip has an empty label.
                if (!StringUtils.isBlank(app.category)) {
                    names.add(app.category);
                }
            }
        }
        // The list gives index access to the item count, the key lambda and each item's content.
        ArrayList<String> chips = new ArrayList<>(names);
        ((LazyListScope) scope).items(chips.size(), index -> chips.get((Integer) index), null, (itemScope, index, composer, changed) -> {
            String name = chips.get((Integer) index);
            Composer c = (Composer) composer;
            // Selection is a plain string match, so if filterState holds a name that no chip has,
            // no chip is highlighted.
            boolean selected = name.equals(filterState.getValue());
            LauncherPalette palette = (LauncherPalette) c.consume(LauncherTheme.shapes);
            Buttons.button(() -> {
                filterState.setValue(name);
                return Unit.INSTANCE;
            }, null, true, null, null, 0L, 0L, 1.0F, false, null, null, (rowScope, content, flags) -> {
                // The chosen filter is shown in the accent colour.
                TextComposables.text(name, null, selected ? palette.accent : palette.text, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (Composer) content, 0, 0, 0x7ffe & ~4);
                return Unit.INSTANCE;
            }, c, 0, 0, 0);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
