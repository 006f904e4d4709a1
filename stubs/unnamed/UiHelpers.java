package unnamed;

/**
 * Stand-in for Compose UI helpers: coordinates of a coordinator, the default shape, and
 * materializing a modifier (composed modifiers are kept as they are).
 */
public abstract class UiHelpers {
    public static final Shape DEFAULT_SHAPE = Shape.RECTANGLE;

    public static LayoutCoordinates coordinatesOf(NodeCoordinator coordinator) {
        return coordinator.coordinates;
    }

    /** Modifier.drawWithContent(onDraw): the draw block is kept on the chain (nothing is drawn). */
    public static Modifier2 withCallback(Modifier modifier, Action1 onDraw) {
        return ((Modifier2) modifier).then(new DrawBehindModifier(onDraw));
    }

    /** Renders one item of the text context menu. */
    public interface ItemRenderer {
        void render(String label, Boolean enabled, CardColors colors, kotlin.jvm.functions.Function3 leadingIcon, ClickAction onClick,
                Composer composer, int changed);
    }

    /**
     * The context menu's item: a node with the label, the enabled flag, the menu colours, the
     * leading icon content and the click action (no icon is composed: nothing is drawn).
     */
    public static final ItemRenderer ITEM_RENDERER = (label, enabled, colors, leadingIcon, onClick, composer, changed) -> {
        composer.startReplaceGroup(-1236254543);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeUpdaters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Object node = composer.currentNode();
        if (node instanceof LayoutNode) {
            java.util.Map<String, Object> values = ((LayoutNode) node).values;
            values.put("text", label);
            values.put("enabled", enabled);
            values.put("colors", colors);
            values.put("leadingIcon", leadingIcon);
            values.put("onClick", onClick);
        }
        composer.endNode();
        composer.endReplaceGroup();
    };

    /** Compose's updateChangedFlags (the restart blocks' flags, VariantCallback). */
    public static int updateFlags(int flags) {
        return NovaUiHelpers.updateChangedFlags(flags);
    }

    /** The library's add-source dialog: the project's own ConnectSourceDialog, under the callers' name. */
    public static void ConnectSourceDialog(String title, ClickAction onDismiss, kotlin.jvm.functions.Function1 onConfirmed,
            Composer composer, int changed) {
        unnamed.ConnectSourceDialog.show(title, onDismiss, onConfirmed, composer, changed);
    }

    public static Modifier2 materializeModifier(Composer composer, Modifier2 modifier) {
        return modifier;
    }

    /**
     * Compose's resolveDefaults: an unset colour becomes black and an unset size 14 sp; the
     * layout direction changes nothing this style keeps.
     */
    public static f63 resolveStyle(f63 style, LayoutDirection direction) {
        return new f63(style.color != TextComposables.UNSPECIFIED_COLOR ? style.color : CommonUtils.colorOf(0xFF000000L),
                style.fontSize != TextUnitValues.UNSPECIFIED ? style.fontSize : TextUnitValues.sp(14.0F), style.fontWeight, style.textAlign);
    }
}
