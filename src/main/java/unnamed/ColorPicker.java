package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * The appearance screen's colour choosers and the focus outline preview.
 */
public abstract class ColorPicker {
    /** The focus colour that cycles through the outline colours ("Перелив"). */
    public static final String DYNAMIC = "dynamic";

    /**
     * One button per choice: the theme's own colour (value "theme", labelled themeLabel), each
     * palette colour, and with withDynamic the cycling outline. The selected choice is marked
     * with a check. Bit 2 of defaults gives the standard palette, bit 3 leaves withDynamic off.
     */
    public static void chooser(String selected, String themeLabel, List palette, boolean withDynamic, Action1 onSelect,
            Composer composer, int changed, int defaults) {
        List colors = (defaults & 4) != 0 || palette == null ? ColorPalette.COLORS : palette;
        boolean dynamic = (defaults & 8) == 0 && withDynamic;
        composer.startReplaceGroup(-601617376);
        option("theme", themeLabel, selected, onSelect, composer);
        for (Object item : colors) {
            PaletteColor color = (PaletteColor) item;
            option(color.key, color.name, selected, onSelect, composer);
        }
        if (dynamic) {
            option(DYNAMIC, "\u041f\u0435\u0440\u0435\u043b\u0438\u0432", selected, onSelect, composer);
        }
        composer.endReplaceGroup();
    }

    private static void option(String key, String name, String selected, Action1 onSelect, Composer composer) {
        composer.startReplaceGroup(key.hashCode());
        SettingsControls.button((key.equals(selected) ? "\u2713 " : "") + name, () -> {
            onSelect.invoke(key);
            return Unit.INSTANCE;
        }, ColumnSpec.INSTANCE, composer, 0, 0);
        composer.endReplaceGroup();
    }

    /**
     * A sample tile with the focus outline as the unsaved settings give it: the outline colour key
     * and the focus enlargement in percent.
     */
    public static void outlinePreview(LauncherSettings settings, Composer composer, int changed) {
        composer.startReplaceGroup(1826447402);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeUpdaters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Object node = composer.currentNode();
        if (node instanceof LayoutNode) {
            ((LayoutNode) node).values.put("focusColor", settings.focusColor);
            ((LayoutNode) node).values.put("focusScalePercent", settings.focusScalePercent);
        }
        composer.endNode();
        composer.endReplaceGroup();
    }
}
