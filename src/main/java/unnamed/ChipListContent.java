package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The row of colour chips of SettingsSectionsKt.ChipSection: the theme's own colour (value
 * "theme", labelled themeLabel), each palette colour, and with withDynamic the cycling outline
 * ("dynamic"). The selected chip carries a check; a click hands the chip's key to onSelect.
 */
public final class ChipListContent implements Function1 {
    public final boolean withDynamic;
    public final List palette;
    public final String themeLabel;
    public final String selected;
    public final Function1 onSelect;
    public final boolean isDark;

    public ChipListContent(boolean withDynamic, List palette, String themeLabel, String selected, Function1 onSelect, boolean isDark) {
        this.withDynamic = withDynamic;
        this.palette = palette;
        this.themeLabel = themeLabel;
        this.selected = selected;
        this.onSelect = onSelect;
        this.isDark = isDark;
    }

    @Override
    public final Object invoke(Object scope) {
        List<String> keys = new ArrayList<>();
        List<String> names = new ArrayList<>();
        keys.add("theme");
        names.add(themeLabel);
        for (Object item : palette) {
            keys.add(((PaletteColor) item).key);
            names.add(((PaletteColor) item).name);
        }
        if (withDynamic) {
            keys.add("dynamic");
            names.add("Перелив");
        }
        ((LazyListScope) scope).items(keys.size(), i -> keys.get((Integer) i), null, (Function4) (itemScope, index, composer, changed) -> {
            String key = keys.get((Integer) index);
            SettingsControls.button((key.equals(selected) ? "✓ " : "") + names.get((Integer) index), () -> {
                onSelect.invoke(key);
                return Unit.INSTANCE;
            }, ColumnSpec.INSTANCE, (Composer) composer, 0, 0);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
